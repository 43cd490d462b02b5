/*
 * Checks that AdapterIndexConverter caches what it asks its ExpandableIndexProvider, and drops
 * that cache when told a parent was inserted or removed. The fake Groups provider computes every
 * answer from a list of group sizes and counts its queries. An unchanged count after repeated
 * calls therefore shows the converter answered from its cache. The later answers reflect the new
 * sizes, and those sizes change only through onParentInserted and onParentRemoved, so the notify
 * calls must reach the provider too.
 */
package com.bramevo.expandablrecyclerview.adapter.index

import android.app.Application
import com.bramevo.expandablrecyclerview.adapter.ChildCoordinate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The SDK needs only a Context, not the host app's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdapterIndexConverterTest {

    /** Groups of children; every group is expanded, so a group's flat row is followed by its children. */
    private class Groups(vararg sizes: Int) : ExpandableIndexProvider {
        /**
         * Mutable so that onParentInserted and onParentRemoved can change the groups.
         */
        val sizes = sizes.toMutableList()
        var queries = 0

        /**
         * Flat rows as (group, child) pairs, with child -1 marking a group's own row. For sizes
         * 2,1 this gives (0,-1),(0,0),(0,1),(1,-1),(1,0), which is five rows.
         */
        private fun rows(): List<Pair<Int, Int>> =
            sizes.flatMapIndexed { g, n -> listOf(g to -1) + (0 until n).map { g to it } }

        /**
         * A new group starts with one child, so each insertion adds two flat rows.
         */
        override fun onParentInserted(parentIndex: Int) = sizes.add(parentIndex, 1)
        override fun onParentRemoved(parentIndex: Int) { sizes.removeAt(parentIndex) }
        override fun getItemCount(): Int { queries++; return rows().size }
        override fun getParentFlatPosition(childFlatPosition: Int): Int {
            // Finds the group of the given row, then the row of that group's header.
            queries++; val g = rows()[childFlatPosition].first; return rows().indexOf(g to -1)
        }
        override fun getChildCoordinate(childFlatPosition: Int): ChildCoordinate {
            queries++; val (g, c) = rows()[childFlatPosition]; return ChildCoordinate(g, c)
        }
        override fun isParentExpanded(parentFlatPosition: Int) = true
        override fun getItemViewType(flatPosition: Int) = if (rows()[flatPosition].second < 0) 0 else 1
        /**
         * Returns the flat row of the header of group parentIndex.
         */
        override fun getChildFlatPosition(parentIndex: Int): Int { queries++; return rows().indexOf(parentIndex to -1) }
    }

    @Test
    fun answersAreCachedUntilAParentIsInsertedOrRemoved() {
        val groups = Groups(2, 1)
        val converter = AdapterIndexConverter(groups)

        assertEquals(5, converter.itemCount)
        // Row 4 is the only child of group 1, whose header is row 3.
        assertEquals(3, converter.getParentFlatPosition(4))
        // Row 2 is the second child of group 0.
        val coordinate = converter.getChildCoordinate(2)
        assertEquals(0, coordinate.groupIndex)
        assertEquals(1, coordinate.childIndex)
        assertEquals(3, converter.getChildFlatPosition(1))
        // Query count after the first round; the same four calls below must not raise it.
        val asked = groups.queries
        assertEquals(5, converter.itemCount)
        assertEquals(3, converter.getParentFlatPosition(4))
        // assertSame requires the very same ChildCoordinate object back, not an equal new one.
        assertSame(coordinate, converter.getChildCoordinate(2))
        assertEquals(3, converter.getChildFlatPosition(1))
        assertEquals(asked, groups.queries)

        // Sizes become 1,2,1, giving seven rows. Row 6 is group 2's child with its header at row
        // 5, row 4 lies in group 1, and group 1's header moves to row 2.
        converter.notifyParentInserted(0)
        assertEquals(7, converter.itemCount)
        assertEquals(5, converter.getParentFlatPosition(6))
        assertEquals(1, converter.getChildCoordinate(4).groupIndex)
        assertEquals(2, converter.getChildFlatPosition(1))

        // Removing group 1 leaves sizes 1,1, which is four rows. Group 1's header is again row 2,
        // so only the changed itemCount shows the cache was dropped.
        converter.notifyParentRemoved(1)
        assertEquals(4, converter.itemCount)
        assertEquals(2, converter.getChildFlatPosition(1))
    }
}
