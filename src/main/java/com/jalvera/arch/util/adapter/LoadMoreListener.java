/*
 * Callback for fetching further items, given the list manager and a total count.
 */
package com.jalvera.arch.util.adapter;

public interface LoadMoreListener<T> {
    /**
     * Load more items.
     */
    void onLoadMore(ListManager listManager, final int totalCount);
}
