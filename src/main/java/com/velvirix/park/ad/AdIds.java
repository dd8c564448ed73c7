package com.velvirix.park.ad;

/**
 * The ad ids this app asks the SDK for.
 */
public final class AdIds {
    public static String getAppId() {
        return "5000001";
    }

    public static String getFeedId() {
        return "950000001";
    }
}
