/*
 * Adapts a stored CameraInfoModel into a CameraX CameraFilter. Filtering passes the model and the
 * candidate list to RevtBaseViewOperation.findCameraInfo and returns its list. The identifier
 * comes from CameraFilterDefaults.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

import com.jalmera.core.model.CameraInfoModel;
import com.jalmera.core.view.operation.RevtBaseViewOperation;

import java.util.List;

public final class CameraInfoModelFilter implements CameraFilter {
    /**
     * Set once by the constructor and read on every filter call.
     */
    public final CameraInfoModel cameraInfo;

    public CameraInfoModelFilter(CameraInfoModel cameraInfoModel) {
        this.cameraInfo = cameraInfoModel;
    }

    @Override
    public final List filter(List list) {
        return RevtBaseViewOperation.findCameraInfo(this.cameraInfo, list);
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilterDefaults.defaultIdentifier(this);
    }
}
