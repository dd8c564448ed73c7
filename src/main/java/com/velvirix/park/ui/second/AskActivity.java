/*
 * index and score drive a loop between two methods. showQuestion renders bank[index] or, past the
 * last line, the final score. answer checks the tapped position, updates score and toasts the
 * result, then advances index and calls showQuestion again.
 */
package com.velvirix.park.ui.second;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirix.park.ad.AdActivity;
import com.velvirix.park.adapter.GuessAdapter;

import java.util.Arrays;

import pages.writer.convenient.R;

/**
 * A quiz from the question bank of its type (array bank_TYPE, one question a line:
 * question|options...|index of the right option); the end shows the score.
 */
public class AskActivity extends AdActivity {
    private final GuessAdapter adapter = new GuessAdapter();
    private TextView question;
    private String[] bank;
    private int index;
    private int score;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initView() {
        initTopBar("答题");
        int type = getIntent().getIntExtra("type", 1);
        // The bank is looked up by name, so type 2 reads the array bank_2; a missing extra
        // defaults to type 1.
        bank = getResources().getStringArray(getResources().getIdentifier("bank_" + type, "array", getPackageName()));
        question = findViewById(R.id.title);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> answer(position));
        showQuestion();
    }

    private void showQuestion() {
        if (index == bank.length) {
            question.setText("答题结束，得分：" + score + "/" + bank.length);
            // A null list clears the options, so nothing is left to tap at the end.
            adapter.setNewInstance(null);
            return;
        }
        String[] fields = bank[index].split("\\|");
        question.setText((index + 1) + ". " + fields[0]);
        // The options lie between the question and the trailing index: for "Q|A|B|C|1" the list is
        // A, B, C and the right option is B.
        adapter.setNewInstance(Arrays.asList(fields).subList(1, fields.length - 1));
    }

    private void answer(int position) {
        String[] fields = bank[index].split("\\|");
        int right = Integer.parseInt(fields[fields.length - 1]);
        if (position == right) {
            score++;
            Toast.makeText(this, "回答正确", Toast.LENGTH_SHORT).show();
        } else {
            // right counts from the first option, which sits at fields[1], so the correct text is
            // fields[right + 1].
            Toast.makeText(this, "回答错误，正确答案：" + fields[right + 1], Toast.LENGTH_SHORT).show();
        }
        index++;
        showQuestion();
    }
}
