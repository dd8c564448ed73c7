/*
 * Shows an ad's dislike reasons as a flat, single-level list in a custom dialog and passes the
 * tapped reason to a listener. The constructor flattens the DislikeInfo's nested filter words,
 * replacing each entry that has second-level options with its leaf options. FilterWordAdapter
 * renders that flat list, and onCreate wires it to the list view whose id getTTDislikeListViewIds
 * also reports. A tap dismisses the dialog first and then hands the chosen word to the listener
 * from setListener, which must already be set to be notified.
 */
package com.velvirix.park.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import pages.writer.convenient.R;

public class FilterDislikeDialog extends TTDislikeDialogAbstract {

    public interface DismissCallback {
    }

    public interface OnFilterWordSelectedListener {
        void onFilterWordSelected(FilterWord filterWord);
    }

    final PersonalizationPrompt personalizationPrompt;
    final DislikeInfo dislikeInfo;
    /**
     * Holds leaf filter words only and is never null after construction; it is an empty list when
     * the DislikeInfo has none.
     */
    final List<FilterWord> filterWords;
    private OnFilterWordSelectedListener listener;

    public FilterDislikeDialog(@NonNull Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        List<FilterWord> filterWords = this.dislikeInfo.getFilterWords();
        this.filterWords = flattenFilterWords(filterWords);
        this.personalizationPrompt = this.dislikeInfo.getPersonalizationPrompt();
    }

    /**
     * Recurses depth-first and keeps order, so [A, B{B1, B2}, C] becomes [A, B1, B2, C]. Deeper
     * nesting is flattened the same way, and a null input yields an empty list.
     */
    private List<FilterWord> flattenFilterWords(List<FilterWord> filterWords) {
        List<FilterWord> realFilterWords = new ArrayList<>();
        if (filterWords != null) {
            for (FilterWord filterWord : filterWords) {
                if (filterWord.hasSecondOptions()) {
                    realFilterWords.addAll(flattenFilterWords(filterWord.getOptions()));
                } else {
                    realFilterWords.add(filterWord);
                }
            }
        }
        return realFilterWords;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Returns the same id that onCreate looks up in the layout given by getLayoutId.
        return new int[]{R.id.lv_dislike_custom};
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
    }

    public void setListener(OnFilterWordSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TTDislikeListView listView = findViewById(R.id.lv_dislike_custom);
        FilterWordAdapter adapter = new FilterWordAdapter();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss(); //调用dismiss() 取消dislike弹窗

                if (listener != null) {
                    // Stays null if the lookup throws, so the listener can receive null.
                    FilterWord item = null;
                    try {
                        item = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable e) {

                    }


                    listener.onFilterWordSelected(item);
                }

            }
        });
    }

    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new TextView for every row without reusing convertView. item is non-null
            // here because filterWords never holds null lists.
            FilterWord item = (FilterWord) getItem(position);
            TextView tv = new TextView(getContext());
            tv.setPadding(40, 40, 40, 40);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setText(item.getName());
            return tv;
        }
    }
}
