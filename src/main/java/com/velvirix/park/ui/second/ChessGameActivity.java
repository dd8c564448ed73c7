/*
 * onResume copies sound, piece style and depth from the shared preferences into the board and
 * redraws. It runs again on return from GameSetActivity. newGame, run at start and from the
 * restart button, reads who moves first and the handicap.
 */
package com.velvirix.park.ui.second;

import android.content.SharedPreferences;

import com.velvirix.park.base.BaseActivity;
import com.velvirix.park.util.Prefs;

import pages.writer.convenient.R;

/**
 * Xiangqi against the computer, with the settings of GameSetActivity: sound, style and level
 * apply at once, who moves first and the handicap from the next new game.
 */
public class ChessGameActivity extends BaseActivity {
    ChessBoardView board;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chess;
    }

    @Override
    protected void initView() {
        initTopBar("中国象棋");
        board = findViewById(R.id.board);
        findViewById(R.id.btn_restart).setOnClickListener(v -> newGame());
        findViewById(R.id.btn_set).setOnClickListener(v -> GameSetActivity.start(this));
        newGame();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = Prefs.INSTANCE.getPrefs();
        board.sound = prefs.getBoolean(getString(R.string.pref_sound_key), true);
        board.pieceStyle = Integer.parseInt(prefs.getString(getString(R.string.pref_piece_style_key), "0"));
        // Depth is one more than the stored level, so level "0" searches one ply; the level is
        // stored as a string and parsed.
        board.depth = 1 + Integer.parseInt(prefs.getString(getString(R.string.pref_level_key), "0"));
        board.invalidate();
    }

    private void newGame() {
        SharedPreferences prefs = Prefs.INSTANCE.getPrefs();
        // Without a stored choice playerFirst is false and the computer opens as black; the
        // handicap string indexes the board's table, "0" meaning none.
        board.newGame(prefs.getBoolean(getString(R.string.pref_who_first_key), false),
                Integer.parseInt(prefs.getString(getString(R.string.pref_handicap_key), "0")));
    }
}
