/*
 * Sends every touch to a delegate view before this view handles it, and copies the delegate's
 * answers about whether it can scroll. While a drag goes on it adds up the horizontal and vertical
 * movement. When horizontal movement leads, it asks the attached list view not to intercept the
 * touches, so sideways swipes stay with the delegate. When a positive aspect ratio is set, it can
 * also force its measured height from its measured width.
 */
package com.jalvera.ui.browsing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Defines a mimimimal delegation by which another view can be used as
 * backend with this view getting touch events before the contained view.
 */
public class ParallaxViewDelegate extends ViewGroup {

    /**
     * Width divided by height; a value at or below 0.0001, including the default 0, turns the
     * resizing off.
     */
    public float modifyAspectRatioToFitHeight;

    public View touchEventsDelegate;

    /**
     * The last touch position and the distances moved since the last ACTION_DOWN; each new gesture
     * resets them.
     */
    public float lastX;
    public float totalDx;
    public float lastY;
    public float totalDy;
    public ListView listView;

    public ParallaxViewDelegate(final Context context) {
        super(context);
    }

    @SuppressLint("NewApi")
    public ParallaxViewDelegate(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public ParallaxViewDelegate(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ViewGroup.onLayout is abstract, so there is no super method to call, and this view never
     * positions any children.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //never call super.
    }

    @Override
    public boolean canScrollHorizontally(final int direction) {
        // Only a ViewGroup delegate answers this question; any other delegate, or none, falls back
        // to this view's own answer.
        if (touchEventsDelegate instanceof ViewGroup) {
            return touchEventsDelegate.canScrollHorizontally(direction);
        }
        return super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(final int direction) {
        if (touchEventsDelegate instanceof ViewGroup) {
            return touchEventsDelegate.canScrollVertically(direction);
        }
        return super.canScrollVertically(direction);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        if (touchEventsDelegate == null) {
            return super.dispatchTouchEvent(event);
        }
        // When the delegate does not consume the event, this view does not track the gesture and
        // reports the event as not handled.
        if (!touchEventsDelegate.dispatchTouchEvent(event)) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDx = totalDy = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float newX = event.getX();
                final float newY = event.getY();
                // Absolute steps are added, so a drag that goes back and forth still counts its
                // full length.
                final float dx = Math.abs(newX - lastX);
                final float dy = Math.abs(newY - lastY);
                totalDx += dx;
                totalDy += dy;
                lastX = newX;
                lastY = newY;
                if (listView != null) {
                    // Once total horizontal movement is greater than total vertical, the list and
                    // its parents are told not to intercept. For example, moves of (10, 2) and
                    // then (5, 8) give totals of 15 and 10, so interception is blocked; the flag
                    // is set again on every move.
                    listView.requestDisallowInterceptTouchEvent(totalDx > totalDy);
                }
                break;
        }
        return true;
    }

    public float getModifyAspectRatioToFitHeight() {
        return modifyAspectRatioToFitHeight;
    }

    public View getTouchEventsDelegate() {
        return touchEventsDelegate;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final float ar = modifyAspectRatioToFitHeight;
        if (ar > 0.0001) {
            final int width = getMeasuredWidth();
            if (width > 0) {
                // Height is the width divided by the ratio, rounded down: a width of 1080 with a
                // ratio of 1.5 gives 720.
                final int height = (int) Math.floor(width / ar);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                // The measure runs again with exact specs for the new size, and
                // setMeasuredDimension then fixes the final size.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(width, height);
            }
        }
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setModifyAspectRatioToFitHeight(final float modifyAspectRatioToFitHeight) {
        this.modifyAspectRatioToFitHeight = modifyAspectRatioToFitHeight;
    }

    public void setTouchEventsDelegate(final View touchEventsDelegate) {
        this.touchEventsDelegate = touchEventsDelegate;
    }
}
