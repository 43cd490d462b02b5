/*
 * Calls TransformScope's transformBy with Kotlin-style default arguments: mask bit 1 selects zoom
 * 1.0, bit 2 a zero offset and bit 4 no rotation. For example, mask 5 keeps only offsetChange from
 * the caller.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.ui.geometry.Offset;

public abstract class TransformScopes {
    // Each set bit in mask selects the default value for the matching argument.
    public static void transformByWithDefaults(TransformScope scope, float zoomChange, long offsetChange, float rotationChange, int mask, Object thisObj) {
        // Any non-null thisObj throws UnsupportedOperationException before any transform is
        // applied.
        if (thisObj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
        }
        scope.transformBy_d_4ec7I((mask & 1) != 0 ? 1.0f : zoomChange, (mask & 2) != 0 ? Offset.Companion.getZero_F1C5BW0() : offsetChange, (mask & 4) != 0 ? 0.0f : rotationChange);
    }
}
