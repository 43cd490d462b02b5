package com.jalvera.arch.util.adapter;

/**
 * The interface to retrieve a stable id for items within an adapter.
 */
public interface StableIdGenerator<T> {
    /**
     * Gets an identifier which is uniquely defined for the item at a given position.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @param item     The item object at a given position whose row id we want.
     * @return The id of the item at the specified position.
     */
    long getStableId(int position, T item);
}
