/*
 * Builds a ScrollCaptureTarget from a view, a rect, a point and a scroll capture callback. All
 * four are forwarded unchanged to the platform constructor.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

/**
 * Public wrapper for constructing a {@link ScrollCaptureTarget}.
 */
public abstract class ScrollCaptureTargets {

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect,
                                                             Point scrollBounds,
                                                             ScrollCaptureCallback callback) {
        // Each call constructs a new target; none is cached or reused.
        return new ScrollCaptureTarget(view, rect, scrollBounds, callback);
    }
}
