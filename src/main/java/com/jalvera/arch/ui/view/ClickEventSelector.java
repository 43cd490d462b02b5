package com.jalvera.arch.ui.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;

/**
 * Picks the touches that make a tap for a CustomTouchDelegate: a gesture belongs to the delegate
 * view from its down event on, as long as it moves no further than the touch slop; once it moves
 * further it is a scroll, and its remaining events go to the scrolling view. Nothing is picked
 * while the owning fragment is not added.
 */
public class ClickEventSelector implements CustomTouchDelegate.EventSelector {

    private final int touchSlop;
    private final Fragment owner;
    private float downX;
    private float downY;
    private boolean inClick;

    public ClickEventSelector(Context context, Fragment owner) {
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.owner = owner;
    }

    @Override
    public boolean isSelected(MotionEvent event) {
        if (!owner.isAdded()) {
            inClick = false;
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                inClick = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (inClick && (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop)) {
                    inClick = false;
                }
                return inClick;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean selected = inClick;
                inClick = false;
                return selected;
            default:
                return inClick;
        }
    }
}
