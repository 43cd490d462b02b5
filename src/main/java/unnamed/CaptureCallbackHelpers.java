/*
 * Offers static counterparts of SessionProcessor.CaptureCallback events, each taking the callback
 * and the capture sequence id plus, where needed, a timestamp or a CameraCaptureResult. Every body
 * is empty, so a call neither reaches the callback nor records anything.
 */
package unnamed;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.SessionProcessor;

public abstract class CaptureCallbackHelpers {
    public static void onCaptureBufferLost(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
    }
    public static void onCaptureCancelled(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
    }
    /**
     * Here the timestamp comes before the sequence id, while onCaptureStarted takes the sequence
     * id first, so match each signature when calling.
     */
    public static void onCaptureCompleted(SessionProcessor.CaptureCallback callback, long timestamp, int captureSequenceId, CameraCaptureResult cameraCaptureResult) {
    }
    public static void onCaptureFailed(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
    }
    public static void onCaptureSequenceAborted(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
    }
    public static void onCaptureSequenceCompleted(SessionProcessor.CaptureCallback callback, int captureSequenceId) {
    }
    public static void onCaptureStarted(SessionProcessor.CaptureCallback callback, int captureSequenceId, long timestamp) {
    }
}
