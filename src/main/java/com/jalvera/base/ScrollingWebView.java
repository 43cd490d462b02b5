/*
 * A web view that keeps its parent from intercepting touches, except for move events while
 * unlocked. A quick tap toggles the lock, and only while locked do move events reach the web
 * view's own handling.
 */
package com.jalvera.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.Calendar;

public class ScrollingWebView extends BaseWebView {

    public boolean scrollingLocked = false;
    public long lastDownTime;

    public ScrollingWebView(Context context) {
        super(context);
    }

    public ScrollingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event first asks the parent not to intercept; only an unlocked move undoes this.
        requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownTime = Calendar.getInstance().getTimeInMillis();
                break;
            // A down at 1000 ms and an up at 1150 ms differ by 150, under 200, so the lock flips;
            // a 300 ms press leaves it as it is.
            case MotionEvent.ACTION_UP:
                // A quick tap toggles whether move events scroll this view
                if (Calendar.getInstance().getTimeInMillis() - lastDownTime < 200) {
                    scrollingLocked = !scrollingLocked;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Unlocked moves return true without reaching the web view's handling.
                if (!scrollingLocked) {
                    requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
