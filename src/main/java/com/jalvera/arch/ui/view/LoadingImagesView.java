/*
 * A loading indicator that cycles through images from an array resource while animating the width
 * of an inner container. Every constructor inflates the layout and calls start(), which binds the
 * child views, sets the first two images, measures the image width and then runs an endlessly
 * repeating width animation. Each repeat flips direction, so the container alternately grows from
 * 0 to the image width and shrinks back, and the next array image goes onto one of the two image
 * views. Without an image array resource, binding stops early and no animation runs.
 */
package com.jalvera.arch.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalvera.R;

public class LoadingImagesView extends LinearLayout {

    public final int initialOffset = 0;

    public ImageView firstImageView;

    public ImageView secondImageView;

    public LinearLayout container;

    public int imagesArrayResId;

    public int imageIndex = 0;

    public int animationDuration = 1500;

    public TypedArray imageArray;

    public ValueAnimator animator;

    public int direction = 1;

    public int viewBackgroundColor;

    public int imageBackgroundColor;

    public int imageWidth = 0;

    public boolean started = false;

    /**
     * Reads no attributes, so imagesArrayResId stays 0 and start() ends without binding or
     * animating.
     */
    public LoadingImagesView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public LoadingImagesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
        inflateLayout(context);
    }

    public LoadingImagesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private int getImageIndex() {
        // Returns the current count wrapped, then increments it: with three images, successive
        // calls give 0, 1, 2, 0, while imageIndex itself keeps counting up.
        return imageIndex++ % imageArray.length();
    }

    public final void start() {
        if (started)
            return;
        // Set before binding, so a start that stops early is never retried, and a call after
        // detaching does not restart the animation.
        started = true;
        bindViews();
        if (container == null)
            return;
        startAnimation();
    }

    public final int computeAnimatedWidth(ValueAnimator animator) {
        // Forward passes return the animated value and reverse passes mirror it: with imageWidth
        // 200, a value of 50 gives 50 forward and 150 in reverse.
        return direction < 0 ? imageWidth - (int)((float) animator.getAnimatedValue()) : (int) ((float) animator.getAnimatedValue());
    }

    public final void inflateLayout(Context context) {

        inflate(context, R.layout.Ve, this);

        start();
    }

    public final void startAnimation() {
        if (animator != null)
            animator.removeAllUpdateListeners();

        // imageWidth is measured in bindViews, which start() runs first.
        animator = ValueAnimator.ofFloat(initialOffset, imageWidth);
        // Each repeat restarts the value at initialOffset, and the repeat listener's direction
        // flip turns that into alternating grow and shrink passes.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                container.getLayoutParams().width = computeAnimatedWidth(animator);
                container.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                direction = -direction;
                // The first image view changes as a shrinking pass begins, and the second as a
                // growing pass begins.
                if (direction < 0) {
                    firstImageView.setImageResource(imageArray.getResourceId(getImageIndex(), 0));
                } else {
                    secondImageView.setImageResource(imageArray.getResourceId(getImageIndex(), 0));
                }

            }
        });
        animator.start();
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray ta = context.obtainStyledAttributes(
                attrs, R.styleable.h0, defStyleAttr, 0
        );

        imagesArrayResId = ta.getResourceId(R.styleable.l0, 0);
        animationDuration = ta.getInt(R.styleable.k0, animationDuration);
        viewBackgroundColor = ta.getColor(R.styleable.j0, getResources().getColor(R.color.q0));
        imageBackgroundColor = ta.getColor(R.styleable.i0, getResources().getColor(android.R.color.white));

        // imageArray is only obtained when the attribute names an array; bindViews makes the same
        // check before indexing it.
        if (imagesArrayResId != 0) {
            imageArray = getResources().obtainTypedArray(imagesArrayResId);
        }
        ta.recycle();
    }

    public final void bindViews() {
        if (imagesArrayResId == 0) return;
        firstImageView = findViewById(R.id.wk);
        secondImageView = findViewById(R.id.wN);
        container = findViewById(R.id.MO);
        View bg = findViewById(R.id.Xf);
        firstImageView.setImageResource(imageArray.getResourceId(getImageIndex(), 0));
        secondImageView.setImageResource(imageArray.getResourceId(getImageIndex(), 0));
        firstImageView.setBackgroundColor(imageBackgroundColor);
        secondImageView.setBackgroundColor(imageBackgroundColor);
        bg.setBackgroundColor(viewBackgroundColor);
        // Zero measure specs are UNSPECIFIED, so the width is the image view's own preferred
        // width, which becomes the animation's end value.
        firstImageView.measure(0, 0);
        this.imageWidth = firstImageView.getMeasuredWidth();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null)
            animator.cancel();
    }

}
