/*
 * Wraps a child in a FrameLayout that watches touches without consuming them. It calls
 * onMapInteraction on the Context when it sees a double tap or a drag. The Context passed to any
 * constructor must implement UpdateMapAfterUserInteraction, or construction throws. Detection runs
 * only after setMotionActive(true), and every event is still passed on to the children.
 */
package com.jalvera.arch.util.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchableWrapper extends FrameLayout {

    public float downX, downY;
    public UpdateMapAfterUserInteraction listener;
    /**
     * tapPending and downTime remember the previous ACTION_DOWN, so the next one can be judged as
     * a second tap.
     */
    public boolean tapPending = false;
    public long downTime = 0;
    public boolean motionActive = false;

    public TouchableWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindListener(context);
    }

    public TouchableWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindListener(context);
    }

    public TouchableWrapper(Context context) {
        super(context);
        bindListener(context);
    }

    public void bindListener(Context context) {
        try {
            listener = (TouchableWrapper.UpdateMapAfterUserInteraction) context;
        } catch (ClassCastException e) {
            // Rethrown with a message naming the Context, so a host that lacks the interface fails
            // as soon as the view is built.
            throw new ClassCastException(context + " must implement " + TouchableWrapper.UpdateMapAfterUserInteraction.class.getSimpleName());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (motionActive) {
            long currentTime = SystemClock.uptimeMillis();
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Example: downs at 1000 ms and 1200 ms are 200 ms apart, within 250, so they
                    // count as a double tap and clear tapPending; a third down then starts a new
                    // pair.
                    if (tapPending && (currentTime - downTime) <= 250) {
                        //Double tap
                        listener.onMapInteraction();
                        tapPending = false;
                    } else {
                        tapPending = true;
                        downTime = SystemClock.uptimeMillis();
                        downX = ev.getX();
                        downY = ev.getY();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // A release counts as a drag when more than 25 ms have passed since the
                    // recorded down and the pointer moved more than 30 px on either axis, for
                    // example 40 px sideways. After a double tap, downTime still holds the first
                    // tap's time.
                    if ((currentTime - downTime) > 25
                            && (Math.abs(ev.getX() - downX) > 30 || Math.abs(ev.getY() - downY) > 30)) {
                        listener.onMapInteraction();
                    }
                    break;
            }
        }
        // Always forwards to the superclass, so detection never keeps the child from receiving the
        // gesture.
        return super.dispatchTouchEvent(ev);
    }

    public void setMotionActive(boolean motionActive) {
        this.motionActive = motionActive;
    }

    public interface UpdateMapAfterUserInteraction {
        public void onMapInteraction();
    }

}
