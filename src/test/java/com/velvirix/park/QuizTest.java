/*
 * Robolectric tests of three quiz screens. AskActivity and TestActivity are reached through the
 * start button of tabs 4 and 5, and each test builds the screen from the intent that button
 * started. JumpActivity is opened directly to check its empty-name guard.
 */
package com.velvirix.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvirix.park.ui.second.AskActivity;
import com.velvirix.park.ui.second.JumpActivity;
import com.velvirix.park.ui.second.TestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pages.writer.convenient.R;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Returns the intent that the start button of the given tab launched. The idle lets posted
     * click work run first.
     */
    private static Intent startFrom(int tab) {
        MainActivity main = Ui.start(tab);
        Ui.shown(main).findViewById(R.id.btn_start).performClick();
        Ui.idle(10);
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void askScoresRightAndWrongAnswers() {
        Intent intent = startFrom(4);
        assertEquals(1, intent.getIntExtra("type", 0));
        AskActivity ask = Robolectric.buildActivity(AskActivity.class, intent).setup().get();
        View root = ask.getWindow().getDecorView();
        assertEquals("1. 中国的首都是哪座城市？", text(ask, R.id.title));
        Ui.tapItem(root, R.id.rv, 1);
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        // Tapping 1 answered the first question right. Tapping 0 on the second question is wrong
        // and toasts the right answer.
        Ui.tapItem(root, R.id.rv, 0);
        assertEquals("回答错误，正确答案：12", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 3; i++) {
            Ui.tapItem(root, R.id.rv, 0);
        }
        // Five questions in all, so one of the last three first-option taps is also right: 1 + 1 =
        // 2.
        assertEquals("答题结束，得分：2/5", text(ask, R.id.title));
    }

    @Test
    public void testRevealsAnswersAndMoves() {
        Intent intent = startFrom(5);
        // Type 2 selects bank_2.
        assertEquals(2, intent.getIntExtra("type", 0));
        TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        test.findViewById(R.id.btn_answer).performClick();
        assertEquals("答案：水", text(test, R.id.des));
        // At position 0, prev only toasts and the riddle stays.
        test.findViewById(R.id.btn_prev).performClick();
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
        test.findViewById(R.id.btn_next).performClick();
        assertEquals("2. 什么书在书店里买不到？", text(test, R.id.title));
        // Moving runs show(), which clears the revealed answer.
        assertEquals("", text(test, R.id.des));
    }

    @Test
    public void jumpNeedsAName() {
        JumpActivity jump = Robolectric.setupActivity(JumpActivity.class);
        // With no name entered, submit toasts and starts nothing.
        jump.findViewById(R.id.btnSubmit).performClick();
        assertEquals("未输入您的名字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(jump).getNextStartedActivity());
        Ui.idle(10);
        ((EditText) jump.findViewById(R.id.edit_des)).setText("小明");
        jump.findViewById(R.id.btnSubmit).performClick();
        assertEquals(1, shadowOf(jump).getNextStartedActivity().getIntExtra("type", 0));
        // A valid name starts the next screen with type 1 and finishes this one.
        assertTrue(jump.isFinishing());
        // ButterKnife's debounce re-enables clicks, for every later test too, once the looper runs.
        Ui.idle(10);
    }
}
