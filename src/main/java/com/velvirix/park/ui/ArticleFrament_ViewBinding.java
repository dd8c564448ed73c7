/*
 * Connects ArticleFrament's rv and flFeed fields to the views with the ids rv and fl_feed in the
 * inflated layout.
 */
package com.velvirix.park.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pages.writer.convenient.R;

public class ArticleFrament_ViewBinding implements Unbinder {
  @UiThread
  public ArticleFrament_ViewBinding(ArticleFrament target, View source) {
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted field
    // name appears in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
