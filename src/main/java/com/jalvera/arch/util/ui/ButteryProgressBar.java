/*
 * Draws an indeterminate progress bar as a row of rectangles whose positions follow an endlessly
 * repeating ValueAnimator, painted over a faint vertical gradient. The constructor reads color,
 * bar height and segment offset from styled attributes. onLayout derives the animation duration
 * and segment count from the view width, and every animator update invalidates the view so onDraw
 * repaints. Visibility and window attach/detach callbacks start and stop the animator.
 */
package com.jalvera.arch.util.ui;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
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
    public final Paint paint = new Paint();
    public final int barHeight, segmentOffset, color;
    public final ValueAnimator animator;
    public final float density;
    public int segmentCount;
    public final GradientDrawable gradient;

    public ButteryProgressBar(Context context) {
        this(context, null);
    }

    public ButteryProgressBar(Context context, AttributeSet a) {
        super(context, a);

        Resources res = context.getResources();
        density = res.getDisplayMetrics().density;
        TypedArray styled = context.obtainStyledAttributes(a, R.styleable.R1);
        try {
            color = styled.getColor(R.styleable.S1, res.getColor(R.color.H));
            // Defaults are 4dp bar height and 3dp segment offset, converted to pixels with the
            // screen density.
            barHeight = styled.getDimensionPixelSize(R.styleable.T1, Math.round(4*density));
            segmentOffset = styled.getDimensionPixelSize(R.styleable.U1, Math.round(3*density));
        } finally {
            styled.recycle();
        }

        animator = new ValueAnimator();
        // Values run from 1 to 2; onDraw multiplies segment positions by this factor, so each
        // segment slides to twice its starting x.
        animator.setFloatValues(1f, 2f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new ExponentialInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidate();
            }
        });

        paint.setColor(color);
        // The gradient keeps the bar color's RGB with alpha forced to 0x22 and fades to fully
        // transparent from top to bottom.
        gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { ((color&0xffffff) | 0x22000000), 0x00000000 });
    }

    public final void startAnimation() {
        if (animator == null) return;
        animator.start();
    }

    public final void stopAnimation() {
        if (animator == null) return;
        animator.cancel();
    }

    @Override
    public void onDraw(Canvas c) {
        if (!animator.isStarted()) return;
        gradient.draw(c);
        float animationValue = (Float)animator.getAnimatedValue();
        int width = getWidth();
        // Segment i starts at width/2^(i+1) times the animated value and ends where segment i-1
        // started, all shifted left by offset; e.g. width 1024, 5 segments, value 1, segmentOffset
        // 3: offset is 64, segment 0 spans 451 to 1024 and segment 1 spans 195 to 448.
        int offset = width >> (segmentCount - 1);
        for (int i = 0;i < segmentCount;i++) {
            float cur =  (width >> (i + 1)) * animationValue, prev = i == 0 ? width + offset : 2 * cur;
            cur +=  segmentOffset;
            c.drawRect(cur - offset, 0, prev - offset, barHeight, paint);
        }
    }

    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) {
            int width = getWidth();
            // difference is 0 at 300dp width, giving 500ms and 5 segments; 600dp gives 650ms and
            // int(5.5)=5 segments, 900dp gives 800ms and 6, 150dp gives 425ms and 4.
            float difference = (width/density)/300f - 1f;

            gradient.setBounds(0, barHeight, width, getHeight() - barHeight);

            animator.setDuration((int)(500*(1 + 0.3f*(difference))));
            segmentCount = (int)(5*(1f + 0.1f*difference));
        }
    }

    @Override public void onVisibilityChanged(View v, int vis) {
        super.onVisibilityChanged(v, vis);
        if (vis == View.VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE && !animator.isStarted()) {
            startAnimation();
        }
    }

    @Override protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    public static class ExponentialInterpolator implements Interpolator {
        /**
         * Maps 0 to 0 and 1 to 1 but 0.5 to about 0.41, so motion starts slowly and speeds up
         * within each cycle.
         */
        @Override public float getInterpolation(float in) {
            return (float)Math.pow(2, in) - 1;
        }
    }
}
