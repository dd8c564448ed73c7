/*
 * Builds one text tab per entry of the main_tabs array, each calling select with its own index.
 * select hides the visible fragment and then shows the chosen one, or adds it to the container on
 * first use. Switching this way keeps every fragment's views and state alive. select also
 * recolours the tabs so only the chosen one uses the primary colour.
 */
package com.velvirix.park;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velvirix.park.base.BaseActivity;
import com.velvirix.park.ui.ArticleFrament;
import com.velvirix.park.ui.AskFragment;
import com.velvirix.park.ui.BrainsFragment;
import com.velvirix.park.ui.ChessFragment;
import com.velvirix.park.ui.GuessFragment;
import com.velvirix.park.ui.Page1Fragment;
import com.velvirix.park.ui.PickFragment;
import com.velvirix.park.ui.PtFragment;

import pages.writer.convenient.R;

/**
 * The launcher: a row of tabs over the eight fragments, each created once and shown on its tab.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = {new Page1Fragment(), new ArticleFrament(), new GuessFragment(),
            new PtFragment(), new AskFragment(), new BrainsFragment(), new ChessFragment(), new PickFragment()};
    private LinearLayout tabs;
    /**
     * -1 means no fragment is shown yet, so the first select hides nothing.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.tabs);
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        // The array must not hold more titles than there are fragments, since select indexes
        // fragments by tab position.
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            int index = i;
            tab.setOnClickListener(v -> select(index));
            // Zero width with weight 1 gives every tab an equal share of the row; -1 is
            // MATCH_PARENT for the height.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, -1, 1));
        }
        select(0);
    }

    public void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.container, fragments[index]);
        }
        // commitNow applies the change at once, so isAdded is already true if the same tab is
        // selected again right away.
        transaction.commitNow();
        current = index;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? ContextCompat.getColor(this, R.color.colorPrimary) : Color.GRAY);
        }
    }
}
