/*
 * Opens DrawImageActivity with a fixed image URL, both from a tapped image and once from
 * onLazyLoad, and loads an ad into flFeed. imageUrl starts as IMAGE_URL and is set to null after
 * the first openDrawImage, so lazy loads after that start nothing.
 */
package com.velvirix.park.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvirix.park.ad.AdFragment;
import com.velvirix.park.ui.second.DrawImageActivity;

import pages.writer.convenient.R;

public class PtFragment extends AdFragment {
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.Hb_1)
    ImageView Hb1;

    private static final String IMAGE_URL = "https://gss0.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/zhidao/wh%3D450%2C600/sign=0522dd202e2eb938ec3872f6e052a903/21a4462309f79052c9e799ff0df3d7ca7acbd573.jpg";
    private String imageUrl = IMAGE_URL;

    private void openDrawImage() {
        // Opens the screen only while imageUrl still holds a value, so the posted call acts once
        // per fragment instance.
        if (!TextUtils.isEmpty(imageUrl)) {
            DrawImageActivity.Companion.start(context, imageUrl);
        }
        imageUrl = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pt;
    }

    @Override
    protected void initView() {
        Hb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IMAGE_URL, since imageUrl is null once openDrawImage has run.
                DrawImageActivity.Companion.start(context, IMAGE_URL);
            }
        });
        loadAd(flFeed);
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(PtFragment.this::openDrawImage);
    }
}
