package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for BigImageViewPager's ImagePreview (not served here), under the names this app calls:
 * l() the instance, F the context, G the image, H shows the download button, I closes on a tap and
 * J opens {@link PreviewActivity}.
 */
public final class a {
    private static final a INSTANCE = new a();
    private Context context;
    private String image;
    private boolean showDownButton;
    private boolean enableClickClose;

    public static a l() {
        return INSTANCE;
    }

    public a F(Context context) {
        this.context = context;
        return this;
    }

    public a G(String image) {
        this.image = image;
        return this;
    }

    public a H(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public a I(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public void J() {
        context.startActivity(new Intent(context, PreviewActivity.class)
                .putExtra("image", image)
                .putExtra("down", showDownButton)
                .putExtra("close", enableClickClose));
    }
}
