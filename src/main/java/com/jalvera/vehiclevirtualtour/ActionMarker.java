package com.jalvera.vehiclevirtualtour;

/**
 * The sensor source a capture follows.
 */
public interface ActionMarker {
    /** Whether the sensors a capture needs are there. */
    boolean isActive();

    /** Starts emitting the sensors' readings. */
    void start();

    /** Stops emitting the sensors' readings. */
    void stop();
}
