package com.bramevo.expandablrecyclerview.adapter;

/**
 * Stores the group and child index of a child. A class for providing the coordinates of a
 * child in the adapter.
 */
public class ChildCoordinate {
    /**
     * Zero-based index of the parent group.
     */
    public final int groupIndex;
    /**
     * Zero-based index of the child inside its group.
     */
    public final int childIndex;

    public ChildCoordinate(int groupIndex, int childIndex) {
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }
}
