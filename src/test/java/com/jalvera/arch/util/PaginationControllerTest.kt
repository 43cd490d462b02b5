/*
 * Checks PaginationController by attaching it to a real RecyclerView whose rows are 100 pixels
 * high inside a 100×500 frame, so five rows fit on screen. After each layout the test reports the
 * idle scroll state to the controller and records the item counts passed to onLoadMore.
 */
package com.jalvera.arch.util

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaginationControllerTest {

    private val loads = mutableListOf<Int>()
    /**
     * Records each totalItemsCount passed to onLoadMore, so the tests can check both how many
     * loads happened and the counts they received.
     */
    private val controller = object : PaginationController() {
        override fun onLoadMore(totalItemsCount: Int) {
            loads += totalItemsCount
        }
    }

    /**
     * Builds a laid-out list of the given size; each row is 100×100, so the 500-pixel height shows
     * five rows.
     */
    private fun list(items: Int): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 100 }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(100, 100)
                }

                override fun getItemCount() = items
            }
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 500)
        }
    }

    /**
     * Measures and lays out again so a pending scrollToPosition takes effect, then reports the
     * idle state so the controller checks where the list stands.
     */
    private fun settle(recyclerView: RecyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 100, 500)
        controller.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
    }

    @Test
    fun asksForTheNextPageOnlyWithinFiveItemsOfTheEnd() {
        val recyclerView = list(30)
        settle(recyclerView)
        // With 30 items, rows 0 to 4 are on screen, far from the end, so no page is asked for.
        assertEquals(emptyList<Int>(), loads)

        recyclerView.scrollToPosition(29)
        settle(recyclerView)
        // After scrolling to 29, the last row is visible, so one load is asked for with a total of
        // 30.
        assertEquals(listOf(30), loads)
    }

    @Test
    fun aShortListAsksForMoreAtOnce() {
        settle(list(3))
        // All three rows fit on screen, so a load is asked for at once with a total of 3.
        assertEquals(listOf(3), loads)
    }
}
