/*
 * A static initializer reads DrmSessionReference.EMPTY, so calling the empty initialize loads this
 * class and that constant with it.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public abstract class EmptyDrmReferenceHolder {

    static {
        DrmSessionManager.DrmSessionReference reference = DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void initialize() {
    }
}
