package com.bramevo.expandablrecyclerview.adapter.data;

/**
 * Supplies the group and child counts that flat positions are derived from.
 */
public interface ExpandableDataIndexProvider {

    /**
     * Gets the parent count.
     *
     * @return The parent count.
     */
    int getParentCount();

    /**
     * Gets the child count of the parent at given index.
     *
     * @param parentIndex The index of the parent whose child count will be returned.
     * @return The child count of the parent.
     */
    int getChildCount(int parentIndex);
}
