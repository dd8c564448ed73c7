/*
 * Binds a caller-supplied list of button models to item_btn rows. Each model's image field loads
 * through Glide into the img view, with a placeholder shown while loading, and its title sets the
 * title text.
 */
package com.velvirix.park.adapter;

import android.widget.ImageView;

import com.velvirix.park.model.BtnModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pages.writer.convenient.R;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public BtnAdapter(List<BtnModel> btnModels) {
        super(R.layout.item_btn, btnModels);
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        Glide.with(getContext())
                .load(item.image)
                .placeholder(R.mipmap.ic_empty)
                .into(holder.<ImageView>findView(R.id.img));

        holder.setText(R.id.title, item.title);

    }

}
