/*
 * Shows the ColorPalette colors as swatches with the first one selected, and overlays a marker
 * view on the selected swatch.
 */
package com.velvirix.park.adapter;

import com.velvirix.park.utils.ColorPalette;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pages.writer.convenient.R;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        super(R.layout.item_color, ColorPalette.getColors());
        selectedPosition=0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setBackgroundColor(R.id.qiv2_item2, item);
        // Looks up the row index from the color value and compares it with selectedPosition.
        holder.setVisible(R.id.qiv2_item1, getItemPosition(item) == selectedPosition);
    }

}
