package com.velvirix.park.ui.second;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pages.writer.convenient.R;

public class JumpActivity_ViewBinding implements Unbinder {
  @UiThread
  public JumpActivity_ViewBinding(JumpActivity target, View view) {
    target.topBar = c.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = c.c(view, R.id.edit_des, "field 'editDes'", EditText.class);
    View view1 = c.b(view, R.id.btnSubmit, "method 'onViewClick'");
    view1.setOnClickListener(new b() {
      @Override
      public void a(View view2) {
        target.onViewClick(view2);
      }
    });
  }
}
