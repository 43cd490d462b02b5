package com.jalvera.ui.view.expandablerecyclerview.data

import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate

/**
 * The shape of the data an expandable list shows: its groups, the children of each, and the
 * view type of every row.
 */
interface ExpandableDataIndexProvider {
    fun getParentCount(): Int
    fun getChildCount(groupPosition: Int): Int
    fun getParentViewType(groupPosition: Int): Int
    fun getChildViewType(childCoordinate: ChildCoordinate): Int
}
