/*
 * Static float helpers for rounding to three decimals and blending one value into another.
 */
package com.jalmera.core;

import kotlin.math.MathKt;

public final class FilterMath {
    public static final float roundToThousandths(float v) {
        int bound = 3;
        double multiplier = Math.pow(10, (double) bound);
        // Scales by 1000, rounds to a long and divides back: 1.23456 becomes 1235 / 1000 = 1.235.
        return (float) ((double) MathKt.roundToLong((double) v * multiplier) / multiplier);
    }

    // Blends the new value into the previous one with a 15% weight.
    public static final float blendAndRound(float prev, float in) {
        float strength = 15;
        // With prev 10 and in 20: 0.85 * 10 + 20 * 0.15 = 11.5.
        float z =(1 - strength / (float) 100) * prev + in * strength / (float) 100;
        return roundToThousandths(z);
    }
}
