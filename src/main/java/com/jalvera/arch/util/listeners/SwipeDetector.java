/*
 * Turns a press and release on one view into one of four swipe directions. The constructor
 * registers the detector as the view's touch listener. onTouch stores the position where the press
 * starts, and on release it takes the axis with the larger movement and checks that movement
 * against swipeThreshold. It then calls the matching notify method, and each notify method reaches
 * the listener only when one is set.
 */
package com.jalvera.arch.util.listeners;

import android.view.MotionEvent;
import android.view.View;

public class SwipeDetector implements View.OnTouchListener {

    public enum SwipeTypeEnum {
        RIGHT_TO_LEFT,
        LEFT_TO_RIGHT,
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP;

        /**
         * Each call returns a new array, in declaration order.
         */
        public static SwipeTypeEnum[] allTypes() {
            return new SwipeTypeEnum[]{
                    RIGHT_TO_LEFT,
                    LEFT_TO_RIGHT,
                    TOP_TO_BOTTOM,
                    BOTTOM_TO_TOP
            };
        }
    }

    public interface onSwipeEvent {
        void onSwipe(View view, SwipeTypeEnum swipeType);
    }

    public onSwipeEvent listener;

    public View view;
    public float downX, downY, upX, upY;
    /**
     * The minimum movement along the dominant axis, in the same units as MotionEvent.getX, for a
     * release to count as a swipe.
     */
    public int swipeThreshold = 40;


    public SwipeDetector(View view) {
        this.view = view;
        view.setOnTouchListener(this);
    }


    public final void notifyBottomToTop() {
        if (listener != null) {
            listener.onSwipe(view, SwipeTypeEnum.BOTTOM_TO_TOP);
        }
    }

    public final void notifyLeftToRight() {
        if (listener != null) {
            listener.onSwipe(view, SwipeTypeEnum.LEFT_TO_RIGHT);
        }
    }

    public final void notifyRightToLeft() {
        if (listener != null) {
            listener.onSwipe(view, SwipeTypeEnum.RIGHT_TO_LEFT);
        }
    }

    public final void notifyTopToBottom() {
        if (listener != null) {
            listener.onSwipe(view, SwipeTypeEnum.TOP_TO_BOTTOM);
        }
    }


    public void setListener(onSwipeEvent listener) {
        try {
            this.listener = listener;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                // Consuming the press lets the view keep receiving the later events of the
                // gesture, including ACTION_UP.
                return true;
            }
            case MotionEvent.ACTION_UP: {
                upX = motionEvent.getX();
                upY = motionEvent.getY();

                // A positive valueX means the finger moved left, and a positive valueY means it
                // moved up, because screen y grows downward.
                float valueX = downX - upX;
                float valueY = downY - upY;

                boolean result = false;
                // Equal movement goes to the vertical branch. For example, down at (100,200) and
                // up at (30,180) gives valueX 70 and valueY 20, so the horizontal branch wins, and
                // 70 > 40 with a positive sign reports right-to-left.
                if (Math.abs(valueX) > Math.abs(valueY)) {
                    if (Math.abs(valueX) > swipeThreshold) {
                        if (valueX < 0) {
                            notifyLeftToRight();
                            result = true;
                        }
                        if (valueX > 0) {
                            notifyRightToLeft();
                            result = true;
                        }
                    }
                } else {
                    if (Math.abs(valueY) > swipeThreshold) {
                        if (valueY < 0) {
                            notifyTopToBottom();
                            result = true;
                        }
                        if (valueY > 0) {
                            notifyBottomToTop();
                            result = true;
                        }
                    }
                }
                // The result stays false when the movement is within the threshold, so that
                // release is not consumed.
                return result;
            }
        }
        // Moves and all other actions are not consumed.
        return false;
    }
}
