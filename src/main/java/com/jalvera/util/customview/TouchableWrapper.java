/*
 * Wraps a child view and watches the touches that pass through it. It calls a listener on either a
 * quick second press or a drag. The listener is bound to the host activity's onUserInteraction, so
 * the context must be that activity. Detection runs only while motionActive is true, and every
 * event is still handed on to the children afterwards.
 */
package com.jalvera.util.customview;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;

public class TouchableWrapper extends FrameLayout {
    public interface OnUserInteractionListener {
        void onUserInteraction();
    }

    //A second DOWN within TAP_TIME of the previous DOWN counts as a user interaction
    private static final int TAP_TIME = 250;
    //If the point moves less than TAP_DISTANCE, it is not a "move" event
    private static final int TAP_DISTANCE = 30;

    public OnUserInteractionListener listener;
    public boolean tapPending = false;
    public long tapDownTime = 0;
    public float downX;
    public float downY;
    public boolean motionActive = false;

    public TouchableWrapper(Context context) {
        super(context);

        try {
            // Any other context type fails this cast, and the rethrown exception puts the
            // context's text in its message.
            listener = ((BrowsingCategorySearchActivityAlt) context)::onUserInteraction;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement UpdateMapAfterUserInteraction");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (motionActive) {
            long eventTime = SystemClock.uptimeMillis();

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Starts a new pending tap when none is waiting or the last press is older
                    // than TAP_TIME. For presses at 1000 ms and 1200 ms the gap is 200, so the
                    // second press fires the listener and clears the pending tap.
                    if (!tapPending || (eventTime - tapDownTime > TAP_TIME)) {
                        tapPending = true;
                        tapDownTime = SystemClock.uptimeMillis();
                        downX = ev.getX();
                        downY = ev.getY();
                    } else {
                        listener.onUserInteraction();
                        tapPending = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A release counts as a drag only after more than 25 ms down and a move beyond
                    // TAP_DISTANCE on either axis. For example, 40 px in x after 100 ms fires the
                    // listener.
                    if (eventTime - tapDownTime > 25 &&
                            (Math.abs(ev.getX() - downX) > TAP_DISTANCE ||
                                    Math.abs(ev.getY() - downY) > TAP_DISTANCE)) {
                        listener.onUserInteraction();
                    }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setMotionActive(boolean motionActive) {
        this.motionActive = motionActive;
    }
}
