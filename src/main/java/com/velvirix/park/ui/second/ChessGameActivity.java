package com.velvirix.park.ui.second;

import com.velvirix.park.base.BaseActivity;

import pages.writer.convenient.R;

public class ChessGameActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick;
    }

    @Override
    protected void initView() {
    }
}
