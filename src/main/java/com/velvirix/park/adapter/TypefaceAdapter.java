package com.velvirix.park.adapter;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pages.writer.convenient.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    /**
     * Keyed by asset path, so each font is loaded once and reused across binds. Loader threads
     * write it while the main thread reads it.
     */
    private final Map<String, Typeface> fontCache = new ConcurrentHashMap<>();

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_typeface, data);
        selectedPosition = 0;
    }

    /**
     * Runs off the main thread; only the view update is posted back to the main looper, and it
     * is skipped when the view has been bound to another item meanwhile.
     */
    private void loadTypeface(final String path, final TextView tv) {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), path);
        fontCache.put(path, typeface);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (path.equals(tv.getTag())) {
                    tv.setTypeface(fontCache.get(path));
                }
            }
        };
        handler.sendEmptyMessage(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tv = holder.getView(R.id.tv_item);
        tv.setTag(item);
        // The label is the path without its extension and the "typeface/" prefix:
        // "typeface/abc.ttf" becomes "abc". A name with no dot past index 0 keeps its ending.
        int i = item.lastIndexOf(".");
        tv.setText(i > 0 ? item.substring(0, i).replace("typeface/", "") : item.replace("typeface/", ""));

        if (!fontCache.containsKey(item)) {
            // This entry has no asset file and maps to the system default typeface.
            if (item.equals("默认字体")) {
                fontCache.put(item, Typeface.DEFAULT);
                tv.setTypeface(fontCache.get(item));
            } else {
                new Thread(() -> loadTypeface(item, tv)).start();
            }
        } else {
            tv.setTypeface(fontCache.get(item));
        }
        if (selectedPosition == getItemPosition(item)) {
            tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else{
            tv.setBackgroundColor(0);
        }
    }

    /**
     * Returns null if the font at pos has not finished loading.
     */
    public Typeface getTypefaceAt(int pos) {
        String item = getItem(pos);
        return fontCache.get(item);
    }
}
