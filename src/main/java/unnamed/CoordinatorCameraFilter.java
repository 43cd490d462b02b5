/*
 * Camera filter bound to one camera id string. filter passes the id and the candidate list to a
 * static method of Camera2CameraCoordinator and returns the list it gives back. getIdentifier is
 * taken from CameraFilterDefaults.
 */
package unnamed;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CoordinatorCameraFilter implements CameraFilter {
    public final String cameraId;

    public CoordinatorCameraFilter(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public final List filter(List cameras) {
        return Camera2CameraCoordinator.a(this.cameraId, cameras);
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilterDefaults.getIdentifier(this);
    }
}
