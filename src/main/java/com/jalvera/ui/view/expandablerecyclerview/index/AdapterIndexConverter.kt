/*
 * Caches the answers of a wrapped ExpandableIndexProvider by adapter position: each getter checks
 * the cache, asks the provider on a miss and stores the result. Expanding or collapsing a group
 * clears the cache, since that shifts every later position. A separate map turns integer view-type
 * hash codes back into ViewType objects.
 */
package com.jalvera.ui.view.expandablerecyclerview.index

import android.util.SparseArray
import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate
import com.jalvera.ui.view.expandablerecyclerview.holder.ViewType

class AdapterIndexConverter(private val defaultIndexProvider: ExpandableIndexProvider) {
    private val cachedIndexProvider = CachedExpandableIndexProvider()
    /**
     * Keyed by hash code, not position, and left untouched by clearCache, so its entries outlive
     * expand and collapse.
     */
    private val viewTypesByHash = SparseArray<ViewType>()

    fun getTotalItemCount(): Int {
        if (cachedIndexProvider.totalItemCount != ExpandableIndexProvider.UNSPECIFIED) {
            return cachedIndexProvider.totalItemCount
        }
        val totalItemCount = defaultIndexProvider.getTotalItemCount()
        cachedIndexProvider.setTotalItemCount(totalItemCount)
        return totalItemCount
    }

    /**
     * Expanding a group with 3 children adds 3 rows, so the cached total count and every later
     * position go stale and must be dropped.
     */
    fun expandGroup(groupPosition: Int) {
        defaultIndexProvider.expandGroup(groupPosition)
        clearCache()
    }

    fun collapseGroup(groupPosition: Int) {
        defaultIndexProvider.collapseGroup(groupPosition)
        clearCache()
    }

    fun isGroupExpanded(groupPosition: Int): Boolean = defaultIndexProvider.isGroupExpanded(groupPosition)

    /**
     * The map is keyed by hash codes, so only a value earlier returned by getViewTypeHashCode
     * finds an entry.
     */
    fun getViewType(position: Int): ViewType {
        return viewTypesByHash.get(position)
    }

    fun getViewTypeHashCode(position: Int): Int {
        val cachedViewType = cachedIndexProvider.getCachedViewType(position)
        if (cachedViewType != null) {
            return cachedViewType.hashCode()
        }
        val viewType = defaultIndexProvider.getViewType(position)
        // A null view type yields 0 and is neither cached nor added to the map.
        var viewTypeHashCode = 0
        if (viewType != null) {
            cachedIndexProvider.setCachedViewType(position, viewType)
            viewTypeHashCode = viewType.hashCode()
            viewTypesByHash.put(viewTypeHashCode, viewType)
        }
        return viewTypeHashCode
    }

    fun clearCache() {
        cachedIndexProvider.clear()
    }

    fun getChildCoordinate(position: Int): ChildCoordinate? {
        // A null coordinate is stored in the cache but fails this check, so such positions reach
        // the provider on every call.
        if (cachedIndexProvider.getCachedChildCoordinate(position) != null) {
            return cachedIndexProvider.getCachedChildCoordinate(position)
        }
        val childCoordinate = defaultIndexProvider.getChildCoordinate(position)
        cachedIndexProvider.setCachedChildCoordinate(position, childCoordinate)
        return childCoordinate
    }

    fun getChildCount(position: Int): Int = defaultIndexProvider.getChildCount(position)

    fun getFlatPosition(position: Int): Int {
        if (cachedIndexProvider.getCachedFlatPosition(position) != ExpandableIndexProvider.UNSPECIFIED) {
            return cachedIndexProvider.getCachedFlatPosition(position)
        }
        val flatPosition = defaultIndexProvider.getFlatPosition(position)
        cachedIndexProvider.setCachedFlatPosition(position, flatPosition)
        return flatPosition
    }
}
