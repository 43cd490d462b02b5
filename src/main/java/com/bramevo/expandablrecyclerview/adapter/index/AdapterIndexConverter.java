package com.bramevo.expandablrecyclerview.adapter.index;

import com.bramevo.expandablrecyclerview.adapter.ChildCoordinate;

/**
 * Manages converting ExpandableRecyclerView's parent and child and flat positions of these items.
 *
 */
public class AdapterIndexConverter {

    public final ExpandableIndexProvider indexProvider;
    /**
     * Memoizes index results; any structural change must clear it or stale positions are returned.
     */
    public final CachedExpandableIndexProvider cache;

    public AdapterIndexConverter(ExpandableIndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        this.cache = new CachedExpandableIndexProvider();
    }

    /**
     * Gets the total count of the list this adapter should use.
     *
     * @return The item count.
     */
    public int getItemCount() {

        // -1 is the marker for no cached count, so a provider count of -1 would never be cached.
        if (cache.getItemCount() != -1) {
            return cache.getItemCount();
        }

        int itemCount = indexProvider.getItemCount();
        cache.cacheItemCount(itemCount);
        return itemCount;
    }

    /**
     * Updates the adapter indices with parent addition.
     *
     * @param parentIndex Index of the parent to be added.
     */
    public void notifyParentInserted(int parentIndex) {
        indexProvider.onParentInserted(parentIndex);
        // Invalidated after the provider updates, so the next query recomputes from the new
        // structure.
        invalidateCache();
    }

    /**
     * Updates the adapter indices with parent removal.
     *
     * @param parentIndex Index of the parent to be removed.
     */
    public void notifyParentRemoved(int parentIndex) {
        indexProvider.onParentRemoved(parentIndex);
        invalidateCache();
    }


    /**
     * Converts a child flat position to a flat position of this child's parent.
     *
     * @param childFlatPosition The flat position of the child.
     * @return The parent's flat position.
     */
    public int getParentFlatPosition(int childFlatPosition) {

        // -1 means not cached; a real position of -1 would be recomputed on every call.
        if (cache.getParentFlatPosition(childFlatPosition) != -1) {
            return cache.getParentFlatPosition(childFlatPosition);
        }

        int parentFlatPosition = indexProvider.getParentFlatPosition(childFlatPosition);
        cache.cacheParentFlatPosition(childFlatPosition, parentFlatPosition);
        return parentFlatPosition;
    }

    /**
     * Converts a parent's flat position to corresponding child's coordinate.
     *
     * @param parentFlatPosition The flat position of the target child's parent.
     * @return The child coordinate(ChildCoordinate indexes) of the target child.
     */
    public ChildCoordinate getChildCoordinate(int parentFlatPosition) {

        // null marks a miss, so a provider returning null is looked up again each time.
        if (cache.getChildCoordinate(parentFlatPosition) != null) {
            return cache.getChildCoordinate(parentFlatPosition);
        }

        ChildCoordinate coordinate = indexProvider.getChildCoordinate(parentFlatPosition);
        cache.cacheChildCoordinate(parentFlatPosition, coordinate);
        return coordinate;
    }

    /**
     * Gets a flat position of an item and returns its type(value).
     *
     * @param flatPosition The flat position of the item.
     */
    public @ExpandableIndexProvider.ViewType int getItemViewType(int flatPosition) {
        // Not cached; every call goes straight to the provider.
        return indexProvider.getItemViewType(flatPosition);
    }


    /**
     * Converts a parent's parent index to its flat position
     *
     * @param parentIndex The parent index of the parent
     * @return The flat position of the parent
     */
    public int getChildFlatPosition(int parentIndex) {

        if (cache.getChildFlatPosition(parentIndex) != -1) {
            return cache.getChildFlatPosition(parentIndex);
        }

        int flatPosition = indexProvider.getChildFlatPosition(parentIndex);
        cache.cacheChildFlatPosition(parentIndex, flatPosition);
        return flatPosition;
    }

    /**
     * Query the state of the parent for its expansion state.
     *
     * @param flatPosition The flat position of the parent
     * @return The expansion state of the parent
     */
    public boolean isParentExpanded(int flatPosition) {
        // Expansion state is not cached, so toggling does not need invalidateCache, but positions
        // derived from it do.
        return indexProvider.isParentExpanded(flatPosition);
    }

    /**
     * Invalidates the cached values.
     *
     */
    public void invalidateCache() {
        cache.clearCache();
    }
}
