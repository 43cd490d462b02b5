/*
 * Provides empty static bodies for six MediaSourceEventListener callbacks. They cover downstream
 * format changes, upstream discards, and the start, completion, cancellation and error of a load.
 * Each takes the listener followed by that callback's own arguments and reads none of them.
 * Calling one leaves the listener, the period and the load data untouched.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

/**
 * No-op default bodies for MediaSourceEventListener callbacks.
 */
public abstract class MediaSourceEventDispatcher {

    /**
     * windowIndex and mediaPeriodId are not read, so no bounds or null checks apply.
     */
    public static void onDownstreamFormatChanged(MediaSourceEventListener listener,
                                                  int windowIndex,
                                                  MediaSource.MediaPeriodId mediaPeriodId,
                                                  MediaLoadData mediaLoadData) {
    }

    /**
     * The IOException and wasCanceled are received but neither rethrown nor recorded, so an error
     * passed here ends silently.
     */
    public static void onLoadError(MediaSourceEventListener listener,
                                    int windowIndex,
                                    MediaSource.MediaPeriodId mediaPeriodId,
                                    LoadEventInfo loadEventInfo,
                                    MediaLoadData mediaLoadData,
                                    IOException error,
                                    boolean wasCanceled) {
    }

    /**
     * The completed load's info and data are ignored; no state changes when this returns.
     */
    public static void onLoadCompleted(MediaSourceEventListener listener,
                                        int windowIndex,
                                        MediaSource.MediaPeriodId mediaPeriodId,
                                        LoadEventInfo loadEventInfo,
                                        MediaLoadData mediaLoadData) {
    }

    /**
     * Takes the same arguments as a completion and likewise ignores them all.
     */
    public static void onLoadCanceled(MediaSourceEventListener listener,
                                       int windowIndex,
                                       MediaSource.MediaPeriodId mediaPeriodId,
                                       LoadEventInfo loadEventInfo,
                                       MediaLoadData mediaLoadData) {
    }

    /**
     * Takes no LoadEventInfo, only the discarded media data, which is not read.
     */
    public static void onUpstreamDiscarded(MediaSourceEventListener listener,
                                            int windowIndex,
                                            MediaSource.MediaPeriodId mediaPeriodId,
                                            MediaLoadData mediaLoadData) {
    }

    /**
     * Because it does nothing, no call order is required between this and the completion, cancel
     * or error bodies.
     */
    public static void onLoadStarted(MediaSourceEventListener listener,
                                      int windowIndex,
                                      MediaSource.MediaPeriodId mediaPeriodId,
                                      LoadEventInfo loadEventInfo,
                                      MediaLoadData mediaLoadData) {
    }
}
