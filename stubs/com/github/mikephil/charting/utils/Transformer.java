/*
 * Stand-in for MPAndroidChart's Transformer (chart library, not served here): turns data values
 * into pixels of the view port, linearly over the ranges of the x axis and one y axis.
 */
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float minX;
    private float rangeX = 1f;
    private float minY;
    private float rangeY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void setRanges(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.rangeX = maxX > minX ? maxX - minX : 1f;
        this.minY = minY;
        this.rangeY = maxY > minY ? maxY - minY : 1f;
    }

    /** Turns pairs of x and y values into pixels, in place. */
    public void k(float[] pts) {
        android.graphics.RectF r = viewPortHandler.content;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + (pts[i] - minX) / rangeX * r.width();
            pts[i + 1] = r.bottom - (pts[i + 1] - minY) / rangeY * r.height();
        }
    }
}
