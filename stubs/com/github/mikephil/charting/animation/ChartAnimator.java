/*
 * Stand-in for MPAndroidChart's ChartAnimator (chart library, not served here): how far an
 * animation has run. The plain charts draw at once, so the phases stay at 1.
 */
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    /** The y phase, from 0 to 1. */
    public float f() {
        return 1f;
    }
}
