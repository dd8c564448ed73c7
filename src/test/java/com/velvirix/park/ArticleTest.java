/*
 * Robolectric test. It opens tab 1, waits for the list to fill, taps the third row and expects
 * exactly one started activity carrying that row's model. It then builds DetailActivity from that
 * same intent and checks its title, its des and its own list.
 */
package com.velvirix.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvirix.park.common.DetailActivity;
import com.velvirix.park.model.DataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pages.writer.convenient.R;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    @Test
    public void tappedRowOpensItsDetailOnce() throws Exception {
        MainActivity main = Ui.start(1);
        View tab = Ui.shown(main);
        RecyclerView rv = tab.findViewById(R.id.rv);
        // The list may fill after setup, so this waits up to 100 rounds of 20 ms real sleep plus
        // 10 ms of looper time.
        for (int i = 0; i < 100 && rv.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            Ui.idle(10);
        }
        assertEquals(100, rv.getAdapter().getItemCount());
        Ui.tapItem(tab, R.id.rv, 2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        DataModel model = (DataModel) intent.getSerializableExtra("model");
        // Position 2 of a list whose rows start at 作品100.
        assertEquals("作品102", model.getTitle());
        Ui.idle(100);
        // A second intent here would mean the single tap started the detail twice.
        assertNull(shadowOf(main).getNextStartedActivity());

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        assertEquals("作品102", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals(model.getDes(), ((TextView) detail.findViewById(R.id.des)).getText().toString());
        Ui.tapItem(detail.getWindow().getDecorView(), R.id.rv, 0);
        // Row 0 of the detail's list carries 作品100.
        assertEquals("作品100", ((DataModel) shadowOf(detail).getNextStartedActivity().getSerializableExtra("model")).getTitle());
    }
}
