/*
 * Uses each item's position as its id, ignoring the item.
 */
package com.jalvera.arch.util.adapter;

public class PositionBasedIdGenerator<T> implements StableIdGenerator<T>{
    @Override
    public long getStableId(int position, T item) {
        return position;
    }
}
