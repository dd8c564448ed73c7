package com.velvirix.park.ui.second;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import pages.writer.convenient.R;

public class GameSetActivity_ViewBinding implements Unbinder {
  @UiThread
  public GameSetActivity_ViewBinding(GameSetActivity target, View view) {
    target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view1 = c.b(view, R.id.check1, "field 'checkYinxiao' and method 'onViewClick'");
    target.checkYinxiao = c.a(view1, R.id.check1, "", ImageView.class);
    view1.setOnClickListener(new b() {
      @Override
      public void a(View view2) {
        target.onViewClick(view2);
      }
    });
    View view2 = c.b(view, R.id.check3, "field 'checkXianzou' and method 'onViewClick'");
    target.checkXianzou = c.a(view2, R.id.check3, "", ImageView.class);
    view2.setOnClickListener(new b() {
      @Override
      public void a(View view2) {
        target.onViewClick(view2);
      }
    });
    target.tvRangzi = c.c(view, R.id.tv3, "field 'tvRangzi'", TextView.class);
    target.tvStyle = c.c(view, R.id.tv6, "field 'tvStyle'", TextView.class);
    c.b(view, R.id.view2, "method 'onViewClick'").setOnClickListener(new b() {
      @Override
      public void a(View view2) {
        target.onViewClick(view2);
      }
    });
    c.b(view, R.id.view4, "method 'onViewClick'").setOnClickListener(new b() {
      @Override
      public void a(View view2) {
        target.onViewClick(view2);
      }
    });
  }
}
