/*
 * Declares the group expand and collapse operations and the position lookups that
 * AdapterIndexConverter wraps with its cache.
 */
package com.jalvera.ui.view.expandablerecyclerview.index

import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate
import com.jalvera.ui.view.expandablerecyclerview.holder.ViewType

interface ExpandableIndexProvider {

    fun expandGroup(groupPosition: Int)

    fun collapseGroup(groupPosition: Int)

    fun isGroupExpanded(groupPosition: Int): Boolean

    fun getViewType(flatPosition: Int): ViewType?

    fun getFlatPosition(flatPos: Int): Int

    fun getChildCoordinate(flatPos: Int): ChildCoordinate?

    fun getChildCount(flatPos: Int): Int

    fun getTotalItemCount(): Int

    companion object {
        /**
         * AdapterIndexConverter treats this value as no cached value for the item count and for
         * flat positions.
         */
        const val UNSPECIFIED = -1
    }
}
