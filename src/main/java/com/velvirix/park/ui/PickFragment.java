/*
 * Offers a start button that opens PickActivity, with an ad loaded into fl_feed. A tap sets
 * pendingAction to 1 and calls refreshData. The activity starts only when the runnable that
 * onLazyLoad posts to fl_feed finds a value other than -1, and the runnable then resets the field
 * to -1, so one tap opens at most one screen. Views come from findCachedView, whose cache
 * onDestroyView empties.
 */
package com.velvirix.park.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.velvirix.park.ad.AdFragment;
import com.velvirix.park.ui.second.PickActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.Pair;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

import pages.writer.convenient.R;

public final class PickFragment extends AdFragment {
    // -1 while nothing is waiting to be opened
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick;
    }

    @Override
    protected void initListeners() {
        ((QMUIAlphaImageButton) findCachedView(com.velvirix.park.R.id.btn_start)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PickFragment.this.pendingAction = 1;
                PickFragment.this.refreshData();
            }
        });
        loadAd((FrameLayout) findCachedView(com.velvirix.park.R.id.fl_feed));
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        ((FrameLayout) findCachedView(com.velvirix.park.R.id.fl_feed)).post(new Runnable() {
            @Override
            public final void run() {
                if (PickFragment.this.pendingAction != -1) {
                    // An empty Pair array starts PickActivity with no extras. requireActivity
                    // throws IllegalStateException if the fragment is detached by the time the
                    // runnable runs.
                    AnkoInternals.internalStartActivity(PickFragment.this.requireActivity(), PickActivity.class, new Pair[0]);
                }
                PickFragment.this.pendingAction = -1;
            }
        });
    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views cached from the destroyed hierarchy must go, or a recreated view would be served
        // the old ones.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * A miss searches getView() and caches the result under the id. Later hits skip the search. It
     * returns null without caching while no view exists.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        view = (View) this.viewCache.get(id);
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            }
            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
