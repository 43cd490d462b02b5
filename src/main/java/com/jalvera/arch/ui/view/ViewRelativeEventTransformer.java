/*
 * Shifts a touch event by the wrapped view's x and y position, for use as CustomTouchDelegate's
 * MotionEventTransformer.
 */
package com.jalvera.arch.ui.view;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public class ViewRelativeEventTransformer implements CustomTouchDelegate
        .MotionEventTransformer {

    /**
     * Weak so the transformer does not keep the view alive.
     */
    public final WeakReference<View> viewRef;

    public ViewRelativeEventTransformer(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public MotionEvent transform(MotionEvent event) {

        // View artık yoksa olay değiştirilmeden döner
        if (viewRef.get() == null) {
            return event;
        }

        // The event is changed in place and the same instance returned, so callers see the moved
        // location.
        float y  = event.getY() + viewRef.get().getY();
        event.setLocation(event.getX() + viewRef.get().getX(), y);
        return event;
    }
}
