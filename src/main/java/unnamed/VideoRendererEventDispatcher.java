/*
 * Provides empty static bodies for ten VideoRendererEventListener callbacks. They cover enable and
 * disable, decoder initialization, release and codec errors, and input format and size changes.
 * They also cover the first rendered frame, dropped frames and frame processing offsets. Each
 * receives the listener and the event's values and reads none of them.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * No-op default bodies for VideoRendererEventListener callbacks.
 */
public abstract class VideoRendererEventDispatcher {

    public static void onVideoEnabled(VideoRendererEventListener listener, DecoderCounters counters) {}

    /**
     * Neither the decoder name nor the timing values are read, so any values, including negative
     * ones, are accepted.
     */
    public static void onVideoDecoderInitialized(VideoRendererEventListener listener,
            String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    public static void onVideoInputFormatChanged(VideoRendererEventListener listener,
            Format format, DecoderReuseEvaluation reuseEvaluation) {}

    public static void onRenderedFirstFrame(VideoRendererEventListener listener,
            Object renderTarget, long renderTimestampMs) {}

    public static void onVideoDisabled(VideoRendererEventListener listener, DecoderCounters counters) {}

    public static void onVideoDecoderReleased(VideoRendererEventListener listener, String decoderName) {}

    public static void onVideoFrameProcessingOffset(VideoRendererEventListener listener,
            long totalProcessingOffsetUs, int frameCount) {}

    /**
     * The dropped count and elapsed time are unused, so zero or negative counts pass without
     * effect.
     */
    public static void onDroppedFrames(VideoRendererEventListener listener, int droppedFrameCount, long elapsedMs) {}

    public static void onVideoSizeChanged(VideoRendererEventListener listener, VideoSize videoSize) {}

    /**
     * The exception is neither rethrown nor logged, so a codec error passed here leaves no trace.
     */
    public static void onVideoCodecError(VideoRendererEventListener listener, Exception exception) {}
}
