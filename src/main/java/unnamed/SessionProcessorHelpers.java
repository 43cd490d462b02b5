/*
 * Answers SessionProcessor requests with empty or fixed values for any processor: no modes or
 * sizes are reported, and no session info is returned.
 */
package unnamed;

import android.util.Pair;
import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.TagBundle;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * No-op stubs for SessionProcessor.
 */
public abstract class SessionProcessorHelpers {

    public static int startCapture(
            SessionProcessor processor,
            Config config,
            TagBundle tagBundle,
            SessionProcessor.CaptureCallback captureCallback) {
        // Returns -1 for every request, and the capture callback is never invoked.
        return -1;
    }

    public static Set getSupportedCaptureModes(SessionProcessor processor) {
        return Collections.emptySet();
    }

    public static Map getOutputSizeMap(SessionProcessor processor, Size size) {
        return Collections.emptyMap();
    }

    /**
     * Returns null rather than a Pair, so callers must check for null before reading first or
     * second.
     */
    public static Pair getCameraSessionInfo(SessionProcessor processor) {
        return null;
    }
}
