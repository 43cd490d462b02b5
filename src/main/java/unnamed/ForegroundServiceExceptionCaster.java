/*
 * Casts any object to ForegroundServiceStartNotAllowedException. A null passes through, and any
 * other type throws ClassCastException.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceExceptionCaster {

    public static ForegroundServiceStartNotAllowedException castToForegroundServiceException(Object obj) {
        return (ForegroundServiceStartNotAllowedException) obj;
    }
}
