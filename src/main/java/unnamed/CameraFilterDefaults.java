/*
 * Returns CameraFilter.DEFAULT_ID for any filter; the filter argument itself is never read.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.Identifier;

public abstract class CameraFilterDefaults {
    public static Identifier defaultIdentifier(CameraFilter filter) {
        return CameraFilter.DEFAULT_ID;
    }
}
