package com.jalvera.cache;

/**
 * A cache request the cache cannot answer, such as the children of a location that has none.
 */
public class CacheException extends Exception {
    public CacheException(String message) {
        super(message);
    }
}
