package com.velvirix.park.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pages.writer.convenient.R;

public class PtFragment_ViewBinding implements Unbinder {
  private PtFragment target;

  @UiThread
  public PtFragment_ViewBinding(PtFragment target, View source) {
    this.target = target;
    // Both fields get their views only here, before the fragment reads flFeed or Hb1.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.Hb1 = Utils.findRequiredViewAsType(source, R.id.Hb_1, "field 'Hb1'", ImageView.class);
  }

  /**
   * Releases flFeed and Hb1, so the fragment keeps no destroyed views.
   */
  @Override
  public void unbind() {
    target.flFeed = null;
    target.Hb1 = null;
  }
}
