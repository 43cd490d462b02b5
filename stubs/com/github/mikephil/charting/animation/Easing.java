/*
 * Stand-in for MPAndroidChart's Easing (chart library, not served here): easing curves for
 * animations; d eases in and out.
 */
package com.github.mikephil.charting.animation;

public final class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction d = t -> t < 0.5f ? 2 * t * t : 1 - (float) Math.pow(-2 * t + 2, 2) / 2;

    private Easing() {
    }
}
