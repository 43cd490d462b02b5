package com.jalvera.ui.view.expandablerecyclerview.index

import com.jalvera.ui.view.expandablerecyclerview.ChildCoordinate
import com.jalvera.ui.view.expandablerecyclerview.data.ExpandableDataIndexProvider
import com.jalvera.ui.view.expandablerecyclerview.holder.ViewType

/**
 * Lays the groups out one after another, each followed by its children while it is open, and
 * answers from that layout which row an adapter position is.
 */
class DefaultExpandableIndexProvider(private val data: ExpandableDataIndexProvider) : ExpandableIndexProvider {
    private val expandedGroups = HashSet<Int>()

    override fun expandGroup(groupPosition: Int) {
        expandedGroups.add(groupPosition)
    }

    override fun collapseGroup(groupPosition: Int) {
        expandedGroups.remove(groupPosition)
    }

    override fun isGroupExpanded(groupPosition: Int): Boolean = groupPosition in expandedGroups

    private fun shownChildren(group: Int): Int = if (isGroupExpanded(group)) data.getChildCount(group) else 0

    /** The group row at or before the position, and the child index (-1 for the group row). */
    private fun locate(position: Int): Pair<Int, Int>? {
        var start = 0
        for (group in 0 until data.getParentCount()) {
            val end = start + shownChildren(group)
            if (position in start..end) return Pair(group, position - start - 1)
            start = end + 1
        }
        return null
    }

    override fun getViewType(flatPosition: Int): ViewType? {
        val (group, child) = locate(flatPosition) ?: return null
        return if (child < 0) ViewType(true, data.getParentViewType(group))
        else ViewType(false, data.getChildViewType(ChildCoordinate(group, child)))
    }

    /** The group the row at this position belongs to. */
    override fun getFlatPosition(flatPos: Int): Int = locate(flatPos)?.first ?: ExpandableIndexProvider.UNSPECIFIED

    override fun getChildCoordinate(flatPos: Int): ChildCoordinate? {
        val (group, child) = locate(flatPos) ?: return null
        return if (child < 0) null else ChildCoordinate(group, child)
    }

    override fun getChildCount(flatPos: Int): Int = data.getChildCount(flatPos)

    override fun getTotalItemCount(): Int = (0 until data.getParentCount()).sumOf { 1 + shownChildren(it) }

    /** The adapter position of a group row. */
    fun getGroupRowPosition(group: Int): Int = (0 until group).sumOf { 1 + shownChildren(it) }
}
