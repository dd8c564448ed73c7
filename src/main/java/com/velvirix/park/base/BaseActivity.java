/*
 * Base activity that sets the layout from getLayoutId, binds views with ButterKnife and then calls
 * initView, and offers a top bar with a back button and a single loading dialog.
 */
package com.velvirix.park.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;

import pages.writer.convenient.R;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected BaseActivity activity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView so the annotated views exist, and precede initView,
        // which uses them.
        ButterKnife.bind(this);
        initView();
    }

    /** The top bar (R.id.topBar) with the title and a back button. */
    protected void initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        // The back button just finishes this activity.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    public void showLoading(String message) {
        // Dismissing any earlier dialog first keeps at most one loading dialog open.
        hideLoading();
        loading = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
