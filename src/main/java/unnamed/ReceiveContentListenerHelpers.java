/*
 * All four methods ignore the listener and have empty bodies, so attaching, detaching, enabling or
 * disabling through them changes nothing.
 */
package unnamed;

import androidx.compose.foundation.content.ReceiveContentListener;

public abstract class ReceiveContentListenerHelpers {

    public static void attachListener(ReceiveContentListener listener) {
    }

    public static void detachListener(ReceiveContentListener listener) {
    }

    public static void enableListener(ReceiveContentListener listener) {
    }

    public static void disableListener(ReceiveContentListener listener) {
    }
}
