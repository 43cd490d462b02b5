/*
 * Wraps one CameraInfoInternal as a CameraFilter. filter delegates to
 * CameraSelectorFactory.filterByCameraId, which keeps only the entry whose camera id equals the
 * wrapped one and throws when none matches. The identifier comes from CameraFilterDefaults.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraInfoFilter implements CameraFilter {
    public final CameraInfoInternal cameraInfo;

    public CameraInfoFilter(CameraInfoInternal cameraInfoInternal) {
        this.cameraInfo = cameraInfoInternal;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        return CameraSelectorFactory.filterByCameraId(this.cameraInfo, list);
    }

    @Override // androidx.camera.core.CameraFilter
    public Identifier getIdentifier() {
        return CameraFilterDefaults.defaultIdentifier(this);
    }
}
