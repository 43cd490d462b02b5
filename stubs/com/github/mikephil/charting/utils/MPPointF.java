/*
 * Stand-in for MPAndroidChart's MPPointF (chart library, not served here): a point in pixels. The
 * project reads it both as x and y and by the short names f and g.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {

    private float x;
    private float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    /** Same as getX. */
    public float getF() {
        return x;
    }

    /** Same as setX. */
    public void setF(float x) {
        this.x = x;
    }

    /** Same as getY. */
    public float getG() {
        return y;
    }

    /** Same as setY. */
    public void setG(float y) {
        this.y = y;
    }
}
