/*
 * Binds pick models to item_pick rows. getImg supplies a drawable resource id for the iv image
 * view, and getLevel supplies the content of the level view.
 */
package com.velvirix.park.adapter;

import androidx.annotation.NonNull;

import com.velvirix.park.model.PickModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pages.writer.convenient.R;

public class PickAdapter extends BaseQuickAdapter<PickModel, BaseViewHolder> {

    public PickAdapter(List<PickModel> pickModels) {
        super(R.layout.item_pick, pickModels);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PickModel item) {
        holder.setImageResource(R.id.iv, item.getImg());
        holder.setText(R.id.level, item.getLevel());
    }

}
