/*
 * Returns EventListener.NONE for any image request. A static block reads
 * EventListener.Factory.Companion when the class loads.
 */
package unnamed;

import coil.EventListener;
import coil.request.ImageRequest;

public abstract class ImageRequestEventListeners {

    static {
        EventListener.Factory.Companion companion = EventListener.Factory.Companion;
    }

    public static EventListener getEventListener(ImageRequest request) {
        return EventListener.NONE;
    }
}
