/*
 * On each onDraw, draws a white hint frame centred in the view. When all four corners are known,
 * it also draws a closed outline of the card through them, in a colour mixed from the error ratio.
 * Callers set the hint size, error ratio and corners through the setters. None of the setters
 * requests a redraw, so new values show at the next onDraw.
 */
package com.calratec.detection.idcard.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.calratec.detection.idcard.cnn.model.CardLocationPoints;

/**
 * Draws the capture hint, a frame of hintWidth x hintHeight in the middle of the view, and the
 * outline of the detected card coloured from green (errorRatio 0, well placed) to red (1, at or
 * over the limits).
 */
public class GuideView extends View {

    /**
     * Both paints stroke outlines only; the card paint's colour is reset on every draw from the
     * error ratio.
     */
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int hintWidth;
    private int hintHeight;
    private double errorRatio;
    private CardLocationPoints cardLocationPoints;

    public GuideView(Context context) {
        super(context);
        hintPaint.setStyle(Paint.Style.STROKE);
        hintPaint.setStrokeWidth(6);
        hintPaint.setColor(Color.WHITE);
        cardPaint.setStyle(Paint.Style.STROKE);
        cardPaint.setStrokeWidth(8);
    }

    public void setHintWidth(int hintWidth) {
        this.hintWidth = hintWidth;
    }

    public void setHintHeight(int hintHeight) {
        this.hintHeight = hintHeight;
    }

    public void setErrorRatio(double errorRatio) {
        this.errorRatio = errorRatio;
    }

    /**
     * Null clears the card outline.
     */
    public void setCardLocationPoints(CardLocationPoints cardLocationPoints) {
        this.cardLocationPoints = cardLocationPoints;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the hint: a 1080-pixel-wide view with a 900-pixel hint gives left = 90. While
        // the hint sizes are still 0, the frame collapses to a point at the centre.
        float left = (getWidth() - hintWidth) / 2f;
        float top = (getHeight() - hintHeight) / 2f;
        canvas.drawRect(left, top, left + hintWidth, top + hintHeight, hintPaint);

        // Reading the field once keeps the null checks and the drawing on the same object even if
        // the setter replaces it meanwhile. Any missing corner skips the outline.
        CardLocationPoints points = cardLocationPoints;
        if (points == null || points.getLeftTop() == null || points.getRightTop() == null
                || points.getRightBottom() == null || points.getLeftBottom() == null) {
            return;
        }
        // Clamps to 0..1 so out-of-range ratios stay within the colour channels; 0.25 gives red 63
        // and green 191.
        float error = (float) Math.max(0, Math.min(1, errorRatio));
        cardPaint.setColor(Color.rgb((int) (255 * error), (int) (255 * (1 - error)), 0));
        Path path = new Path();
        // Corners are drawn as given, so they must already be in this view's coordinates.
        path.moveTo(points.getLeftTop().getX(), points.getLeftTop().getY());
        path.lineTo(points.getRightTop().getX(), points.getRightTop().getY());
        path.lineTo(points.getRightBottom().getX(), points.getRightBottom().getY());
        path.lineTo(points.getLeftBottom().getX(), points.getLeftBottom().getY());
        path.close();
        canvas.drawPath(path, cardPaint);
    }
}
