/*
 * Rounds a float to three decimal places, half up.
 */
package com.jalvera.vehiclevirtualtour;

import kotlin.math.MathKt;

public abstract class FloatRounding {
    public static final float roundTo3Decimals(float value) {
        double d = (double) 3;
        // Scale by 1000, round to a long, scale back: 1.23456 gives 1234.56, then 1235, then
        // 1.235.
        return (float) (((double) MathKt.roundToLong(((double) value) * Math.pow((double) 10, d))) / Math.pow((double) 10, d));
    }
}
