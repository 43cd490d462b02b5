/*
 * Narrows a camera list by handing it directly to CameraFilters.a, and reports the default
 * CameraFilter identifier through CameraFilterDefaults.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class PrimaryCameraFilter implements CameraFilter {
    @Override
    public final List filter(List list) {
        return CameraFilters.a(list);
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilterDefaults.defaultIdentifier(this);
    }
}
