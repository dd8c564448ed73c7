/*
 * Quiz screen that shows one question at a time from a list built out of app data, with an image,
 * a question text built from the title, and a list of answer options. initView wires the back,
 * previous, next and tip buttons, then setupRecycler attaches the adapter and the item click
 * handler and starts loadGuessData. That load fills dataModels and guessList, sets lastIndex and
 * calls bindQuestion, which draws the entry at position. Navigation only changes position and
 * rebinds, keeping position between 0 and lastIndex. The static accessor methods let the anonymous
 * listeners read and change the activity's private state.
 */
package com.velvirix.park.ui.second;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvirix.park.util.AppUtils;
import com.velvirix.park.util.GuessUtil;
import com.velvirix.park.ad.AdActivity;
import com.velvirix.park.adapter.GuessAdapter;
import com.velvirix.park.base.BaseActivity;
import com.velvirix.park.model.DataModel;
import com.velvirix.park.model.GuessAddModel;
import com.velvirix.park.model.GuessModel;
import com.velvirix.park.view.DialogAdd1;
import com.velvirix.park.view.game.DialogTip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;

import pages.writer.convenient.R;

public final class GuessActivity extends AdActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Only logged by loadGuessData.
     */
    private int loadMode;
    /**
     * Backing map for findViewCached, created on first use; keys are view ids and values are the
     * views found.
     */
    private HashMap viewCache;
    /**
     * The entry last drawn by bindQuestion; it is null until the first bind, which the item click
     * handler checks before using it.
     */
    private GuessModel currentGuess;
    /**
     * Passed to GuessUtil.getGuess; when it is 1, loadGuessData also replaces dataModels with a
     * slice of the app's data.
     */
    private int guessType = 1;
    private List<GuessModel> guessList = new ArrayList<>();
    private List<DataModel> dataModels = new ArrayList<>();
    private GuessAdapter adapter = new GuessAdapter();
    /**
     * Index of the shown entry in guessList; the previous and next buttons keep it between 0 and
     * lastIndex.
     */
    private int position;
    /**
     * Set to guessList.size() - 1 after loading, so a list of 100 entries gives 99 and an empty
     * list gives -1.
     */
    private int lastIndex;

    // Accessors used by the anonymous classes below.
    public static final List getDataModels(GuessActivity guessActivity) {
        return guessActivity.dataModels;
    }

    public static final BaseActivity getActivity(GuessActivity guessActivity) {
        return guessActivity.activity;
    }

    public static final int getLastIndex(GuessActivity guessActivity) {
        return guessActivity.lastIndex;
    }

    public static final GuessModel getCurrentGuess(GuessActivity guessActivity) {
        return guessActivity.currentGuess;
    }

    public static final List getGuessList(GuessActivity guessActivity) {
        return guessActivity.guessList;
    }

    public static final int getPosition(GuessActivity guessActivity) {
        return guessActivity.position;
    }

    public static final int getGuessType(GuessActivity guessActivity) {
        return guessActivity.guessType;
    }

    public static final void refreshQuestion(GuessActivity guessActivity) {
        guessActivity.bindQuestion();
    }

    public static final void hideLoading(GuessActivity guessActivity) {
        guessActivity.hideLoading();
    }

    public static final void setDataModels(GuessActivity guessActivity, List list) {
        guessActivity.dataModels = list;
    }

    public static final void setGuessList(GuessActivity guessActivity, List list) {
        guessActivity.guessList = list;
    }

    public static final void setLastIndex(GuessActivity guessActivity, int i) {
        guessActivity.lastIndex = i;
    }

    public static final void setPosition(GuessActivity guessActivity, int i) {
        guessActivity.position = i;
    }

    /**
     * Clears the old data and shows a loading indicator, then posts the work to the recycler view
     * so it runs as a later UI-thread task instead of inside initView.
     */
    private final void loadGuessData() {
        this.dataModels.clear();
        Log.d("89757", "initData: " + loadMode);
        showLoading("");
        findViewCached(com.velvirix.park.R.id.J).post(new Runnable() {
            @Override
            public final void run() {
                if (GuessActivity.getGuessType(GuessActivity.this) == 1) {
                    // subList(50, 150) needs at least 150 items from getAllData and yields a
                    // 100-item view covering indexes 50 through 149.
                    GuessActivity.setDataModels(
                            GuessActivity.this, AppUtils.getAllData().subList(50, 150));
                }
                GuessActivity guessActivity = GuessActivity.this;
                List<GuessModel> guesses = GuessUtil.getGuess(
                        GuessActivity.getDataModels(guessActivity),
                        GuessActivity.getGuessType(
                                GuessActivity.this)
                );
                GuessActivity.setGuessList(guessActivity, guesses);
                GuessActivity guessActivity1 = GuessActivity.this;
                // Recorded once per load; the navigation checks compare position against this
                // value, not against the list size.
                GuessActivity.setLastIndex(guessActivity1, GuessActivity.getGuessList(guessActivity1).size() - 1);
                // Hides the loading indicator and draws the entry at position; View.post already
                // runs its task on the UI thread, so runOnUiThread runs this block at once.
                GuessActivity.getActivity(GuessActivity.this).runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        GuessActivity.hideLoading(GuessActivity.this);
                        GuessActivity.refreshQuestion(GuessActivity.this);
                    }
                });
            }
        });
    }

    /**
     * Sets up a vertical list with the shared adapter and its click handler before loading, so the
     * first bindQuestion fills an adapter that is already attached.
     */
    private final void setupRecycler() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(com.velvirix.park.R.id.J);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                GuessModel model = GuessActivity.getCurrentGuess(GuessActivity.this);
                if (model != null) {
                    GuessAddModel addModel = model.mAddGuessModel;
                    if (addModel != null) {
                        // The dialog opens only when the tapped row index equals pos in the
                        // current entry's add model; any other row, or an entry without an add
                        // model, falls through to the toast at the end.
                        if (addModel.pos == i) {
                            DialogAdd1 dialog = new DialogAdd1(GuessActivity.getActivity(GuessActivity.this));
                            dialog.setOnResultListener(new DialogAdd1.OnResultListener() {
                                @Override
                                public final void onResult(int i) {
                                    // A result of 1 moves to the next entry, unless position
                                    // already equals lastIndex, in which case a toast says this is
                                    // the last one.
                                    if (i == 1) {
                                        if (GuessActivity.getPosition(GuessActivity.this) == GuessActivity.getLastIndex(GuessActivity.this)) {
                                            Toast.makeText(GuessActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT).show();
                                        } else {
                                            GuessActivity guessActivity = GuessActivity.this;

                                            GuessActivity.setPosition(guessActivity, GuessActivity.getPosition(guessActivity) + 1);
                                            GuessActivity.refreshQuestion(GuessActivity.this);
                                        }
                                    }
                                }
                            });
                            dialog.show();
                            // Returning here skips the toast below, which is shown only when the
                            // tap does not match.
                            return;
                        }
                    }
                }
                Toast.makeText(GuessActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        });
        loadGuessData();
    }

    /**
     * Needs an entry in guessList at position, or get throws; it also reads mAddGuessModel.options
     * without a null check.
     */
    private final void bindQuestion() {
        this.currentGuess = this.guessList.get(this.position);
        TextView textView = (TextView) findViewCached(com.velvirix.park.R.id.C);
        StringBuilder sb = new StringBuilder();
        // The question text is an empty prefix, then the entry's title, then a fixed suffix.
        sb.append("");
        GuessModel guessModel = this.currentGuess;
        sb.append(guessModel.title);
        sb.append("》电影导演是谁？");
        textView.setText(sb.toString());
        RequestManager glide = Glide.with(this.activity);
        GuessModel guessModel2 = this.currentGuess;
        // Loads the entry's img into the rounded image view through Glide bound to the activity.
        glide.load(guessModel2 != null ? guessModel2.img : null).into((QMUIRadiusImageView2) findViewCached(com.velvirix.park.R.id.k));
        // Replaces the option rows with the options of the entry at position, so the tapped index
        // in the click handler lines up with this list.
        this.adapter.setNewInstance(this.guessList.get(this.position).mAddGuessModel.options);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewCached(com.velvirix.park.R.id.M)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        // Previous button: at position 0 it only shows a "first one" toast; otherwise it steps
        // back one and rebinds.
        findViewCached(com.velvirix.park.R.id.r).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (GuessActivity.getPosition(GuessActivity.this) == 0) {
                    Toast.makeText(GuessActivity.this, "已经是第一个了", Toast.LENGTH_SHORT).show();
                    return;
                }
                GuessActivity guessActivity = GuessActivity.this;

                GuessActivity.setPosition(guessActivity, GuessActivity.getPosition(guessActivity) - 1);
                GuessActivity.refreshQuestion(GuessActivity.this);
            }
        });
        // Next button: works like the previous button but stops at lastIndex.
        findViewCached(com.velvirix.park.R.id.p).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (GuessActivity.getPosition(GuessActivity.this) == GuessActivity.getLastIndex(GuessActivity.this)) {
                    Toast.makeText(GuessActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT).show();
                    return;
                }
                GuessActivity guessActivity = GuessActivity.this;

                GuessActivity.setPosition(guessActivity, GuessActivity.getPosition(guessActivity) + 1);
                GuessActivity.refreshQuestion(GuessActivity.this);
            }
        });
        // Tip button opens a DialogTip built from the current entry's img; its callback moves to
        // the next entry with the same lastIndex check as the next button.
        findViewCached(com.velvirix.park.R.id.i).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DialogTip dialogTip = new DialogTip(GuessActivity.getActivity(GuessActivity.this), ((GuessModel) GuessActivity.getGuessList(GuessActivity.this).get(GuessActivity.getPosition(GuessActivity.this))).img);
                dialogTip.setOnTipClickListener(new DialogTip.OnTipClickListener() {
                    @Override
                    public final void onClick() {
                        if (GuessActivity.getPosition(GuessActivity.this) == GuessActivity.getLastIndex(GuessActivity.this)) {
                            Toast.makeText(GuessActivity.this, "已经是最后一个了", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        GuessActivity guessActivity = GuessActivity.this;

                        GuessActivity.setPosition(guessActivity, GuessActivity.getPosition(guessActivity) + 1);
                        GuessActivity.refreshQuestion(GuessActivity.this);
                    }
                });
                dialogTip.show();
            }
        });
        // Runs last, so the click listeners are set before the data load starts.
        setupRecycler();
    }

    // Looks a view up by id once and caches it.
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts GuessActivity through Anko with the type as an Intent extra named "type"; does
         * nothing when context is null.
         */
        public final void start(Context context, int type) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, GuessActivity.class, new kotlin.Pair[]{TuplesKt.to("type", type)});
            }
        }
    }
}
