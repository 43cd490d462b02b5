package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds objects that cannot be written into a Parcel (ad views and the like) while their owner is
 * parcelled within this process: the owner writes a key into the parcel and puts the object here
 * under it, and the restored owner gets it back by the key and removes it.
 */
public final class ParcelableObjectStore {

    private static final Map<Integer, Object> OBJECTS = new HashMap<>();

    private ParcelableObjectStore() {
    }

    public static synchronized void put(int key, Object value) {
        OBJECTS.put(key, value);
    }

    public static synchronized Object get(int key) {
        return OBJECTS.get(key);
    }

    public static synchronized void remove(int key) {
        OBJECTS.remove(key);
    }
}
