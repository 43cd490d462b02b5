/*
 * Tests whether an object is a ForegroundServiceStartNotAllowedException. A null gives false, as
 * instanceof does.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceInstanceChecker {

    public static boolean isForegroundServiceException(Object obj) {
        return obj instanceof ForegroundServiceStartNotAllowedException;
    }
}
