/*
 * Screen with a text field and a submit button: submitting empty or whitespace-only input shows a
 * toast, and anything else opens AskActivity with 1 and closes this screen.
 */
package com.velvirix.park.ui.second;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvirix.park.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pages.writer.convenient.R;

public class JumpActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.edit_des)
    EditText editDes;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jump;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @OnClick
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Trimming makes input of only spaces count as empty; the text itself is not
                // passed on to AskActivity.
                String des = editDes.getText().toString().trim();
                if (des.isEmpty()) {
                    Toast.makeText(activity, "未输入您的名字", Toast.LENGTH_SHORT).show();
                } else {
                    AskActivity.start(context, 1);
                    // Finishes after starting AskActivity, so going back from there skips this
                    // screen.
                    finish();
                }
                break;
        }
    }
}
