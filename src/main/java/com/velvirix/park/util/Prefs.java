/*
 * Wraps one private SharedPreferences file named "settings", fetched from the app context on each
 * call. Writes use apply, which updates memory at once and writes to disk in the background.
 */
package com.velvirix.park.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvirix.park.App;

/**
 * The app's settings, as the game screens read and write them.
 */
public final class Prefs {
    public static final Prefs INSTANCE = new Prefs();

    public SharedPreferences getPrefs() {
        return App.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }
}
