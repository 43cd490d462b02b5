/*
 * Builds a CameraSelector pinned to one camera. createSelector chains two filters: a
 * CameraInfoFilter, which narrows the list to the entry with the same camera id, and a
 * LensFacingCameraFilter for that camera's lens facing. filterByCameraId does the id match that
 * CameraInfoFilter relies on, and the remaining helpers return their input or false.
 */
package unnamed;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class CameraSelectorFactory {

    public static CameraSelector createSelector(CameraInfoInternal cameraInfoInternal) {
        return new CameraSelector.Builder().addCameraFilter(new CameraInfoFilter(cameraInfoInternal)).addCameraFilter(new LensFacingCameraFilter(cameraInfoInternal.getLensFacing())).build();
    }

    public static CameraInfoInternal unwrap(CameraInfoInternal cameraInfoInternal) {
        return cameraInfoInternal;
    }

    public static boolean isFrontCamera(CameraInfoInternal cameraInfoInternal) {
        return false;
    }

    public static boolean isBackCamera(CameraInfoInternal cameraInfoInternal) {
        return false;
    }

    public static List filterByCameraId(CameraInfoInternal cameraInfoInternal, List list) {
        String cameraId = cameraInfoInternal.getCameraId();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CameraInfo cameraInfo = (CameraInfo) it.next();
            // Every entry up to the first match must be a CameraInfoInternal, or checkArgument
            // throws; entries after that match are never checked.
            Preconditions.checkArgument(cameraInfo instanceof CameraInfoInternal);
            if (((CameraInfoInternal) cameraInfo).getCameraId().equals(cameraId)) {
                return Collections.singletonList(cameraInfo);
            }
        }
        // An empty list, or one with no id match, always ends here.
        throw new IllegalStateException("Unable to find camera with id " + cameraId + " from list of available cameras.");
    }
}
