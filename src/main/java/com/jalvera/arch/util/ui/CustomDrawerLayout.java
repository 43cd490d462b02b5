/*
 * DrawerLayout whose touch interception cannot crash the view: any Throwable from the standard
 * interception is printed and treated as not intercepting, so the event keeps travelling to the
 * children.
 */
package com.jalvera.arch.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

public class CustomDrawerLayout extends DrawerLayout {

    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (Throwable e) {
            // errors thrown while intercepting are logged and the event is not intercepted
            e.printStackTrace();
            return false;
        }
    }

}
