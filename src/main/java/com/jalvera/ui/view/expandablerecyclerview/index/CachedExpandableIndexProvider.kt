/*
 * Memoises per-position answers in three sparse maps keyed by adapter position, plus the total row
 * count. A caller checks a getter, computes the answer on a miss and stores it with the matching
 * setter. Every entry stays until clear(), so the caller must clear before the old layout's
 * answers go stale.
 */
package com.jalvera.ui.view.expandablerecyclerview.index

import android.util.SparseArray
import android.util.SparseIntArray
import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate
import com.jalvera.ui.view.expandablerecyclerview.holder.ViewType

/**
 * The answers of an [ExpandableIndexProvider] kept per adapter position until the groups change.
 */
class CachedExpandableIndexProvider {
    /**
     * UNSPECIFIED until set, and again after clear().
     */
    var totalItemCount = ExpandableIndexProvider.UNSPECIFIED
        private set
    private val viewTypes = SparseArray<ViewType>()
    private val childCoordinates = SparseArray<ChildCoordinate>()
    private val flatPositions = SparseIntArray()

    fun setTotalItemCount(count: Int) {
        totalItemCount = count
    }

    fun getCachedViewType(position: Int): ViewType? = viewTypes.get(position)

    fun setCachedViewType(position: Int, viewType: ViewType) = viewTypes.put(position, viewType)

    fun getCachedChildCoordinate(position: Int): ChildCoordinate? = childCoordinates.get(position)

    /**
     * A stored null reads back the same as a position that was never stored.
     */
    fun setCachedChildCoordinate(position: Int, coordinate: ChildCoordinate?) = childCoordinates.put(position, coordinate)

    /**
     * Returns UNSPECIFIED for a position never stored, where the other getters return null.
     */
    fun getCachedFlatPosition(position: Int): Int = flatPositions.get(position, ExpandableIndexProvider.UNSPECIFIED)

    fun setCachedFlatPosition(position: Int, flatPosition: Int) = flatPositions.put(position, flatPosition)

    /**
     * Resets the total count as well as all three maps, so the next reads recompute everything.
     */
    fun clear() {
        totalItemCount = ExpandableIndexProvider.UNSPECIFIED
        viewTypes.clear()
        childCoordinates.clear()
        flatPositions.clear()
    }
}
