/*
 * Shows three levels as rows of a vertical RecyclerView. A tap saves the row's index as text in
 * the app settings, then starts ChessGameActivity with no extras.
 */
package com.velvirix.park.ui.second;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirix.park.adapter.PickAdapter;
import com.velvirix.park.base.BaseActivity;
import com.velvirix.park.model.PickModel;
import com.velvirix.park.util.Prefs;

import java.util.Arrays;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import pages.writer.convenient.R;

/**
 * The chess levels; a tapped level is stored under pref_level_key and the game opens.
 */
public class PickActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick;
    }

    @Override
    protected void initView() {
        initTopBar("选择难度");
        PickAdapter adapter = new PickAdapter(Arrays.asList(
                new PickModel(R.drawable.level_easy, "初级"),
                new PickModel(R.drawable.level_normal, "中级"),
                new PickModel(R.drawable.level_hard, "高级")));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The stored value is the adapter position, so the list order above fixes it: "0" for
            // 初级 and "2" for 高级. Prefs writes with apply, which updates the in-memory settings at
            // once, so the game screen started next already sees the value.
            Prefs.INSTANCE.putString(getString(R.string.pref_level_key), String.valueOf(position));
            AnkoInternals.internalStartActivity(this, ChessGameActivity.class, new Pair[0]);
        });
    }
}
