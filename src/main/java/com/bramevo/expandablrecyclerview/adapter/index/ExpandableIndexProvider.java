package com.bramevo.expandablrecyclerview.adapter.index;

import com.bramevo.expandablrecyclerview.adapter.ChildCoordinate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An interface used for converting the position of a expanded/collapsed item into its respective coordinates.
 * <br><br>
 * <b>Child Coordinate:</b> An object that describes the child's position. It stores the
 * parent's index and the child's index.
 * <br><br>
 * <b>Flat Position:</b> An integer that represents the index of the given item
 * at the adapter list.
 */
public interface ExpandableIndexProvider {

    /**
     * Source-retained marker for view-type ints; it checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ViewType {}

    /**
     * Signals the library that a new parent has been inserted.
     * @param parentIndex Index of the new parent in the array list.
     */
    void onParentInserted(int parentIndex);

    /**
     * Gets the count of all items for the adapter.
     *
     * @return The item count.
     */
    int getItemCount();

    /**
     * Converts a child flat position to a flat position of this child's parent.
     *
     * @param childFlatPosition The flat position of the child.
     * @return The parent's flat position.
     */
    int getParentFlatPosition(int childFlatPosition);

    /**
     * Converts a flat position to its corresponding child coordinate in the list.
     *
     * @param childFlatPosition The flat position of the target child.
     * @return The coordinates of the target child.
     */
    ChildCoordinate getChildCoordinate(int childFlatPosition);

    /**
     * Signals the library that a parent has been removed from the list.
     *
     * @param parentIndex Index of the parent that has been removed.
     */
    void onParentRemoved(int parentIndex);

    /**
     * @param parentFlatPosition The flat position of the parent
     * @return True if the parent is expanded, false otherwise.
     */
    boolean isParentExpanded(int parentFlatPosition);

    /**
     * Gets a flat position of an item and returns its type(value).
     *
     * @param flatPosition The flat position of the item.
     */
    @ViewType int getItemViewType(int flatPosition);

    /**
     * Converts a parent's parent index to its flat position
     *
     * @param parentIndex The parent index of the parent
     * @return The flat position of the parent
     */
    int getChildFlatPosition(int parentIndex);

}
