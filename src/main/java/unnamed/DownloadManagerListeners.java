/*
 * Each method takes the listener first and then that callback's own arguments, and returns without
 * touching either, so no listener is told anything.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

/**
 * No-op stubs for DownloadManager.Listener callbacks.
 */
public abstract class DownloadManagerListeners {

    public static void notifyInitialized(DownloadManager.Listener listener, DownloadManager manager) {
    }

    public static void notifyIdle(DownloadManager.Listener listener, DownloadManager manager) {
    }

    /**
     * Neither the Requirements nor the int is read.
     */
    public static void notifyRequirementsStateChanged(
            DownloadManager.Listener listener,
            DownloadManager manager,
            Requirements requirements,
            int value) {
    }

    /**
     * The boolean is dropped, so the listener never learns of the change.
     */
    public static void notifyWaitingForRequirementsChanged(
            DownloadManager.Listener listener,
            DownloadManager manager,
            boolean value) {
    }

    public static void notifyDownloadsPausedChanged(
            DownloadManager.Listener listener,
            DownloadManager manager,
            boolean value) {
    }

    public static void notifyDownloadAdded(
            DownloadManager.Listener listener,
            DownloadManager manager,
            Download download) {
    }

    /**
     * The exception may be null or anything else, since the body never reads it.
     */
    public static void notifyDownloadChanged(
            DownloadManager.Listener listener,
            DownloadManager manager,
            Download download,
            Exception exception) {
    }
}
