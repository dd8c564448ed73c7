/*
 * Settings screen for the game: when the view is set up it reads sound, who-moves-first, handicap
 * and piece-style values from Prefs, shows them as check images and label texts, and writes each
 * change straight back. The two flags toggle when their check image is tapped. The two indexed
 * settings are picked from checkable dialogs whose rows come from string arrays. The fields hold
 * the stored values so each refresh method can redraw one control without reading Prefs again.
 * Handicap and piece style are stored as strings and parsed back to ints.
 */
package com.velvirix.park.ui.second;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvirix.park.util.Prefs;
import com.velvirix.park.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import pages.writer.convenient.R;

public class GameSetActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.check1)
    ImageView checkYinxiao;
    @BindView(R.id.check3)
    ImageView checkXianzou;
    @BindView(R.id.tv3)
    TextView tvRangzi;
    @BindView(R.id.tv6)
    TextView tvStyle;

    /**
     * Holds the stored sound flag, which defaults to true when nothing is saved, and decides which
     * image refreshSoundCheck shows.
     */
    private boolean soundOn;

    /**
     * Holds the stored who-first flag, which defaults to false; refreshWhoFirstCheck draws it on
     * checkXianzou.
     */
    private boolean whoFirst;

    /**
     * Index into the open_board_types array, used both for the dialog's checked row and for the
     * label text; it must stay inside that array's bounds or refreshHandicapText throws.
     */
    private int handicap;

    /**
     * Index into layout_piece_style, used the same way as handicap for the piece-style dialog and
     * its label.
     */
    private int pieceStyle;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Saves the chosen index as a string first, then updates the field and the label, so a later
     * loadSettings parses the same value back; i is the row position in the dialog, so tapping the
     * third row stores "2".
     */
    private void onHandicapSelected(DialogInterface di, int i) {
        Prefs.INSTANCE.putString(getString(R.string.pref_handicap_key), String.valueOf(i));
        handicap = i;
        refreshHandicapText();
        di.dismiss();
    }

    private void onPieceStyleSelected(DialogInterface dialogInterface, int i) {
        Prefs.INSTANCE.putString(getString(R.string.pref_piece_style_key), String.valueOf(i));
        pieceStyle = i;
        refreshPieceStyleText();
        dialogInterface.dismiss();
    }

    /**
     * Called from initView after the views are bound; each refresh call at the end needs its field
     * loaded first.
     */
    private void loadSettings() {
        Prefs prefs = Prefs.INSTANCE;
        soundOn = prefs.getPrefs().getBoolean(getString(R.string.pref_sound_key), true);
        // Preferences hold the index as a string, so the missing-key default is "0" and parsing
        // yields the first array entry; a stored value that is not a number makes parseInt throw.
        handicap = Integer.parseInt(
                prefs.getPrefs().getString(
                        getString(R.string.pref_handicap_key),
                        "0"));
        whoFirst = prefs.getPrefs().getBoolean(getString(R.string.pref_who_first_key), false);
        pieceStyle = Integer.parseInt(
                prefs.getPrefs().getString(
                        getString(R.string.pref_piece_style_key),
                        "0"));
        Integer.parseInt(
                prefs.getPrefs().getString(
                        getString(R.string.pref_level_key),
                        "0"));
        refreshSoundCheck();
        refreshWhoFirstCheck();
        refreshHandicapText();
        refreshPieceStyleText();
    }

    private void showHandicapDialog() {
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(context);
        builder.setTitle("");
        // Pre-selects the row that matches the current field, so reopening the dialog shows the
        // last choice.
        builder.setCheckedIndex(handicap);
        builder.addItems(getResources().getStringArray(R.array.open_board_types),
                this::onHandicapSelected);
        builder.show();
    }

    private void showPieceStyleDialog() {
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(context);
        builder.setTitle("");
        builder.setCheckedIndex(pieceStyle);
        builder.addItems(getResources().getStringArray(R.array.layout_piece_style),
                this::onPieceStyleSelected
        );
        builder.show();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GameSetActivity.class);
        context.startActivity(intent);
    }

    private void refreshWhoFirstCheck() {
        if (whoFirst) {
            checkXianzou.setBackgroundResource(R.mipmap.game_checked);
        } else {
            checkXianzou.setBackgroundResource(R.mipmap.game_uncheck);
        }
    }

    private void refreshHandicapText() {
        // Builds the label from a fixed prefix plus the array entry at handicap; for example,
        // handicap 1 shows the array's second string.
        tvRangzi.setText("先走一方让子(重开局生效)：" + getResources().getStringArray(R.array.open_board_types)[handicap]);
    }

    private void refreshPieceStyleText() {
        tvStyle.setText("棋子在棋盘中的样式：" + getResources().getStringArray(R.array.layout_piece_style)[pieceStyle]);
    }

    private void refreshSoundCheck() {
        if (soundOn) {
            checkYinxiao.setBackgroundResource(R.mipmap.game_checked);
        } else {
            checkYinxiao.setBackgroundResource(R.mipmap.game_uncheck);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_set;
    }

    @Override
    protected void initView() {
        topBar.setTitle("");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        loadSettings();
    }

    /**
     * One handler for all four clickable views; the binding class routes each click here and the
     * switch picks the action by view id.
     */
    @OnClick
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.view2:
                showHandicapDialog();
                break;
            case R.id.view4:
                showPieceStyleDialog();
                break;
            case R.id.check1:
                // Flips the field, redraws the image, then saves the new value, so screen and
                // storage agree after each tap.
                soundOn = !soundOn;
                refreshSoundCheck();
                Prefs.INSTANCE.putBoolean(getString(R.string.pref_sound_key), soundOn);
                break;
            case R.id.check3:
                whoFirst = !whoFirst;
                refreshWhoFirstCheck();
                Prefs.INSTANCE.putBoolean(getString(R.string.pref_who_first_key), whoFirst);
                break;
        }
    }
}
