package com.jalvera.vehiclevirtualtour;

/**
 * Common base for the small holder types.
 */
public abstract class BaseHolder {
    public BaseHolder() {}

    // The argument is ignored.
    public BaseHolder(int marker) {
        this();
    }
}
