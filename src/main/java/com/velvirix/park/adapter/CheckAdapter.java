/*
 * Renders string tabs in which the row at selectedPosition is marked selected and shows its
 * underline. Every other row is unselected, and its underline is removed from the layout.
 */
package com.velvirix.park.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pages.writer.convenient.R;

public class CheckAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row starts highlighted; nothing in this class changes it.
     */
    private int selectedPosition;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.btn, item);
        ImageView line = holder.getView(R.id.line);
        View itemView = holder.getView(R.id.btn);
        if (holder.getAdapterPosition() == selectedPosition) {
            itemView.setSelected(true);
            line.setVisibility(View.VISIBLE);
        } else {
            itemView.setSelected(false);
            line.setVisibility(View.GONE);
        }
    }

    protected CheckAdapter() {
        super(0);
    }
}
