/*
 * start passes the DataModel as a Serializable extra under "model". initView reads it back to fill
 * the top bar, image and texts, then fills an ArticleAdapter2 list from a slice of the app data.
 */
package com.velvirix.park.common;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvirix.park.ad.AdActivity;
import com.velvirix.park.adapter.ArticleAdapter2;
import com.velvirix.park.model.DataModel;
import com.velvirix.park.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import pages.writer.convenient.R;

/**
 * One article: its image, title and des, then the other articles, each opening its own detail.
 */
public class DetailActivity extends AdActivity {

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initView() {
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        initTopBar(model.getTitle());
        Glide.with(this).load(model.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) findViewById(R.id.des)).setText(model.getDes());

        // subList is a view, so copying into an ArrayList lets removeIf change only the copy; the
        // data must hold at least 200 records.
        List<DataModel> others = new ArrayList<>(AppUtils.getAllData().subList(100, 200));
        // Matching is by title, so every record sharing the shown title is dropped.
        others.removeIf(other -> other.getTitle().equals(model.getTitle()));
        ArticleAdapter2 adapter = new ArticleAdapter2();
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setNewInstance(others);
        // Each tap stacks a new detail screen; back returns to the previous one.
        adapter.setOnItemClickListener((a, view, position) -> start(this, adapter.getItem(position)));
    }
}
