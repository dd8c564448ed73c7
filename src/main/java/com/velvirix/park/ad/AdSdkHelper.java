/*
 * Sets up the ad SDK once per process and reports readiness through a caller's callback. init
 * builds a config whose app id comes from AdIds and whose personalization flag comes from a stored
 * preference, initializes the SDK only on the first call, then starts it unless it is already
 * ready. The flag lives in the "ADNotice" preferences under "isOpen" and defaults to on.
 * isNoticeOpen reads it for the first config, and setPersonalAdsEnabled writes it and pushes an
 * updated config to the running SDK.
 */
package com.velvirix.park.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvirix.park.App;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkHelper {

 
    /**
     * Set after the first TTAdSdk.init call, so later init calls skip re-initialization but still
     * run startSdk. isReady also needs it to be true.
     */
    private static boolean isInitialized = false;

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()


                .appId(AdIds.getAppId())//获取穿山甲的appid

                .directDownloadNetworkType()

                .data(buildPersonalAdsData(isNoticeOpen()))

                .allowShowNotify(true)

                .debug(false)

                .supportMultiProcess(false)

                .build();
    }


    private static void initSdk(TTAdSdk.Callback callback) {

        if (!isInitialized) {
            TTAdSdk.init(App.getContext(), buildConfig());
            isInitialized = true;
        }

        // Runs on every call, so a second init with a new callback is still notified.
        startSdk(callback);
    }

    private static void startSdk(final TTAdSdk.Callback callback) {

        // When the SDK is already ready, the callback fires synchronously on the caller's thread
        // rather than through TTAdSdk.start. A null callback is allowed on both paths.
        if (isReady()) {
            if (callback != null) {
                callback.success();
            }
        } else {
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (callback != null) {
                        callback.success();
                    }
                }

                @Override
                public void fail(int i, String s) {
                    if (callback != null) {
                        callback.fail(i, s);
                    }
                }
            });
        }
    }

    public static TTAdManager getAdManager() {


        return TTAdSdk.getAdManager();

    }

    /**
     * Produces a one-element JSON array; for example, true gives
     * [{"name":"personal_ads_type","value":"1"}]. If building the JSON fails, it returns an empty
     * string.
     */
    private static String buildPersonalAdsData(boolean personalAds) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject json = new JSONObject();
            json.put("name", "personal_ads_type");
            json.put("value", personalAds ? "1" : "0");
            jsonArray.put(json);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isNoticeOpen() {


        // 获取SharedPreferences对象
        Context ctx = App.getContext();
        SharedPreferences sp = ctx.getSharedPreferences("ADNotice", Context.MODE_PRIVATE);

        return sp.getBoolean("isOpen", true);
    }

    public static void init(TTAdSdk.Callback callback) {
        initSdk(callback);
    }

    public static boolean isReady() {
        return isInitialized && TTAdSdk.isSdkReady();
    }

    public static void setPersonalAdsEnabled(boolean isEnabled) {


        // 获取SharedPreferences对象
        Context ctx = App.getContext();
        SharedPreferences sp = ctx.getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        // 存入数据
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isOpen", isEnabled);
        editor.apply();

        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()



                .data(buildPersonalAdsData(isEnabled))

                .build());
    }
}
