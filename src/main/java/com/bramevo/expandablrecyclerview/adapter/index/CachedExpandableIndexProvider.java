/*
 * Stores results of index lookups so they are not computed again. AdapterIndexConverter reads each
 * getter first, treats -1 (or null for coordinates) as a miss, asks its real provider, then stores
 * the answer through the matching cache method. Each lookup has its own sparse map keyed by the
 * query's input, and the item count is a single field. clearCache empties all of them at once,
 * which the converter does after every parent insertion or removal. Only lookups are supported;
 * the structural and expansion methods throw.
 */
package com.bramevo.expandablrecyclerview.adapter.index;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.bramevo.expandablrecyclerview.adapter.ChildCoordinate;

/**
 * Caches values computed by another ExpandableIndexProvider.
 *
 */
public class CachedExpandableIndexProvider implements ExpandableIndexProvider {

    /**
     * Keyed by a child's flat position; the value is the flat position of that child's parent.
     */
    public final SparseIntArray parentFlatPositions;
    /**
     * Keyed by the flat position passed to getChildCoordinate; a missing key yields null, the miss
     * marker for this map.
     */
    public final SparseArray<ChildCoordinate> childCoordinates;
    public final SparseIntArray childFlatPositions;
    /**
     * -1 means no count is stored; it is the start value and clearCache sets it back.
     */
    public int itemCount = -1;

    public CachedExpandableIndexProvider() {
        parentFlatPositions = new SparseIntArray();
        childCoordinates = new SparseArray<>();
        childFlatPositions = new SparseIntArray();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getParentFlatPosition(int childFlatPosition) {
        // The default of -1 is what AdapterIndexConverter checks to decide the value must be
        // computed.
        return parentFlatPositions.get(childFlatPosition, -1);
    }

    @Override
    public ChildCoordinate getChildCoordinate(int parentFlatPosition) {
        return childCoordinates.get(parentFlatPosition);
    }

    /**
     * This feature is not supported by this provider.
     */
    @Override
    public void onParentInserted(int parentIndex) {
        // Structural changes go to the real provider; the converter empties this cache instead of
        // forwarding them here.
        throw new UnsupportedOperationException("This operation is not supported");
    }

    /**
     * This feature is not supported by this provider.
     */
    @Override
    public void onParentRemoved(int parentIndex) {
        throw new UnsupportedOperationException("This operation is not supported");
    }

    /**
     * This feature is not supported by this provider.
     */
    @Override
    public boolean isParentExpanded(int flatPosition) {
        throw new UnsupportedOperationException("This operation is not supported");
    }

    /**
     * This feature is not supported by this provider.
     */
    @Override
    public @ViewType int getItemViewType(int flatPosition) {
        throw new UnsupportedOperationException("This operation is not supported.");
    }

    @Override
    public int getChildFlatPosition(int parentIndex) {
        return childFlatPositions.get(parentIndex, -1);
    }

    public void cacheChildCoordinate(int parentFlatPosition, ChildCoordinate coordinate) {
        // append acts like put, but is cheaper when the key is larger than every key already
        // stored.
        childCoordinates.append(parentFlatPosition, coordinate);
    }

    public void cacheParentFlatPosition(int childFlatPosition, int parentFlatPosition) {
        parentFlatPositions.append(childFlatPosition, parentFlatPosition);
    }

    public void cacheItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void cacheChildFlatPosition(int parentIndex, int flatPosition) {
        childFlatPositions.append(parentIndex, flatPosition);
    }

    /**
     * Without this after a parent is inserted or removed, positions cached for the old list would
     * be returned for the new one.
     */
    public void clearCache() {
        itemCount = -1;
        parentFlatPositions.clear();
        childCoordinates.clear();
        childFlatPositions.clear();
    }
}
