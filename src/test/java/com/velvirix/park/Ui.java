/*
 * Robolectric helpers shared by the tests. Each runs on the main thread and moves the main
 * looper's clock forward with idle, so posted and delayed work up to that time runs.
 */
package com.velvirix.park;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirix.park.ad.AdFragment;

import org.robolectric.Robolectric;

import java.time.Duration;

import pages.writer.convenient.R;

/** Test helpers: start the app on a tab, let the main looper run, find and tap views. */
public final class Ui {
    public static MainActivity start(int tab) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((LinearLayout) activity.findViewById(R.id.tabs)).getChildAt(tab).performClick();
        idle(600);
        return activity;
    }

    /** The view of the tab's fragment that is shown. */
    public static View shown(MainActivity activity) {
        // Returns the view of the first unhidden AdFragment, or null if none is shown.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdFragment && !fragment.isHidden()) {
                return fragment.getView();
            }
        }
        return null;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void tapItem(View root, int recyclerId, int position) {
        RecyclerView rv = root.findViewById(recyclerId);
        // Manual measure and layout make the RecyclerView bind view holders in a 1000×4000 px box.
        // A position outside what fits has no holder, and the next line then fails.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted.
        idle(10);
    }

    public static View withText(View view, String text) {
        // Depth-first search in child order that returns the first match or null. contentEquals
        // compares the text's characters, whatever CharSequence type the view holds.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
