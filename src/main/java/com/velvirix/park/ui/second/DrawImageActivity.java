/*
 * Loads the picture from the imageUrl extra into a DrawView and wires four horizontal lists to it.
 * The tabs swap between pen and text mode by setting or clearing the view's text source. The pen
 * colour, text colour and font lists each update one paint, but only when their adapter accepts
 * the new selection.
 */
package com.velvirix.park.ui.second;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvirix.park.adapter.BaseCheckPositionAdapter;
import com.velvirix.park.adapter.ColorAdapter;
import com.velvirix.park.adapter.EditImageTabAdapter;
import com.velvirix.park.adapter.GraffitiColorAdapter;
import com.velvirix.park.adapter.TypefaceAdapter;
import com.velvirix.park.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import pages.writer.convenient.R;

/**
 * The picture editor: graffiti with a pen colour, or a text with its colour and font placed by a
 * tap; save writes the picture into the shared Pictures folder.
 */
public final class DrawImageActivity extends BaseActivity {
    /**
     * Callers open this screen through Companion.start, which passes the image address as the
     * imageUrl extra read in initView.
     */
    public static final Companion Companion = new Companion();
    DrawView drawView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_image;
    }

    @Override
    protected void initView() {
        initTopBar("修图");
        drawView = findViewById(R.id.draw_view);
        // Glide hands the decoded bitmap to drawView when ready; the target keeps no reference of
        // its own, so onLoadCleared has nothing to drop.
        Glide.with(this).asBitmap().load(getIntent().getStringExtra("imageUrl")).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                drawView.setPicture(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });

        View textPanel = findViewById(R.id.text_panel);
        View graffitiColors = findViewById(R.id.rv_graffiti);
        EditImageTabAdapter tabs = new EditImageTabAdapter(Arrays.asList(R.drawable.tab_graffiti, R.drawable.tab_text));
        tabs.setOnItemClickListener((adapter, view, position) -> {
            // Tab 1 is text: drawView gets the edit text as its source and the text panel shows;
            // any other tab clears the source and shows the pen colours.
            drawView.textSource = position == 1 ? findViewById(R.id.edit_text) : null;
            textPanel.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            graffitiColors.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
        });
        list(R.id.rv_tab, tabs);

        GraffitiColorAdapter penColors = new GraffitiColorAdapter();
        // Starting from item 0 keeps the pen, and below the text paint, in step with the first
        // entry of their lists.
        drawView.pen.setColor(penColors.getItem(0));
        penColors.setOnItemClickListener((adapter, view, position) -> choose(penColors, position, () -> drawView.pen.setColor(penColors.getItem(position))));
        list(R.id.rv_graffiti, penColors);

        ColorAdapter textColors = new ColorAdapter();
        drawView.textPaint.setColor(textColors.getItem(0));
        textColors.setOnItemClickListener((adapter, view, position) -> choose(textColors, position, () -> drawView.textPaint.setColor(textColors.getItem(position))));
        list(R.id.rv_color, textColors);

        // Entry 0 is the default-font label; bundled fonts follow as paths under typeface in the
        // assets.
        List<String> fonts = new ArrayList<>();
        fonts.add("默认字体");
        // If listing the assets fails, only the default entry is offered.
        try {
            for (String font : getAssets().list("typeface")) {
                fonts.add("typeface/" + font);
            }
        } catch (IOException ignored) {
        }
        TypefaceAdapter typefaces = new TypefaceAdapter(fonts);
        typefaces.setOnItemClickListener((adapter, view, position) -> choose(typefaces, position, () -> drawView.textPaint.setTypeface(typefaces.getTypefaceAt(position))));
        list(R.id.rv_typeface, typefaces);

        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    private void list(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(adapter);
    }

    private void choose(BaseCheckPositionAdapter<?, ?> adapter, int position, Runnable apply) {
        // apply runs only when selectPosition returns true, so a choice the adapter rejects leaves
        // the paint as it was.
        if (adapter.selectPosition(position)) {
            apply.run();
        }
    }

    private void save() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs' result is not checked; a missing folder surfaces as an IOException from the
        // stream and the failure toast.
        dir.mkdirs();
        // The millisecond timestamp gives each save its own name; try-with-resources closes the
        // stream on both paths.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "DRAW_" + System.currentTimeMillis() + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            drawView.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context, String imageUrl) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, DrawImageActivity.class, new Pair[]{TuplesKt.to("imageUrl", imageUrl)});
            }
        }
    }
}
