/*
 * Picks a string array by the "type" extra, defaulting to 2, and shows one entry at a time,
 * numbered from 1, with position as the shared index. The answer button shows the text after the
 * "|" of the current entry. The prev and next buttons step the index within the array and toast at
 * either end. show() also clears the shown answer. Companion.start passes the type as an int
 * extra.
 */
package com.velvirix.park.ui.second;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.velvirix.park.ad.AdActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import pages.writer.convenient.R;

/**
 * Brain teasers from the bank of its type (array bank_TYPE, one a line: riddle|answer).
 */
public final class TestActivity extends AdActivity {
    public static final Companion Companion = new Companion();
    private TextView riddle;
    private TextView answer;
    private String[] bank;
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        initTopBar("脑筋急转弯");
        int type = getIntent().getIntExtra("type", 2);
        // The array is looked up by name at run time, so type 2 reads "bank_2".
        bank = getResources().getStringArray(getResources().getIdentifier("bank_" + type, "array", getPackageName()));
        riddle = findViewById(R.id.title);
        answer = findViewById(R.id.des);
        // split takes a regex, so the pipe is escaped. Field 1 is the answer, so every entry needs
        // a "|".
        findViewById(R.id.btn_answer).setOnClickListener(v -> answer.setText("答案：" + bank[position].split("\\|")[1]));
        findViewById(R.id.btn_prev).setOnClickListener(v -> move(-1, "已经是第一个了"));
        findViewById(R.id.btn_next).setOnClickListener(v -> move(1, "已经是最后一个了"));
        show();
    }

    private void move(int step, String edgeMessage) {
        int next = position + step;
        // At either end the index stays as it is. For example, prev at position 0 gives next = -1,
        // so it only toasts.
        if (next < 0 || next >= bank.length) {
            Toast.makeText(this, edgeMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        position = next;
        show();
    }

    private void show() {
        // position 1 is shown as "2. " followed by the riddle part, field 0.
        riddle.setText((position + 1) + ". " + bank[position].split("\\|")[0]);
        answer.setText("");
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, int type) {
            // A null context starts nothing.
            if (context != null) {
                AnkoInternals.internalStartActivity(context, TestActivity.class, new Pair[]{TuplesKt.to("type", type)});
            }
        }
    }
}
