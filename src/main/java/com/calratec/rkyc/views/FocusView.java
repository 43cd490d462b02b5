/*
 * Draws a solid overlay across the whole view and then erases a transparent hole with a CLEAR
 * paint. The hole is an oval in liveness mode and a rectangle otherwise. The setters only store
 * the colour, shape and rectangle that onDraw reads.
 */
package com.calratec.rkyc.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Covers the preview with a colour, leaving a clear hole where the face (an oval) or the card (a
 * rectangle) should be placed.
 */
public class FocusView extends View {

    private final Paint overlayPaint = new Paint();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF transparentRect;
    private boolean isLiveness;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A software layer gives this view its own pixels, so the CLEAR paint erases only the
        // overlay and the preview behind the view shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setColor(int color) {
        overlayPaint.setColor(color);
    }

    public void setIsLiveness(boolean isLiveness) {
        this.isLiveness = isLiveness;
    }

    public void setTransparentRect(RectF transparentRect) {
        this.transparentRect = transparentRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), overlayPaint);
        // With no rectangle set, the overlay is drawn with no hole.
        if (transparentRect == null) {
            return;
        }
        if (isLiveness) {
            // The oval is inscribed in the rectangle, so the same bounds work for both shapes.
            canvas.drawOval(transparentRect, clearPaint);
        } else {
            canvas.drawRect(transparentRect, clearPaint);
        }
    }
}
