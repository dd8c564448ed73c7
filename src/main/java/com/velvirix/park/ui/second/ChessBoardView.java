/*
 * A tap on a red piece selects it, and a tap on a square it can legally reach moves it; the
 * computer's reply is then posted to run afterwards. legal checks one move by piece rules and the
 * facing-generals rule, moves gathers them for a side, and search picks black's reply. move
 * applies either side's move, switches sides and ends the game.
 */
package com.velvirix.park.ui.second;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The xiangqi board, its rules and the computer's search. Squares are row * 9 + col, row 0 at the
 * top; the player is red (positive, at the bottom), the computer black (negative): 1 general,
 * 2 advisor, 3 elephant, 4 horse, 5 chariot, 6 cannon, 7 soldier.
 */
public class ChessBoardView extends View {
    private static final int[] BACK = {5, 4, 3, 2, 1, 2, 3, 4, 5};
    /**
     * Indexed by piece type; the general's 10000 outweighs all other material together.
     */
    private static final int[] VALUE = {0, 10000, 20, 20, 40, 90, 45, 10};
    /**
     * Red piece p is drawn with the character at index p, black with 7 - p, so -1 gives 将 and 7
     * gives 兵.
     */
    private static final String NAMES = " 帅仕相马车炮兵将士象马车炮卒";
    /** Red's squares of the pieces each handicap of open_board_types gives up; black's mirror them. */
    private static final int[][] HANDICAPS = {{}, {82}, {82, 88}, {81, 89}};
    /**
     * Greater than any material score (at most 10480 either way), so a taken or trapped general
     * always dominates.
     */
    private static final int WIN = 100000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int[] board = new int[90];
    int depth = 1;
    int pieceStyle;
    boolean sound;
    private boolean redToMove;
    private boolean over;
    private int selected = -1;

    public ChessBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The side that moves first gives up the handicap's pieces. */
    void newGame(boolean playerFirst, int handicap) {
        board = new int[90];
        for (int c = 0; c < 9; c++) {
            board[81 + c] = BACK[c];
            board[c] = -BACK[c];
        }
        for (int c = 1; c < 9; c += 6) {
            board[63 + c] = 6;
            board[18 + c] = -6;
        }
        for (int c = 0; c < 9; c += 2) {
            board[54 + c] = 7;
            board[27 + c] = -7;
        }
        for (int i : HANDICAPS[handicap]) {
            // 89 - i mirrors through the centre: handicap 1 takes red's horse at 82 (row 9, column
            // 1) or black's at 7 (row 0, column 7).
            board[playerFirst ? i : 89 - i] = 0;
        }
        redToMove = playerFirst;
        over = false;
        selected = -1;
        invalidate();
        if (!playerFirst) {
            // The computer opens as black; its search is queued on the UI thread instead of
            // running inside newGame.
            post(this::computerMove);
        }
    }

    static boolean legal(int[] b, int from, int to) {
        int p = b[from];
        if (p == 0 || from == to || b[to] * p > 0) {
            return false;
        }
        int fr = from / 9, fc = from % 9, tr = to / 9, tc = to % 9;
        int dr = tr - fr, dc = tc - fc, adr = Math.abs(dr), adc = Math.abs(dc);
        boolean red = p > 0;
        boolean ok;
        switch (Math.abs(p)) {
            case 1:
                ok = adr + adc == 1 && inPalace(tr, tc, red);
                break;
            case 2:
                ok = adr == 1 && adc == 1 && inPalace(tr, tc, red);
                break;
            case 3:
                // The elephant's eye (from + to) / 2 is the diagonal midpoint, e.g. 83 to 67
                // checks 75, and it may not cross the river.
                ok = adr == 2 && adc == 2 && b[(from + to) / 2] == 0 && (red ? tr >= 5 : tr <= 4);
                break;
            case 4:
                // One-by-two jumps give a product of 2; the blocking leg is one step along the
                // long leg, so 82 to 65 needs 73 empty.
                ok = adr * adc == 2 && b[from + (adr == 2 ? dr / 2 * 9 : dc / 2)] == 0;
                break;
            case 5:
                // The straight-line test runs first, so between is only reached for a shared row
                // or column.
                ok = (dr == 0 || dc == 0) && between(b, from, to) == 0;
                break;
            case 6:
                // The cannon slides over nothing to an empty square but needs exactly one screen
                // to capture.
                ok = (dr == 0 || dc == 0) && between(b, from, to) == (b[to] == 0 ? 0 : 1);
                break;
            default:
                // && binds tighter than ||: one step forward, or one sideways step once the
                // soldier stands across the river.
                ok = dc == 0 && dr == (red ? -1 : 1) || dr == 0 && adc == 1 && (red ? fr <= 4 : fr >= 5);
        }
        if (!ok) {
            return false;
        }
        // The move is made on b, tested for facing generals and undone, so b comes back unchanged.
        int captured = b[to];
        b[to] = p;
        b[from] = 0;
        boolean facing = generalsFace(b);
        b[from] = p;
        b[to] = captured;
        return !facing;
    }

    private static boolean inPalace(int row, int col, boolean red) {
        return col >= 3 && col <= 5 && (red ? row >= 7 : row <= 2);
    }

    /** The number of pieces strictly between two squares of one row or column. */
    private static int between(int[] b, int from, int to) {
        int step = from / 9 == to / 9 ? Integer.signum(to - from) : 9 * Integer.signum(to - from);
        int count = 0;
        for (int i = from + step; i != to; i += step) {
            if (b[i] != 0) {
                count++;
            }
        }
        return count;
    }

    private static boolean generalsFace(int[] b) {
        int red = -1, black = -1;
        for (int i = 0; i < 90; i++) {
            if (b[i] == 1) {
                red = i;
            } else if (b[i] == -1) {
                black = i;
            }
        }
        return red >= 0 && black >= 0 && red % 9 == black % 9 && between(b, black, red) == 0;
    }

    static List<int[]> moves(int[] b, boolean red) {
        List<int[]> list = new ArrayList<>();
        for (int from = 0; from < 90; from++) {
            if (red ? b[from] > 0 : b[from] < 0) {
                for (int to = 0; to < 90; to++) {
                    if (legal(b, from, to)) {
                        list.add(new int[]{from, to});
                    }
                }
            }
        }
        return list;
    }

    /** Negamax with alpha-beta over legal moves, scored by material; the root's move goes to best. */
    static int search(int[] b, boolean red, int depth, int alpha, int beta, int[] best) {
        if (depth == 0) {
            int score = 0;
            for (int p : b) {
                score += Integer.signum(p) * VALUE[Math.abs(p)];
            }
            return red ? score : -score;
        }
        List<int[]> moves = moves(b, red);
        if (moves.isEmpty()) {
            // No legal move counts as lost for the side to move.
            return -WIN;
        }
        for (int[] m : moves) {
            int captured = b[m[1]];
            b[m[1]] = b[m[0]];
            b[m[0]] = 0;
            // Taking the general scores WIN at once without searching below it.
            int score = Math.abs(captured) == 1 ? WIN : -search(b, !red, depth - 1, -beta, -alpha, null);
            b[m[0]] = b[m[1]];
            b[m[1]] = captured;
            if (score > alpha) {
                alpha = score;
                if (best != null) {
                    best[0] = m[0];
                    best[1] = m[1];
                }
            }
            if (alpha >= beta) {
                break;
            }
        }
        // Only the root passes best; every score lies within -WIN to WIN, inside the root window
        // of -2 * WIN to 2 * WIN, so the first root move fills best.
        return alpha;
    }

    private void computerMove() {
        int[] best = {-1, -1};
        search(board, false, depth, -2 * WIN, 2 * WIN, best);
        move(best[0], best[1]);
    }

    private void move(int from, int to) {
        int captured = board[to];
        board[to] = board[from];
        board[from] = 0;
        selected = -1;
        redToMove = !redToMove;
        if (sound) {
            ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK, 1f);
        }
        // Once sides are switched, redToMove names the loser: the side whose general fell or who
        // has no move.
        if (Math.abs(captured) == 1 || moves(board, redToMove).isEmpty()) {
            over = true;
            Toast.makeText(getContext(), redToMove ? "电脑赢了" : "你赢了", Toast.LENGTH_LONG).show();
        }
        invalidate();
    }

    private int cell() {
        return Math.min(getWidth() / 9, getHeight() / 10);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int s = cell(), col = (int) event.getX() / s, row = (int) event.getY() / s;
        // Returning true for every event keeps the down event consumed, which Android needs to
        // deliver the later up event.
        if (event.getAction() != MotionEvent.ACTION_UP || over || !redToMove || col > 8 || row > 9) {
            return true;
        }
        int i = row * 9 + col;
        // Tapping any red piece reselects; only a legal target for the selected piece moves.
        if (board[i] > 0) {
            selected = i;
        } else if (selected >= 0 && legal(board, selected, i)) {
            move(selected, i);
            if (!over) {
                post(this::computerMove);
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int s = cell();
        float h = s / 2f;
        paint.setColor(0xFF8B5A2B);
        paint.setStrokeWidth(2);
        for (int r = 0; r < 10; r++) {
            canvas.drawLine(h, h + r * s, h + 8 * s, h + r * s, paint);
        }
        for (int c = 0; c < 9; c++) {
            boolean edge = c == 0 || c == 8;
            // Inner files stop at row 4 and resume at row 5, leaving the river open; edge files
            // run through.
            canvas.drawLine(h + c * s, h, h + c * s, h + (edge ? 9 : 4) * s, paint);
            canvas.drawLine(h + c * s, h + 5 * s, h + c * s, h + 9 * s, paint);
        }
        for (int r = 0; r < 10; r += 7) {
            canvas.drawLine(h + 3 * s, h + r * s, h + 5 * s, h + (r + 2) * s, paint);
            canvas.drawLine(h + 5 * s, h + r * s, h + 3 * s, h + (r + 2) * s, paint);
        }
        paint.setTextSize(s * 0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < 90; i++) {
            int p = board[i];
            if (p == 0) {
                continue;
            }
            float x = h + i % 9 * s, y = h + i / 9 * s;
            int side = p > 0 ? Color.RED : Color.BLACK;
            // Style 0 draws a light disc with red or black text, any other style a red or black
            // disc with white text; the selected piece is cyan.
            paint.setColor(i == selected ? Color.CYAN : pieceStyle == 0 ? 0xFFF5DEB3 : side);
            canvas.drawCircle(x, y, s * 0.45f, paint);
            paint.setColor(pieceStyle == 0 ? side : Color.WHITE);
            canvas.drawText(NAMES.substring(p > 0 ? p : 7 - p, (p > 0 ? p : 7 - p) + 1), x, y + s * 0.18f, paint);
        }
    }
}
