/*
 * Robolectric tests of the ad code. A filter word with options is flattened to those options in
 * order, and a word without options stays. In tab 3, a disliked word from the feed ad's "×" dialog
 * closes the dialog and removes the ad. Turning personal ads off is stored in the ADNotice
 * settings and sent to the SDK config.
 */
package com.velvirix.park.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.velvirix.park.App;
import com.velvirix.park.MainActivity;
import com.velvirix.park.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import pages.writer.convenient.R;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    @Test
    public void nestedFilterWordsFlattenInOrder() {
        FilterWord a = new FilterWord("A");
        a.addOption(new FilterWord("B"));
        a.addOption(new FilterWord("C"));
        FilterDislikeDialog dialog = new FilterDislikeDialog(RuntimeEnvironment.getApplication(),
                new DislikeInfo(Arrays.asList(a, new FilterWord("D"))));
        // A has options, so B and C replace it. D has none and stays, giving 3 entries.
        assertEquals(3, dialog.filterWords.size());
        assertEquals("B", dialog.filterWords.get(0).getName());
        assertEquals("C", dialog.filterWords.get(1).getName());
        assertEquals("D", dialog.filterWords.get(2).getName());
    }

    @Test
    public void tabAdIsTakenOutByADislikedWord() {
        MainActivity main = Ui.start(3);
        // The SDK must be ready after start for the feed ad to be there.
        assertTrue(AdSdkHelper.isReady());
        FrameLayout feed = Ui.shown(main).findViewById(R.id.fl_feed);
        assertEquals(1, feed.getChildCount());
        Ui.withText(feed, "×").performClick();
        FilterDislikeDialog dialog = (FilterDislikeDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_dislike_custom);
        // Clicks the row at position 1, id 1. Choosing it must close the dialog and empty the
        // feed.
        list.performItemClick(null, 1, 1);
        assertFalse(dialog.isShowing());
        assertEquals(0, feed.getChildCount());
    }

    @Test
    public void personalAdsChoiceIsStoredAndSentToTheSdk() {
        AdSdkHelper.setPersonalAdsEnabled(false);
        // The default true means false here can only come from the stored choice.
        assertFalse(App.getContext().getSharedPreferences("ADNotice", 0).getBoolean("isOpen", true));
        assertFalse(AdSdkHelper.isNoticeOpen());
        // The choice reaches the SDK config as personal_ads_type "0".
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getConfig().getData());
    }
}
