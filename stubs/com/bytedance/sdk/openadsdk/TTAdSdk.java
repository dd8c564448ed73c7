package com.bytedance.sdk.openadsdk;

import android.content.Context;

/* Stand-in for the ad SDK com.bytedance.sdk.openadsdk, an ad service that is not rebuilt here: only what this app calls. */
public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    private static TTAdConfig config;
    private static TTAdManager adManager;
    private static boolean ready;

    /**
     * This stub's init ignores the context and only stores the config, whereas the SDK initializes
     * itself with that context.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        adManager = new TTAdManager();
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "init first");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static void updateAdConfig(TTAdConfig update) {
        if (config != null) {
            config.data = update.data;
        }
    }
}
