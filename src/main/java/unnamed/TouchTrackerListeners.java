/*
 * Default touch handling for a spherical-video touch listener: it consumes nothing and always
 * returns false.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.media3.exoplayer.video.spherical.TouchTracker;

public abstract class TouchTrackerListeners {
    public static boolean handleTouchEvent(TouchTracker.Listener listener, MotionEvent event) {
        return false;
    }
}
