/*
 * Drives the drawing editor under Robolectric with native graphics, so that bitmap pixels can be
 * read back. The helper opens the editor the way the main screen does and checks that both intents
 * carry the same https image URL. It then removes that URL, so no image is loaded. The tests draw
 * a stroke and text, save the result, and exercise the typeface and colour lists.
 */
package com.velvirix.park.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvirix.park.MainActivity;
import com.velvirix.park.Ui;
import com.velvirix.park.adapter.ColorAdapter;
import com.velvirix.park.adapter.TypefaceAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import pages.writer.convenient.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawTest {
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static DrawImageActivity editor() {
        MainActivity main = Ui.start(3);
        Intent first = shadowOf(main).getNextStartedActivity();
        assertTrue(first.getStringExtra("imageUrl").startsWith("https://"));
        Ui.shown(main).findViewById(R.id.Hb_1).performClick();
        Intent second = shadowOf(main).getNextStartedActivity();
        assertEquals(first.getStringExtra("imageUrl"), second.getStringExtra("imageUrl"));
        second.removeExtra("imageUrl"); // the editor under test loads no network image
        return Robolectric.buildActivity(DrawImageActivity.class, second).setup().get();
    }

    @Test
    public void strokeAndTextDrawInTheirColours() {
        DrawImageActivity editor = editor();
        View root = editor.getWindow().getDecorView();
        DrawView draw = editor.drawView;
        // The blank canvas is white. Graffiti item 3 paints yellow, and the drag from x 10 to x 60
        // along y 20 covers the checked pixel at x 30.
        assertEquals(Color.WHITE, draw.bitmap.getPixel(30, 20));
        Ui.tapItem(root, R.id.rv_graffiti, 3);
        touch(draw, MotionEvent.ACTION_DOWN, 10, 20);
        touch(draw, MotionEvent.ACTION_MOVE, 60, 20);
        assertEquals(Color.YELLOW, draw.bitmap.getPixel(30, 20));

        Ui.tapItem(root, R.id.rv_tab, 1);
        Ui.tapItem(root, R.id.rv_color, 2);
        ((EditText) editor.findViewById(R.id.edit_text)).setText("■■■");
        // Lifting the finger at (40, 150) in text mode places the filled squares in red. The pixel
        // row at y 130, 20 pixels above the touch point, must then hold more than 20 red pixels
        // between x 40 and x 199.
        touch(draw, MotionEvent.ACTION_UP, 40, 150);
        int red = 0;
        for (int x = 40; x < 200; x++) {
            red += draw.bitmap.getPixel(x, 130) == Color.RED ? 1 : 0;
        }
        assertTrue(red > 20);

        editor.findViewById(R.id.btn_save).performClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // The save must leave exactly one file in the shared Pictures folder.
        assertEquals(1, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles().length);
    }

    @Test
    public void typefacesAndSelection() throws Exception {
        DrawImageActivity editor = editor();
        RecyclerView rv = editor.findViewById(R.id.rv_typeface);
        TypefaceAdapter typefaces = (TypefaceAdapter) rv.getAdapter();
        Ui.tapItem(editor.getWindow().getDecorView(), R.id.rv_tab, 1);
        // Measuring and laying out the list by hand makes it create the view holders for positions
        // 0 and 1, so they can be looked up.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 200);
        assertEquals("默认字体", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(1);
        assertEquals("DejaVuSans", ((TextView) row.itemView).getText().toString());
        // Row 1 is rebound to position 0 while its typeface is still loading in the background.
        // The loop polls for up to 100 × 20 ms = 2 s.
        typefaces.bindViewHolder((BaseViewHolder) row, 0);
        for (int i = 0; i < 100 && typefaces.getTypefaceAt(1) == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(typefaces.getTypefaceAt(1));
        Ui.idle(10);
        // After the load and the idle, the reused row must still show the default typeface, so a
        // late result for position 1 is not applied to it.
        assertEquals(Typeface.DEFAULT, ((TextView) row.itemView).getTypeface());

        ColorAdapter colors = new ColorAdapter();
        // On a new adapter, position 0 and the position equal to the item count both give false,
        // while position 1 gives true.
        assertFalse(colors.selectPosition(0));
        assertFalse(colors.selectPosition(colors.getItemCount()));
        assertTrue(colors.selectPosition(1));
    }
}
