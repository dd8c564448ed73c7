/*
 * Checks the Chinese chess rules and engine on a 90-square array, where square = row × 9 + column,
 * row 0 is black's back row, and positive values are red pieces and negative values black ones.
 * The first test calls the static legal check on hand-built boards. The others drive the game,
 * level picker and settings activities under Robolectric and read back the board, the search depth
 * and the stored preferences.
 */
package com.velvirix.park.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velvirix.park.MainActivity;
import com.velvirix.park.Ui;
import com.velvirix.park.util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pages.writer.convenient.R;

@RunWith(RobolectricTestRunner.class)
public class ChessTest {
    /** Generals at 5 (black) and 85 (red), then each piece at its square. */
    private static int[] board(int... pieceAndSquare) {
        int[] b = new int[90];
        b[5] = -1;
        b[85] = 1;
        // Arguments come in piece-and-square pairs, so board(4, 40) puts a 4 on square 40; a later
        // pair overwrites an earlier one on the same square, generals included.
        for (int i = 0; i < pieceAndSquare.length; i += 2) {
            b[pieceAndSquare[i + 1]] = pieceAndSquare[i];
        }
        return b;
    }

    @Test
    public void movesFollowTheRules() {
        int[] b = board(4, 40, 7, 31);
        // Square 40 is row 4, column 4. Square 21 is two rows up and one column left, and its leg
        // square 31 holds the red 7, so that jump is blocked; the leg square of 59 is 49, which is
        // empty.
        assertFalse("horse leg", ChessBoardView.legal(b, 40, 21));
        assertTrue(ChessBoardView.legal(b, 40, 59));
        b = board(6, 36, 7, 38, -5, 40, -5, 42);
        // The cannon on 36 (column 0) may capture the black piece on 40 because exactly one piece,
        // on 38, stands between them. It cannot reach 42, which has two pieces between, or slide
        // to the empty square 39, because 38 is in the way.
        assertTrue("cannon over one screen", ChessBoardView.legal(b, 36, 40));
        assertFalse(ChessBoardView.legal(b, 36, 42));
        assertFalse(ChessBoardView.legal(b, 36, 39));
        b = board(3, 47, 7, 57);
        assertFalse("elephant eye", ChessBoardView.legal(b, 47, 67));
        assertTrue(ChessBoardView.legal(b, 47, 63));
        assertFalse("elephant river", ChessBoardView.legal(b, 47, 27));
        b = board(2, 66, 1, 84);
        b[85] = 0;
        assertTrue(ChessBoardView.legal(b, 66, 76));
        assertFalse("advisor palace", ChessBoardView.legal(b, 66, 56));
        assertTrue(ChessBoardView.legal(b, 84, 75));
        assertFalse("general palace", ChessBoardView.legal(b, 84, 83));
        b = board();
        // The black general is on column 5 and square 86 is also column 5, so the move would leave
        // the two generals facing each other on an open column; the red 7 on 50 (row 5, column 5)
        // blocks that line.
        assertFalse("generals face", ChessBoardView.legal(b, 85, 86));
        b[50] = 7;
        assertTrue(ChessBoardView.legal(b, 85, 86));
        b = board(7, 58, 7, 40, -7, 31);
        // Red soldiers move toward lower indices. On 58 (row 6) the soldier has not crossed the
        // river and may only go forward, while on 40 (row 4) it may also step sideways. The black
        // soldier on 31 is still on its own half, so only its forward capture on 40 passes.
        assertFalse("soldier sideways", ChessBoardView.legal(b, 58, 57));
        assertTrue(ChessBoardView.legal(b, 58, 49));
        assertTrue(ChessBoardView.legal(b, 40, 39));
        assertFalse(ChessBoardView.legal(b, 31, 32));
        assertTrue(ChessBoardView.legal(b, 31, 40));
    }

    @Test
    public void handicapAndComputerReply() {
        ChessGameActivity game = Robolectric.setupActivity(ChessGameActivity.class);
        game.board.newGame(true, 2);
        // With true, level 2 empties squares 82 and 88 on red's back row and leaves the black
        // piece on 1; with false, level 1 empties square 7 on black's back row.
        assertEquals(0, game.board.board[82]);
        assertEquals(0, game.board.board[88]);
        assertEquals(-4, game.board.board[1]);
        game.board.newGame(false, 1);
        assertEquals(0, game.board.board[7]);
        int[] before = game.board.board.clone();
        // Idling lets the computer reply. One move changes exactly two squares, its origin and its
        // destination, even when it captures.
        Ui.idle(10);
        int moved = 0;
        for (int i = 0; i < 90; i++) {
            if (before[i] != game.board.board[i]) {
                moved++;
            }
        }
        assertEquals(2, moved);
        int[] best = {-1, -1};
        ChessBoardView.search(before, false, 2, -1000000, 1000000, best);
        assertTrue(before[best[0]] < 0 && ChessBoardView.legal(before, best[0], best[1]));
    }

    @Test
    public void pickedLevelReachesTheGame() {
        // After Ui.start(6) the start button opens the game directly. After Ui.start(7) it opens
        // the picker, whose item at position 2 yields depth 3.
        MainActivity main = Ui.start(6);
        Ui.shown(main).findViewById(R.id.btn_start).performClick();
        Ui.idle(10);
        assertEquals(ChessGameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main = Ui.start(7);
        Ui.shown(main).findViewById(R.id.btn_start).performClick();
        Ui.idle(10);
        PickActivity pick = Robolectric.buildActivity(PickActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Ui.tapItem(pick.getWindow().getDecorView(), R.id.rv, 2);
        Intent intent = shadowOf(pick).getNextStartedActivity();
        assertEquals(3, Robolectric.buildActivity(ChessGameActivity.class, intent).setup().get().board.depth);
    }

    @Test
    public void settingsPersist() {
        GameSetActivity set = Robolectric.setupActivity(GameSetActivity.class);
        set.findViewById(R.id.check1).performClick();
        assertFalse(Prefs.INSTANCE.getPrefs().getBoolean(set.getString(R.string.pref_sound_key), true));
        Ui.idle(10);
        set.findViewById(R.id.view2).performClick();
        // A checkable item's text sits in the item view that takes the click.
        ((View) Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "让双马").getParent()).performClick();
        Ui.idle(10);
        assertEquals("2", Prefs.INSTANCE.getPrefs().getString(set.getString(R.string.pref_handicap_key), "0"));
        assertEquals("先走一方让子(重开局生效)：让双马", ((TextView) set.findViewById(R.id.tv3)).getText().toString());
        // A game opened afterwards reads both stored settings: sound is off and square 7 is empty.
        ChessGameActivity game = Robolectric.setupActivity(ChessGameActivity.class);
        assertFalse(game.board.sound);
        assertEquals(0, game.board.board[7]);
    }
}
