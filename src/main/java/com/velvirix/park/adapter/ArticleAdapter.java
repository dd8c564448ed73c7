/*
 * Binds articles to item_article rows. The image loads through Glide with a placeholder, and the
 * title and description come straight from the model.
 */
package com.velvirix.park.adapter;

import android.widget.ImageView;

import com.velvirix.park.model.DataModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pages.writer.convenient.R;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into(holder.<ImageView>getView(R.id.img));

        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.des, item.getDes());
        // Shows a 1-based rank taken from the row's adapter position, so the third row reads "3".
        holder.setText(R.id.num, "" + (holder.getAdapterPosition() + 1));
    }
}
