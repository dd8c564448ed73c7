/*
 * Shows one tab row per integer in the given list, using each integer as a drawable resource id on
 * the iv_item image view.
 */
package com.velvirix.park.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pages.writer.convenient.R;

public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public EditImageTabAdapter(List<Integer> data) {
        super(R.layout.item_edit_image_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
    }
}
