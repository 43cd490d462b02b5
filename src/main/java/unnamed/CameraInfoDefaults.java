/*
 * Supplies fixed fallback answers for CameraInfo queries without asking the camera. The CameraInfo
 * argument is ignored wherever one is taken. Each method returns a constant, an empty set, or the
 * result of a CameraX helper.
 */
package unnamed;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.impl.DynamicRanges;
import androidx.camera.core.internal.compat.MediaActionSoundCompat;

import java.util.Collections;
import java.util.Set;

public abstract class CameraInfoDefaults {
    public static float getZoomRatio(CameraInfo cameraInfo) {
        return 1.0f;
    }

    public static int getLensFacing(CameraInfo cameraInfo) {
        return -1;
    }

    public static Set getSupportedImageFormats(CameraInfo cameraInfo) {
        return Collections.emptySet();
    }

    public static Set getSupportedCaptureModes(CameraInfo cameraInfo) {
        return Collections.emptySet();
    }

    public static boolean isFocusMeteringSupported(CameraInfo cameraInfo, FocusMeteringAction focusMeteringAction) {
        return false;
    }

    public static boolean isTorchSupported(CameraInfo cameraInfo) {
        return false;
    }

    public static boolean isRecordingSupported(CameraInfo cameraInfo) {
        return false;
    }

    public static boolean isZoomSupported(CameraInfo cameraInfo) {
        return false;
    }

    public static Set getDynamicRangeMatches(CameraInfo cameraInfo, Set set) {
        // Candidates are matched against a one-element set holding only SDR, so the result can
        // contain only ranges that findAllPossibleMatches pairs with SDR.
        return DynamicRanges.findAllPossibleMatches(set, Collections.singleton(DynamicRange.SDR));
    }

    public static boolean shouldPlayShutterSound() {
        // Unlike the other members, this takes no CameraInfo and delegates to
        // MediaActionSoundCompat.
        return MediaActionSoundCompat.mustPlayShutterSound();
    }
}
