/*
 * Shows image items loaded through Glide with a placeholder, each with a count label.
 */
package com.velvirix.park.adapter;

import android.widget.ImageView;

import com.velvirix.park.util.GuessUtil;
import com.velvirix.park.model.DataModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pages.writer.convenient.R;

public class ImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into(holder.<ImageView>findView(R.id.img));

        // Draws the count from GuessUtil.randomInt(20, 100) on every bind, so a row scrolled back
        // into view can show a different number.
        holder.setText(R.id.num, GuessUtil.randomInt(20, 100) + "人");
    }
}
