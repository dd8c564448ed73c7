package com.velvirix.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.velvirix.park.ad.AdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import pages.writer.convenient.R;

/**
 * The start: MainActivity opens, each tab shows its own fragment, and the first tab's screen is
 * saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Each tab must leave exactly one AdFragment visible and resumed. Tab 0 is drawn last. NATIVE
     * graphics mode makes the decor view really render into the bitmap.
     */
    @Test
    public void opensEachTabAndSavesTheScreen() throws Exception {
        MainActivity activity = Ui.start(0);
        LinearLayout tabs = activity.findViewById(R.id.tabs);
        // Eight tab children. The loop below clicks each of them.
        assertEquals(8, tabs.getChildCount());
        for (int i = 0; i < 8; i++) {
            tabs.getChildAt(i).performClick();
            Ui.idle(10);
            int shown = 0;
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Hidden fragments are skipped, so several AdFragments may exist at once while
                // only one is visible.
                if (fragment instanceof AdFragment && !fragment.isHidden()) {
                    shown++;
                    assertTrue(fragment.isResumed());
                }
            }
            assertEquals(1, shown);
        }
        tabs.getChildAt(0).performClick();
        Ui.idle(10);
        View root = activity.getWindow().getDecorView();
        // The decor view must already have a nonzero size, since createBitmap rejects zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
