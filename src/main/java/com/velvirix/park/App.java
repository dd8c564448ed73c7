/*
 * Keeps the application object in a static field for getContext, then initialises the ad SDK
 * without a callback at startup.
 */
package com.velvirix.park;

import android.app.Application;
import android.content.Context;

import com.velvirix.park.ad.AdSdkHelper;

public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        AdSdkHelper.init(null);
    }
}
