/*
 * Binds JumpActivity's top bar and text field by id and attaches a debouncing click listener to
 * btnSubmit that forwards to onViewClick; unbind does nothing.
 */
package com.velvirix.park.ui.second;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pages.writer.convenient.R;

public class JumpActivity_ViewBinding implements Unbinder {
  @UiThread
  public JumpActivity_ViewBinding(JumpActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.editDes = Utils.findRequiredViewAsType(view, R.id.edit_des, "field 'editDes'", EditText.class);
    // The submit button is not kept in a field; it is looked up only to receive the listener, and
    // a missing id fails at binding time.
    View view1 = Utils.findRequiredView(view, R.id.btnSubmit, "method 'onViewClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        target.onViewClick(view2);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
