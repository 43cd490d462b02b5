/*
 * A DrawerLayout whose touch interception cannot throw: any Throwable from the default
 * interception is printed and treated as no interception.
 */
package com.jalvera.util;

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

    public CustomDrawerLayout(Context context, AttributeSet attribs, int defStyle) {
        super(context, attribs, defStyle);
    }

    // Swallows any failure of the default touch interception
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Returning false leaves the touch event to the child views.
        return false;
    }

}
