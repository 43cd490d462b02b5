/*
 * Exposes camera control operations that leave the control unchanged. toInternal hands back its
 * argument, and isScreenFlashSupported always reports false. The focus cancelling, torch and
 * screen flash methods have empty bodies.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraControlInternal;

public abstract class CameraControlHelper {
    public static void cancelFocusAndMetering(CameraControlInternal internal) {
    }

    public static CameraControlInternal toInternal(CameraControlInternal internal) {
        return internal;
    }

    public static void enableTorch(CameraControlInternal internal) {
    }

    public static boolean isScreenFlashSupported(CameraControlInternal internal) {
        return false;
    }

    public static void setScreenFlash(CameraControlInternal internal, ImageCapture.ScreenFlash screenFlash) {
    }
}
