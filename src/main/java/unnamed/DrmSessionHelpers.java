/*
 * acquireEmptySession hands back the shared EMPTY reference for any manager, dispatcher or format,
 * while prepareSession and releaseSession do nothing.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * No-op stubs for DrmSessionManager.
 */
public abstract class DrmSessionHelpers {

    public static DrmSessionManager.DrmSessionReference acquireEmptySession(
            DrmSessionManager manager,
            DrmSessionEventListener.EventDispatcher eventDispatcher,
            Format format) {
        // This is the same static constant on every call, whatever the inputs.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void prepareSession(DrmSessionManager manager) {
    }

    public static void releaseSession(DrmSessionManager manager) {
    }
}
