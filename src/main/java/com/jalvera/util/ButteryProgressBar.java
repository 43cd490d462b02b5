/*
 * Draws an endless progress bar: stripes in the highlight colour slide across the top of the view,
 * over a faint gradient that fades from top to bottom. A value animator runs from 1 to 2 on repeat
 * through an exponential curve and invalidates the view on every frame. onDraw reads the
 * animator's current value to place the stripes. onLayout sets the stripe count and the animation
 * duration from the width. The visibility and window callbacks start and stop the animator, and
 * nothing is drawn while it is stopped.
 */
package com.jalvera.util;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import com.jalvera.R;


@TargetApi(14)
public class ButteryProgressBar extends View {

    public final int barHeight;
    public final int stripeGap;
    public final int highlightColor;
    public final Paint paint = new Paint();
    public final float density;
    public final ValueAnimator animator;
    public final GradientDrawable gradientDrawable;
    public int stepCount;

    public ButteryProgressBar(Context context) {
        this(context, null);
    }

    public ButteryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.R1);
        try {
            // Attribute indexes 0 to 2 must follow the order of the R1 styleable.
            highlightColor = a.getColor(0, context.getResources().getColor(R.color.baseHighlightLight));
            // Defaults are 4dp bar height and 3dp gap, rounded to pixels.
            barHeight = a.getDimensionPixelSize(1, Math.round(4 * density));
            stripeGap = a.getDimensionPixelSize(2, Math.round(3 * density));
        } finally {
            a.recycle();
        }
        animator = new ValueAnimator();
        // The interpolator maps the fraction t to 2^t - 1, so the value rises from 1 to 2 slowly
        // at first and faster near the end.
        animator.setFloatValues(new float[]{1, 2});
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new ExponentialInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });
        paint.setColor(highlightColor);
        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0x22000000 | (highlightColor & 0xffffff), 0});
    }

    public final void start() {
        if (animator == null) {
            return;
        }

        animator.start();
    }

    public final void stop() {
        if (animator == null) {
            return;
        }

        animator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With the animator cancelled or not yet started, neither the gradient nor the stripes are
        // drawn.
        if (!animator.isStarted()) {
            return;
        }

        gradientDrawable.draw(canvas);
        float animationProgress = (Float) animator.getAnimatedValue();
        int width = getWidth();
        // The whole pattern is shifted left by this amount. Example: width 1080 and 5 steps give
        // 1080 >> 4 = 67.
        int offset = width >> (stepCount - 1);

        for (int i = 0; i < stepCount; i++) {
            // Stripe i runs from progress + stripeGap to 2 * progress, so each stripe is half as
            // wide as the one before. Example: width 1080, i = 1, value 1.5 gives 270 * 1.5 = 405,
            // a span of 405+gap to 810, then shifted by the offset. Stripe 0 reaches past the
            // right edge.
            float progress = (width >> (i + 1)) * animationProgress;
            float left = progress + stripeGap;
            float right = i == 0 ? width + offset : progress * 2;
            canvas.drawRect(left - offset, 0, right - offset, barHeight, paint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            int width = getWidth();
            // The gradient fills the area below the bar, stopping barHeight above the bottom.
            gradientDrawable.setBounds(0, barHeight, width, getHeight() - barHeight);
            // dScale is the width in dp over 300, minus 1. Example: 360dp gives 0.2, so the
            // duration is 500 * 1.06 = 530 ms and the step count is (int) (5 * 1.02) = 5.
            float dScale = width / density / 300 - 1;
            animator.setDuration((int) (500 * (1 + dScale * 0.3f)));
            stepCount = (int) (5 * (1 + dScale * 0.1f));
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == VISIBLE) {
            start();
        } else {
            stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if the view is visible and the animator is not already running, so
        // reattaching does not reset a running animation.
        if (getVisibility() == VISIBLE && !animator.isStarted()) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is cancelled before detaching so it stops invalidating a view that is off
        // the window.
        stop();
        super.onDetachedFromWindow();
    }

    public static class ExponentialInterpolator implements Interpolator {

        @Override
        public float getInterpolation(float input) {
            // Maps 0 to 0 and 1 to 1; 0.5 gives about 0.414.
            return (float) Math.pow(2, input) - 1;
        }

    }
}
