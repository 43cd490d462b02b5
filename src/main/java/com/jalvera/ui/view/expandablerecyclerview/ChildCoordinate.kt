package com.jalvera.ui.view.expandablerecyclerview

/**
 * A child row of an expandable list: the group it is in and its place inside that group.
 */
data class ChildCoordinate(val parentIndex: Int, val childIndex: Int)
