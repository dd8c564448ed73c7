/*
 * Robolectric test. It checks the options GuessUtil builds for 100 records. It then drives
 * GuessActivity from tab 2 through wrong and right answers, the tip dialog, stepping back past the
 * start and forward past the end. The quiz covers 作品50 to 作品149, so the assertions follow those
 * titles.
 */
package com.velvirix.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvirix.park.model.DataModel;
import com.velvirix.park.model.GuessModel;
import com.velvirix.park.ui.second.GuessActivity;
import com.velvirix.park.util.AppUtils;
import com.velvirix.park.util.GuessUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

import pages.writer.convenient.R;

@RunWith(RobolectricTestRunner.class)
public class GuessTest {
    @Test
    public void optionsHoldTheAnswerAtPosWithoutDuplicates() {
        // Records 50 to 149, so the data needs at least 150 lines.
        List<DataModel> data = AppUtils.getAllData().subList(50, 150);
        List<GuessModel> guesses = GuessUtil.getGuess(data, 1);
        assertEquals(100, guesses.size());
        for (int i = 0; i < guesses.size(); i++) {
            List<String> options = guesses.get(i).mAddGuessModel.options;
            // Three other des values plus the answer. This holds only when the list has at least
            // four distinct des values.
            assertEquals(4, new HashSet<>(options).size());
            // Questions keep the record order, and pos points at the record's own des.
            assertEquals(data.get(i).getDes(), options.get(guesses.get(i).mAddGuessModel.pos));
        }
    }

    @Test
    public void answersMoveThroughTheQuiz() {
        MainActivity main = Ui.start(2);
        Ui.shown(main).findViewById(R.id.Hb_1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Clicking Hb_1 must carry type 1 to GuessActivity.
        assertEquals(1, intent.getIntExtra("type", 0));
        GuessActivity guess = Robolectric.buildActivity(GuessActivity.class, intent).setup().get();
        Ui.idle(10);
        View root = guess.getWindow().getDecorView();
        TextView question = guess.findViewById(R.id.C);
        assertTrue(question.getText().toString().contains("作品50"));

        int pos = guess.getCurrentGuess(guess).mAddGuessModel.pos;
        // (pos + 1) % 4 is always another of the four options; for example, pos 3 picks 0. A wrong
        // pick must leave the question unchanged.
        Ui.tapItem(root, R.id.J, (pos + 1) % 4);
        assertTrue(question.getText().toString().contains("作品50"));
        Ui.tapItem(root, R.id.J, pos);
        // The right answer shows a dialog, and its "下一题" button moves on to 作品51.
        Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下一题").performClick();
        assertTrue(question.getText().toString().contains("作品51"));

        guess.findViewById(R.id.i).performClick();
        Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下一题").performClick();
        assertTrue(question.getText().toString().contains("作品52"));

        // From 作品52, two clicks reach 作品50 and the third is refused with the first-item toast.
        guess.findViewById(R.id.r).performClick();
        guess.findViewById(R.id.r).performClick();
        guess.findViewById(R.id.r).performClick();
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
        assertTrue(question.getText().toString().contains("作品50"));
        // From 作品50, 99 clicks reach 作品149. The one extra click meets the last-item toast and
        // leaves the question there.
        for (int i = 0; i < 100; i++) {
            guess.findViewById(R.id.p).performClick();
        }
        assertEquals("已经是最后一个了", ShadowToast.getTextOfLatestToast());
        assertTrue(question.getText().toString().contains("作品149"));
    }
}
