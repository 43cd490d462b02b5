package com.jalvera.arch.util.listeners

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled within the visible threshold of its end, then
 * waits until the item count grows before asking again. A shrinking count (a new list) starts
 * over from the starting page.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var loading = true
    private var started = false

    /** How many items from the end the next page is requested. */
    open fun getVisibleThreshold(itemCount: Int): Int = 5

    /** The page the listener counts from. */
    open fun getStartingPage(startingPageIndex: Int): Int = startingPageIndex

    open fun getStartingPageIndex(page: Int): Int = page

    /** For a grid, how many items make a row; rows scale the threshold. Zero or less means one. */
    open fun getSpanSize(position: Int): Int = (layoutManager as? GridLayoutManager)?.spanCount ?: 1

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    private fun startingPage(): Int = getStartingPage(getStartingPageIndex(0))

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (!started) {
            currentPage = startingPage()
            started = true
        }
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPage()
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        val threshold = getVisibleThreshold(totalItemCount) * getSpanSize(lastVisibleItemPosition).coerceAtLeast(1)
        if (!loading && lastVisibleItemPosition + threshold >= totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    /** Starts counting again, for a new search or a refreshed list. */
    fun resetState() {
        currentPage = startingPage()
        previousTotalItemCount = 0
        loading = true
    }
}
