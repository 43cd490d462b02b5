/*
 * Returns the exception's message. A null exception makes this throw NullPointerException.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceExceptionHelpers {

    public static String getExceptionMessage(ForegroundServiceStartNotAllowedException exception) {
        return exception.getMessage();
    }
}
