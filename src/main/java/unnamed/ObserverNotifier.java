package unnamed;

import cn.wandersnail.commons.observer.Observer;

/**
 * No-op default for observer notifications.
 */
public abstract class ObserverNotifier {

    /**
     * Ignores both the observer and the data, so nothing is delivered.
     */
    public static void notifyObserver(Observer observer,
                                Object data) {
    }
}
