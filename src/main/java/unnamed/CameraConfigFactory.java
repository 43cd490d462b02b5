/*
 * Supplies no camera configuration: createCameraConfig returns null whatever camera info and
 * context it receives, so callers must handle a null result.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public abstract class CameraConfigFactory {
    static {
        CameraConfigProvider provider = CameraConfigProvider.EMPTY;
    }

    public static CameraConfig createCameraConfig(CameraInfo info, Context context) {
        return null;
    }
}
