/*
 * Asks the listener for the next page when a linearly laid out RecyclerView scrolls near the end
 * of its items. A loading flag blocks further requests until the item count grows past the count
 * recorded earlier, and that larger count then becomes the new baseline.
 */
package com.jalvera.arch.util.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int previousTotalItemCount = 0;
    public boolean loading;

    public final LinearLayoutManager layoutManager;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItemPosition;
    public int visibleThreshold = 4;
    public int currentPage = 0;

    public ScrollToLoadListener scrollListener;

    public interface ScrollToLoadListener {
        void onLoadMore(int currentPage);
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager, ScrollToLoadListener scrollListener) {
        this.layoutManager = layoutManager;
        this.scrollListener = scrollListener;
    }

    /**
     * Lets the caller reset the baseline that the growth check compares against.
     */
    public void setPreviousTotalItemCount(int previousTotalItemCount){
        this.previousTotalItemCount = previousTotalItemCount;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        visibleItemCount = view.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // For example, with a baseline of 20 and a load pending, once the adapter reports 30 items
        // loading clears and 30 is stored.
        if (loading) {
            if (totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }
        // This fires when the items beyond the visible window fall within the threshold. With 30
        // items, 10 visible and the first visible item at 17, 30-10=20 is at most 17+4=21, so page
        // currentPage+1 is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + visibleThreshold)) {
            currentPage++;
            scrollListener.onLoadMore(currentPage);
            loading = true;
        }
    }
}
