/*
 * Base fragment that inflates getLayoutId and binds its views in onViewCreated, then runs initView
 * before initListeners, so listeners can rely on views set up there. The loaded flag links
 * onResume and refreshData. loadAd chains the SDK init callback into a feed-ad request made with
 * the attached activity, then hands the first returned ad to showAd.
 */
package com.velvirix.park.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import butterknife.ButterKnife;

/**
 * onLazyLoad runs the first time the fragment is shown, and again after each refreshData.
 */
public abstract class AdFragment extends Fragment {
    protected Context context;
    protected FragmentActivity activity;
    /**
     * True once onLazyLoad has run for the current data; refreshData clears it.
     */
    private boolean loaded;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initListeners() {
    }

    protected void onLazyLoad() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // activity is kept from attachment so the ad callbacks can build the ad loader and dislike
        // dialog with it.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initView();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    protected void refreshData() {
        loaded = false;
        // When the fragment is not resumed, the cleared flag makes the next onResume do the load
        // instead.
        if (isResumed()) {
            loaded = true;
            onLazyLoad();
        }
    }

    /**
     * Once the SDK is ready, loads one feed ad into the container; its dislike dialog takes it out.
     */
    protected void loadAd(FrameLayout container) {
        // Nothing is shown when init fails or the load reports an error, since both callbacks are
        // empty.
        AdSdkHelper.init(new TTAdSdk.Callback() {
            @Override
            public void success() {
                AdSdkHelper.getAdManager().createAdNative(activity).loadNativeExpressAd(
                        new AdSlot.Builder().setCodeId(AdIds.getFeedId()).build(),
                        new TTAdNative.NativeExpressAdListener() {
                            @Override
                            public void onError(int code, String message) {
                            }

                            @Override
                            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                                showAd(container, ads.get(0));
                            }
                        });
            }

            @Override
            public void fail(int code, String message) {
            }
        });
    }

    private void showAd(FrameLayout container, TTNativeExpressAd ad) {
        FilterDislikeDialog dialog = new FilterDislikeDialog(activity, ad.getDislikeInfo());
        dialog.setListener(filterWord -> container.removeAllViews());
        ad.setDislikeDialog(dialog);
        // Clearing first keeps a single ad in the container when loadAd is called more than once.
        container.removeAllViews();
        container.addView(ad.getExpressAdView());
    }
}
