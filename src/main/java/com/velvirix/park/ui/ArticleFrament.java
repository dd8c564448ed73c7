/*
 * Shows a vertical list of articles with an ad in flFeed, and opens the detail screen for a tapped
 * article. initView sets up the list and posts scheduleLoad, which starts a worker thread to fetch
 * the data and hands a slice of it back to the UI thread for the adapter. A tap only records the
 * item in selectedModel and calls refreshData. The detail screen opens when the openDetail posted
 * by onLazyLoad consumes that selection.
 */
package com.velvirix.park.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velvirix.park.util.AppUtils;
import com.velvirix.park.ad.AdFragment;
import com.velvirix.park.adapter.ArticleAdapter;
import com.velvirix.park.common.DetailActivity;
import com.velvirix.park.model.DataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import pages.writer.convenient.R;

public class ArticleFrament extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private ArticleAdapter adapter;
    private List<DataModel> dataList;
    private DataModel selectedModel;

    private void openDetail() {
        if (selectedModel != null) {
            DetailActivity.start(context, selectedModel);
        }
        // Cleared even when nothing was selected, so each tap opens the detail screen at most
        // once.
        selectedModel = null;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = this.adapter.getItem(position);
        refreshData();
    }

    private void loadFeedPage() {
        // Shows items 100 to 199 only, so dataList must hold at least 200 entries or subList
        // throws IndexOutOfBoundsException.
        adapter.setNewInstance(dataList.subList(100, 200));
    }

    private void loadData() {
        dataList = AppUtils.getAllData();
        // The fetch runs on the worker thread, but the adapter is updated back on the UI thread,
        // where RecyclerView changes must happen.
        activity.runOnUiThread(ArticleFrament.this::loadFeedPage);
    }

    private void loadDataAsync() {
        new Thread(ArticleFrament.this::loadData).start();
    }

    private void scheduleLoad() {
        flFeed.post(ArticleFrament.this::loadDataAsync);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void initView() {
        loadAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> ArticleFrament.this.onItemClick(adapter, view, position));
        scheduleLoad();
    }

    @Override
    protected void onLazyLoad() {
        flFeed.post(ArticleFrament.this::openDetail);
    }
}
