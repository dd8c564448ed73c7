/*
 * Checks every permission through Permissions.isGranted and runs the callback at once when all
 * pass. Otherwise it registers a lifecycle observer on the activity and then opens the settings
 * screen. After the activity has paused and resumed, the observer checks again. The observer is
 * added before startActivity so it sees the pause caused by leaving.
 */
package com.velvirix.park.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import permission.core.util.Permissions;

public final class PermissionRequester {
    /**
     * Runs onGranted at once when every permission is granted. Otherwise opens the system's
     * all-files-access settings for this app and runs onGranted when the user comes back with the
     * permissions granted.
     */
    public static void request(FragmentActivity activity, Runnable onGranted, String... permissions) {
        if (granted(activity, permissions)) {
            onGranted.run();
            return;
        }
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            // addObserver replays the events up to the current state, including ON_RESUME, to a
            // new observer. Without this flag, that replayed resume would remove the observer at
            // once.
            private boolean left;

            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    left = true;
                } else if (event == Lifecycle.Event.ON_RESUME && left) {
                    // Removed on the first return, so onGranted runs at most once. If access is
                    // still missing, nothing runs and nothing retries.
                    source.getLifecycle().removeObserver(this);
                    if (granted(activity, permissions)) {
                        onGranted.run();
                    }
                }
            }
        });
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }

    /**
     * An empty permission list counts as granted.
     */
    private static boolean granted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (!Permissions.isGranted(activity, permission)) {
                return false;
            }
        }
        return true;
    }
}
