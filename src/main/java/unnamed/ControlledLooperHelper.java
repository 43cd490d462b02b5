/*
 * isPaused reports false for every looper without reading it.
 */
package unnamed;

import androidx.test.internal.platform.os.ControlledLooper;

public abstract class ControlledLooperHelper {
    public static boolean isPaused(ControlledLooper looper) {
        return false;
    }
}
