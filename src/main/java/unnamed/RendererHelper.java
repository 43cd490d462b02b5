/*
 * Default Renderer hooks: enable, disable and setPlaybackSpeed do nothing, and the release timeout
 * is 10000 ms whatever the arguments.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;

public abstract class RendererHelper {
    public static void enable(Renderer renderer) {
    }

    public static long getDefaultReleaseTimeoutMs(Renderer renderer, long j, long j2) {
        return 10000L;
    }

    public static void disable(Renderer renderer) {
    }

    public static void setPlaybackSpeed(Renderer renderer, float f, float f2) {
    }
}
