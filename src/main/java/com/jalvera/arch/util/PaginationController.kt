/*
 * Calls onLoadMore when a RecyclerView's scroll state changes and the last visible item is within
 * five positions of the end of the list.
 */
package com.jalvera.arch.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNUSED")
abstract class PaginationController : RecyclerView.OnScrollListener() {

    lateinit var layoutManager: RecyclerView.LayoutManager
    private var childCount = 0
    private var itemCount = 0

    abstract fun onLoadMore(totalItemsCount: Int)

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        // Get the last visible position and the total number of items in the dataset

        recyclerView.layoutManager?.let {
            layoutManager = it
        }

        childCount = layoutManager.childCount
        itemCount = layoutManager.itemCount

        // Layout managers other than LinearLayoutManager give 0, so a list of five or fewer items
        // requests more on every state change.
        val lastVisibleItem = when (layoutManager) {
            is LinearLayoutManager -> {
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            is GridLayoutManager -> {
                (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }
            else -> 0
        }

        // onLoadMore fires on every scroll state change that passes this test, with the same
        // itemCount until the adapter grows. For example, 20 items with position 15 last visible
        // gives 15 + 5 >= 20, so it fires.
        if (lastVisibleItem + DEFAULT_THRESHOLD >= itemCount) {
            onLoadMore(itemCount)
        }
    }

    companion object {
        private const val DEFAULT_THRESHOLD = 5
    }
}
