/*
 * Shows an image that opens GuessActivity with 1 when tapped, and loads an ad into flFeed.
 * onLazyLoad posts clearUrl to flFeed, which sets imageUrl to null. No other code here reads that
 * field.
 */
package com.velvirix.park.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvirix.park.ad.AdFragment;
import com.velvirix.park.ui.second.GuessActivity;

import pages.writer.convenient.R;

public class GuessFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.Hb_1)
    ImageView Hb1;

    private String imageUrl = "https://gss0.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D450%2C600/sign=0522dd202e2eb938ec3872f6e052a903/21a4462309f79052c9e799ff0df3d7ca7acbd573.jpg";

    private void clearUrl() {
        TextUtils.isEmpty(imageUrl);
        imageUrl = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guess;
    }

    @Override
    protected void initView() {
        Hb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap starts GuessActivity at once, without going through refreshData or
                // onLazyLoad.
                GuessActivity.Companion.start(context, 1);
            }
        });
        loadAd(flFeed);
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(GuessFragment.this::clearUrl);
    }
}
