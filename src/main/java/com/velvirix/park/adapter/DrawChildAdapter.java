/*
 * Loads each string item as an image source through Glide into the img view, showing ic_empty
 * until the load completes.
 */
package com.velvirix.park.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pages.writer.convenient.R;

public class DrawChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Glide.with(getContext())
                .load(item)
                .placeholder(R.mipmap.ic_empty)
                .into(holder.<ImageView>findView(R.id.img));

    }

    protected DrawChildAdapter() {
        super(0);
    }
}
