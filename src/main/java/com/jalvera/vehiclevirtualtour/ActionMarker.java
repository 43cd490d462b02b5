package com.jalvera.vehiclevirtualtour;

/**
 * The sensor source a capture follows.
 */
public interface ActionMarker {
    /** Whether the sensors a capture needs are there. */
    boolean isActive();
}
