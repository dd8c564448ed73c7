package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

/*
 * Stand-in for the ad SDK's feed ad: a plain placeholder view that says it is an ad, with a close
 * mark that opens the dislike dialog, and its own short list of dislike words.
 */
public class TTNativeExpressAd {
    private final FrameLayout view;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context) {
        view = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        view.addView(label, new FrameLayout.LayoutParams(-1, 200));
        TextView close = new TextView(context);
        close.setText("×");
        close.setPadding(24, 8, 24, 8);
        close.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.END));
    }

    public View getExpressAdView() {
        return view;
    }

    public DislikeInfo getDislikeInfo() {
        FilterWord quality = new FilterWord("内容质量差");
        quality.addOption(new FilterWord("内容重复"));
        quality.addOption(new FilterWord("图片模糊"));
        return new DislikeInfo(Arrays.asList(new FilterWord("不感兴趣"), quality, new FilterWord("屏蔽该广告")));
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }
}
