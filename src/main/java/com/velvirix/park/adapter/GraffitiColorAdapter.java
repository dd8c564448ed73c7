/*
 * Lists the graffiti palette as color swatches with the first one preselected. The row whose index
 * equals selectedPosition shows the qiv2_item marker over its v_item background.
 */
package com.velvirix.park.adapter;

import com.velvirix.park.utils.ColorPalette;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pages.writer.convenient.R;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, ColorPalette.getGraffitiColors());
        selectedPosition=0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setBackgroundColor(R.id.v_item, item);
        holder.setVisible(R.id.qiv2_item, getItemPosition(item) == selectedPosition);
    }

}
