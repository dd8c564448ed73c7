package com.chad.library.adapter.base.d;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Stand-in for BaseRecyclerViewAdapterHelper 3's click listener, under the name this app uses. */
public interface d_2 {
    void a(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
