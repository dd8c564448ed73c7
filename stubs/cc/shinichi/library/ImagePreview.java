/*
 * Holds one shared instance whose setters store the context, image and two flags and return it for
 * chaining; start() sends them as extras to PreviewActivity.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for BigImageViewPager's ImagePreview (not served here): the members this app calls;
 * start() opens {@link PreviewActivity}.
 */
public final class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private String image;
    private boolean showDownButton;
    private boolean enableClickClose;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public void start() {
        context.startActivity(new Intent(context, PreviewActivity.class)
                .putExtra("image", image)
                .putExtra("down", showDownButton)
                .putExtra("close", enableClickClose));
    }
}
