/*
 * Stand-in for MPAndroidChart's CandleEntry (chart library, not served here): a candle, whose high i() is its value.
 */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public CandleEntry(float x, float high) {
        super(x, high);
    }

    /** The high. */
    public float i() {
        return getY();
    }
}
