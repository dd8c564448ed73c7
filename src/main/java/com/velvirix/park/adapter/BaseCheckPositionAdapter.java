/*
 * Base adapter that tracks one selected row index, which subclasses read in convert to mark that
 * row.
 */
package com.velvirix.park.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int selectedPosition;


    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Returns false for the current position or any index beyond the last item. Otherwise it
     * redraws the old and new rows; moving from 0 to 2 refreshes rows 0 and 2.
     */
    public boolean selectPosition(int pos) {
        if (selectedPosition == pos) {
            return false;
        }
        if (pos > getItemCount() - 1) {
            return false;
        }
        int pre = selectedPosition;
        selectedPosition = pos;
        notifyItemChanged(pre);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
