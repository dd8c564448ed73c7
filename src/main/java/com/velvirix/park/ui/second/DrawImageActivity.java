package com.velvirix.park.ui.second;

import android.content.Context;

import com.velvirix.park.base.BaseActivity;

import pages.writer.convenient.R;

public final class DrawImageActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick;
    }

    @Override
    protected void initView() {
    }

    public static final class Companion {
        public final void start(Context context, String imageUrl) {
        }
    }
}
