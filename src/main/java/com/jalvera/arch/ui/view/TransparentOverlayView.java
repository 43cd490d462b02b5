/*
 * Draws a full-size bitmap over the view's content: it is filled with one colour, then a centred
 * rectangle whose width and height both come from the same dimension resource is cleared to
 * transparent. The bitmap is built lazily in dispatchDraw and dropped in onLayout, so it is
 * rebuilt at the current size on the next draw.
 */
package com.jalvera.arch.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalvera.R;

/**
 * Ekranın yalnızca ortadaki kare alanını görünür bırakır, bu alanın dışına kalan bölgelerin
 * gözükmemesini bu view üzerindeki çizimlerle sağlar.
 */
public class TransparentOverlayView extends View {

    /**
     * Cached overlay matching the view size; null means it must be rebuilt before drawing.
     */
    public Bitmap overlayBitmap;

    public TransparentOverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TransparentOverlayView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public TransparentOverlayView(final Context context) {
        super(context);
    }

    public void createOverlay() {
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas overlayCanvas = new Canvas(overlayBitmap);

        final RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());

        final Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(com.jalvera.R.color.C2));

        overlayCanvas.drawRect(outerRectangle, backgroundPaint);

        final Paint eraserPaint = new Paint();
        eraserPaint.setColor(Color.TRANSPARENT);
        // SRC_OUT with a transparent source clears the destination pixels under the shape, cutting
        // the hole instead of painting over it.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        final float windowWidth = getResources().getDimension(com.jalvera.R.dimen.I);
        final float windowHeight = getResources().getDimension(com.jalvera.R.dimen.I);

        // The window is centred: for a view 1080 px wide and a 600 px window, left is 240 and
        // right is 840.
        final float left = (float) ((getWidth() - windowWidth) / 2.0);
        final float top = (float) ((getHeight() - windowHeight) / 2.0);
        final float right = getWidth() - (getWidth() - windowWidth) / 2.0f;
        final float bottom = getHeight() - (getHeight() - windowHeight) / 2.0f;

        overlayCanvas.drawRect(left, top, right, bottom, eraserPaint);
    }

    @Override
    public void dispatchDraw(final Canvas canvas) {
        // Children are drawn first so the overlay lands on top of them.
        super.dispatchDraw(canvas);

        if (overlayBitmap == null) {
            createOverlay();
        }

        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    @Override
    public void onLayout(final boolean changed, final int left, final int top, final int right,
                         final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Discarding the bitmap here keeps it from being drawn at a stale size after a resize.
        overlayBitmap = null;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
