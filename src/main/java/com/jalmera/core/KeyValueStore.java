package com.jalmera.core;

/**
 * Minimal key store that supports only presence checks and removal.
 */
public interface KeyValueStore {
    boolean contains(String key);

    void remove(String key);
}
