/*
 * Builds its layout in code: a message above a button in a vertical LinearLayout with 48 px
 * padding. The button first dismisses the dialog, then passes 1 to the listener. If no listener is
 * set, the button only closes the dialog.
 */
package com.velvirix.park.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Says the answer was right; its button reports 1 to the listener.
 */
public class DialogAdd1 extends Dialog {
    public interface OnResultListener {
        void onResult(int result);
    }

    private OnResultListener onResultListener;

    public DialogAdd1(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView message = new TextView(context);
        message.setText("回答正确！");
        root.addView(message);
        Button confirm = new Button(context);
        confirm.setText("下一题");
        confirm.setOnClickListener(v -> {
            dismiss();
            if (onResultListener != null) {
                onResultListener.onResult(1);
            }
        });
        root.addView(confirm);
        setContentView(root);
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        // Can be set any time before the button is pressed, since the click reads the field then.
        this.onResultListener = onResultListener;
    }
}
