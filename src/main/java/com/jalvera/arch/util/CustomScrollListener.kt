package com.jalvera.arch.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Requests one more page once the last visible item comes within visibleThreshold of the end. It
 * requires a LinearLayoutManager and an attached adapter.
 */
abstract class CustomScrollListener : RecyclerView.OnScrollListener() {
    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // The starting page index
    private val startingPageIndex = 0

    lateinit var mLayoutManager: RecyclerView.LayoutManager

    // Number of items left after the last visible one that triggers loading more
    private var visibleThreshold = 5

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        // Get the last visible position and the total number of items in the dataset
        recyclerView.layoutManager?.let {
            mLayoutManager = it
        }

        val totalItemCount = mLayoutManager.itemCount
        // Any layout manager that is not a LinearLayoutManager (GridLayoutManager is a subclass)
        // throws ClassCastException here.
        val lastVisibleItem = (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // If still loading and the item count has grown, the last load has finished
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have reached the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && lastVisibleItem + visibleThreshold > totalItemCount &&
            recyclerView.adapter!!.itemCount > visibleThreshold
        ) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)
            loading = true
        }
    }

    // Resets the pagination state to its initial values
    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        // Loading starts as true, so the first scroll with items present only records the count
        // and requests nothing.
        loading = true
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(
        page: Int,
        totalItemsCount: Int,
        view: RecyclerView
    )
}
