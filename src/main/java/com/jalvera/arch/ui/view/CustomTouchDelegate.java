package com.jalvera.arch.ui.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Touch listener for a bar laid over a scrolling view: a touch that the selector picks and that falls
 * on the delegate view goes to that view; every other touch is moved into the scrolling view's
 * coordinates by the transformer and passed to it, so the bar does not block scrolling.
 */
public class CustomTouchDelegate implements View.OnTouchListener {

    /**
     * Maps a touch event from the listener's view into another view's coordinates.
     */
    public interface MotionEventTransformer {
        MotionEvent transform(MotionEvent event);
    }

    /**
     * Tells whether a touch event belongs to the delegate view.
     */
    public interface EventSelector {
        boolean isSelected(MotionEvent event);
    }

    private final View scrollView;
    private final View delegateView;
    private final EventSelector selector;
    private final MotionEventTransformer transformer;

    public CustomTouchDelegate(View scrollView, View delegateView, EventSelector selector, MotionEventTransformer transformer) {
        this.scrollView = scrollView;
        this.delegateView = delegateView;
        this.selector = selector;
        this.transformer = transformer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float[] offset = offsetIn(v);
        float x = event.getX() - offset[0];
        float y = event.getY() - offset[1];
        boolean onDelegate = delegateView != null && delegateView.getVisibility() == View.VISIBLE
                && x >= 0 && y >= 0 && x < delegateView.getWidth() && y < delegateView.getHeight();
        if (onDelegate && selector.isSelected(event)) {
            MotionEvent local = MotionEvent.obtain(event);
            local.setLocation(x, y);
            boolean handled = delegateView.dispatchTouchEvent(local);
            local.recycle();
            return handled;
        }
        if (scrollView == null) {
            return false;
        }
        MotionEvent copy = MotionEvent.obtain(event);
        boolean handled = scrollView.dispatchTouchEvent(transformer.transform(copy));
        copy.recycle();
        return handled;
    }

    /**
     * The delegate view's position inside the given ancestor.
     */
    private float[] offsetIn(View ancestor) {
        float left = 0f;
        float top = 0f;
        View current = delegateView;
        while (current != null && current != ancestor) {
            left += current.getX();
            top += current.getY();
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return new float[]{left, top};
    }
}
