/*
 * A per-tour flag store: it checks whether a tour id is marked, or clears that tour.
 */
package com.jalmera.core;

public interface KeyValueStore {
    boolean isTourMarked(String tourId);

    void clearTour(String tourId);
}
