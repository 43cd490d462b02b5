/*
 * Stand-in for MPAndroidChart's Highlight (chart library, not served here): a selected value.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    /** x */
    public float h() {
        return x;
    }

    /** y */
    public float j() {
        return y;
    }

    /** Index of the data set. */
    public int d() {
        return dataSetIndex;
    }
}
