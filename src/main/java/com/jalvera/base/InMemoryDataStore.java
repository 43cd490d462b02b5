/*
 * Keeps objects in memory, partitioned by bus receiver and then keyed by a pair of class and slot
 * name. Group binds one receiver id so callers can put, get and remove without repeating it. clear
 * drops a receiver's whole partition at once.
 */
package com.jalvera.base;

import com.jalvera.messaging.bus.receiver.MainBusReceiverId;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

public class InMemoryDataStore {

    /**
     * The inner key is (class, slot), so the same slot name under two classes holds two separate
     * values.
     */
    public final Map<MainBusReceiverId, Map<Pair<Class, String>, Object>> store = new HashMap<MainBusReceiverId, Map<Pair<Class, String>, Object>>();

    public class Group {

        public final MainBusReceiverId receiverId;

        public Group(MainBusReceiverId receiverId) {
            this.receiverId = receiverId;
        }

        public Object put(Class clazz, String key, Object item) {

            return InMemoryDataStore.this.put(this.receiverId, clazz, key, item);
        }

        public Object remove(Class clazz, String key) {

            return InMemoryDataStore.this.remove(this.receiverId, clazz, key);
        }

        public <T> T get(Class<T> clazz, String key) {
            return InMemoryDataStore.this.get(this.receiverId, clazz, key);
        }
    }

    public Group group(MainBusReceiverId key) {
        return new Group(key);
    }

    public boolean isEmpty(MainBusReceiverId key) {
        Map<Pair<Class, String>, Object> group = store.get(key);
        if (group == null) return true;
        return group.isEmpty();
    }
    /**
     * Creates the receiver's map on first put and returns the slot's previous value, or null.
     * clazz.cast throws ClassCastException if that previous value is not an instance of clazz.
     */
    public Object put(MainBusReceiverId key, Class clazz, String slotName, Object item) {

        Map<Pair<Class, String>, Object> group = store.get(key);
        if (group == null) {
            group = new HashMap<Pair<Class, String>, Object>();
            store.put(key, group);
        }

        Pair<Class, String> itemKey = new Pair<Class, String>(clazz, slotName);
        return clazz.cast(group.put(itemKey, item));
    }

    /**
     * A receiver with no map returns null and no map is created. Removing the last slot leaves an
     * empty map, which isEmpty still reports as empty.
     */
    public Object remove(MainBusReceiverId key, Class clazz, String slotName) {

        Map<Pair<Class, String>, Object> group = store.get(key);
        if (group == null) {
            return null;
        }

        Pair<Class, String> itemKey = new Pair<Class, String>(clazz, slotName);

        return clazz.cast(group.remove(itemKey));
    }

    /** The value in the slot, or null when the receiver or the slot holds none. */
    public <T> T get(MainBusReceiverId key, Class<T> clazz, String slotName) {
        Map<Pair<Class, String>, Object> group = store.get(key);
        if (group == null) {
            return null;
        }
        return clazz.cast(group.get(new Pair<Class, String>(clazz, slotName)));
    }

    /**
     * Removes the receiver's map entirely, and a later put recreates it.
     */
    public void clear(MainBusReceiverId receiverId) {
        store.remove(receiverId);
    }
}
