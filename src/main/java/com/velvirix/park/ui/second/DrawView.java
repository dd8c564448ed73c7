/*
 * Keeps an off-screen ARGB bitmap the size of the view and draws every touch straight into it
 * through its canvas; onDraw only copies that bitmap to the screen. The bitmap is rebuilt white,
 * with the picture stretched over it, on each size change and each setPicture call. Touches need
 * that canvas, which exists only once the view has had a nonzero size.
 */
package com.velvirix.park.ui.second;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The picture being edited, at the view's size (white when there is none): a finger draws strokes
 * with the pen, or, while textSource is set, a tap places its text with textPaint.
 */
public class DrawView extends View {
    final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    TextView textSource;
    Bitmap bitmap;
    private Canvas canvas;
    private Bitmap picture;
    private float lastX;
    private float lastY;

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pen.setStrokeWidth(12);
        pen.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(64);
    }

    void setPicture(Bitmap picture) {
        this.picture = picture;
        // Rebuilds at the current size, so the new picture replaces all strokes and text drawn so
        // far. Before layout the size is 0 and the rebuild waits for the real onSizeChanged.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // createBitmap rejects a zero width or height, so an unlaid view keeps its previous
        // bitmap, or none.
        if (w > 0 && h > 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            if (picture != null) {
                canvas.drawBitmap(picture, null, new Rect(0, 0, w, h), null);
            }
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (textSource != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                canvas.drawText(textSource.getText().toString(), x, y, textPaint);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The segment starts at the previous event's point, so ACTION_DOWN draws nothing and
            // only records where the stroke starts.
            canvas.drawLine(lastX, lastY, x, y, pen);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }
}
