/*
 * A static block reads DebugViewProvider.NONE when the class loads. createSurfaceView ignores the
 * width and height, so callers must handle its null result.
 */
package unnamed;

import android.view.SurfaceView;

import androidx.media3.common.DebugViewProvider;

public abstract class EmptySurfaceFactory {

    /**
     * Always returns null.
     */
    public static SurfaceView createSurfaceView(int width, int height) {
        return null;
    }

    static {
        DebugViewProvider provider = DebugViewProvider.NONE;
    }
}
