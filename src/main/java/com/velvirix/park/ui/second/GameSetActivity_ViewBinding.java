/*
 * Binds GameSetActivity's annotated fields to views in the inflated layout and wires their click
 * listeners. The constructor looks up each required view by id and casts it to the field's type.
 * For check1, check3, view2 and view4 it installs a DebouncingOnClickListener that forwards to
 * onViewClick. view2 and view4 only get listeners and are not stored in fields, and unbind does
 * nothing, so the fields keep their references.
 */
package com.velvirix.park.ui.second;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pages.writer.convenient.R;

public class GameSetActivity_ViewBinding implements Unbinder {
  @UiThread
  public GameSetActivity_ViewBinding(GameSetActivity target, View view) {
    target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // check1 is both a field and a click target, so it is looked up once as a plain View and then
    // cast, and the same instance gets the listener.
    View view1 = Utils.findRequiredView(view, R.id.check1, "field 'checkYinxiao' and method 'onViewClick'");
    target.checkYinxiao = Utils.castView(view1, R.id.check1, "", ImageView.class);
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a fast
    // double tap does not toggle a setting twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        target.onViewClick(view2);
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.check3, "field 'checkXianzou' and method 'onViewClick'");
    target.checkXianzou = Utils.castView(view2, R.id.check3, "", ImageView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        target.onViewClick(view2);
      }
    });
    target.tvRangzi = Utils.findRequiredViewAsType(view, R.id.tv3, "field 'tvRangzi'", TextView.class);
    target.tvStyle = Utils.findRequiredViewAsType(view, R.id.tv6, "field 'tvStyle'", TextView.class);
    Utils.findRequiredView(view, R.id.view2, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view2) {
        target.onViewClick(view2);
      }
    });
    Utils.findRequiredView(view, R.id.view4, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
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
