/*
 * Builds its layout in code: a 600×600 px image above a button. Glide loads img into the image and
 * shows ic_empty until the load finishes. The button dismisses the dialog and then calls the
 * listener, if one is set, with no arguments.
 */
package com.velvirix.park.view.game;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import pages.writer.convenient.R;

/**
 * Shows the question's image as a tip; its button tells the listener to move on.
 */
public class DialogTip extends Dialog {
    public interface OnTipClickListener {
        void onClick();
    }

    private OnTipClickListener onTipClickListener;

    public DialogTip(Context context, String img) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        // Glide loads in the background and ties the request to the context's lifecycle.
        Glide.with(context).load(img).placeholder(R.mipmap.ic_empty).into(image);
        root.addView(image, new LinearLayout.LayoutParams(600, 600));
        Button next = new Button(context);
        next.setText("下一题");
        next.setOnClickListener(v -> {
            dismiss();
            if (onTipClickListener != null) {
                onTipClickListener.onClick();
            }
        });
        root.addView(next);
        setContentView(root);
    }

    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        this.onTipClickListener = onTipClickListener;
    }
}
