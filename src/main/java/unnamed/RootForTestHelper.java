/*
 * Every method returns at once without reading its arguments, so no test root, clock or
 * coordinate-tracking state changes.
 */
package unnamed;

import androidx.compose.ui.node.RootForTest;

public abstract class RootForTestHelper {
    public static void resetTestRoot() {
    }

    public static void advanceClock(RootForTest test, long j) {
    }

    public static void clearCoordinates(RootForTest test) {
    }

    public static void setCoordinateTracking(RootForTest test, boolean enabled) {
    }
}
