package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;
import androidx.viewpager.widget.ViewPager;

import com.jalvera.arch.util.jalvera.MultiSelectionUtil;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for connecting the items to the views as well as the lifecycle of the list.
 */
public final class ListManager<T> implements AbsListView.OnScrollListener, View.OnClickListener,
        ViewPager.OnPageChangeListener, ListToPagerAdapter.Listener, AdapterView.OnItemClickListener {

    // Special handling for list view selection. null means selection is not enabled, instance exists => either in selection mode or not.
    public final MultiSelectionUtil.Controller multiSelectionController;
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * Prefetch starts when the last visible row index equals the adapter count minus this value,
     * e.g. with 30 rows it fires when rows up to index 20 are visible.
     */
    public final int loadMoreThreshold = 9;
    public final ListView listView;
    public final Adapter adapter;
    public final View footerView;
    public final ViewPager viewPager;
    public final OnItemClickedListener itemClickListener;
    @Nullable
    public final ListFragment listFragment;
    @Nullable
    public final LoadMoreListener loadMoreListener;
    @Nullable
    public final AbsListView.OnScrollListener scrollListener;
    public final ViewPager.OnPageChangeListener pageChangeListener;
    public final MultiSelectionUtil.MultiChoiceModeListener multiSelectionListener;
    public final RenderingHelperImpl renderingHelper;
    public final float pageWidthRatio;
    public final int rowsPerPage;
    public final ListUiManager uiManager;
    public final ItemSerializer itemSerializer;
    public boolean multiSelectEnabled;
    public boolean moreItemsAvailable;
    public int firstVisibleItem = 0;
    public boolean pendingMoreItems;
    public boolean errorOccurred;
    public boolean retryEnabled;
    public ListToPagerAdapter pagerAdapter;
    public BrowsingCategorySearchActivityAlt.ShowHideOptionsListener showHideOptionsListener;

    /**
     * Order matters: the footer must exist before the adapter is applied, and the adapter before
     * scroll state is restored and before checkLoadMore reads counts.
     */
    public ListManager(Builder builder) {
        context = builder.getContext();
        inflater = LayoutInflater.from(context);
        listView = builder.getListView();
        listFragment = builder.getListFragment();
        loadMoreListener = builder.getLoadMoreListener();
        scrollListener = builder.getScrollListener();
        uiManager = builder.getUiManager();
        viewPager = builder.getViewPager();
        multiSelectionListener = builder.getMultiChoiceListener();
        pageChangeListener = builder.getPageChangeListener();
        pageWidthRatio = builder.getPageRatio();
        rowsPerPage = builder.getRowsPerPage();
        itemClickListener = builder.getItemClickListener();
        // Initialize the rendering helper.
        renderingHelper = new RenderingHelperImpl<>(this);

        // Initialize the footer.
        if (uiManager.footerRenderer == null) {
            footerView = null;
        } else {
            // getContainer() here already sees the list view or view pager, since both fields are
            // assigned above.
            footerView = uiManager.footerRenderer.createView(getContainer(), context, inflater, this);
        }

        // Get the serializer and populate the initial item set.
        itemSerializer = builder.getItemSerializer();
        ArrayList items;
        // Check whether there is a saved state or not. Retrieve saved state if available otherwise either use init items or create a clean slate.
        if (builder.getSavedState() != null && itemSerializer != null) {
            items = itemSerializer.readItems(builder.getSavedState());
        } else if (builder.getItems() == null) {
            items = new ArrayList();
        } else {
            // Builder items are copied into a new list, so later changes to the caller's list do
            // not reach the adapter.
            items = new ArrayList(builder.getItems());
        }
        // Instantiate the adapter with the initial items.
        this.adapter = new Adapter<>(this, items, builder.getIdGenerator());
        // Add the footer view
        if (footerView != null && listView != null) {
            // The footer is added before setAdapter, which keeps it a non-selectable footer row
            // counted by the list view but not by the adapter.
            listView.addFooterView(footerView, null, false);
        }
        // Apply the adapter to either fragment, list view or a view pager depending on the initialization parameters.
        applyAdapter(adapter);

        // Restore the saved state if available.
        if (builder.getSavedState() != null) {
            // Keys must match those written in saveInstanceState, including the "errorOccured"
            // spelling.
            restoreScrollState(builder.getSavedState().getParcelable("listState"));
            moreItemsAvailable = builder.getSavedState().getBoolean("moreItemsAvailable");
            pendingMoreItems = builder.getSavedState().getBoolean("pendingMoreItems");
            errorOccurred = builder.getSavedState().getBoolean("errorOccured");
            retryEnabled = builder.getSavedState().getBoolean("retryEnabled");
        } else {
            // With no saved state, paging is assumed possible exactly when a load more listener
            // was given.
            moreItemsAvailable = (loadMoreListener != null);
        }
        // Update the footer to match the state.
        updateFooter();

        // Bind the scroller listener if applicable.
        if (listView != null) {
            listView.setOnScrollListener(this);
        }
        // Bind only if specified, it's optional.
        if (listView != null && itemClickListener != null) {
            listView.setOnItemClickListener(this);
        }
        // Bind the page change listener if applicable.
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(this);
        }
        // Check whether more items should be loaded.
        checkLoadMore();

        // Initialize list selection with a saved state if available.
        if (multiSelectionListener != null) {
            // The context must be an AppCompatActivity and a list view must exist whenever a multi
            // choice listener is supplied.
            multiSelectionController = MultiSelectionUtil.attachMultiSelection(listView, (AppCompatActivity) context, multiSelectionListener);
            final Bundle savedState = builder.getSavedState();
            if (savedState != null) {
                // Posted so the selection is restored after the list has laid out its restored
                // items.
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        multiSelectionController.restoreInstanceState(savedState);
                    }
                });
            }

        } else {
            multiSelectionController = null;
        }

        multiSelectEnabled = builder.isMultiSelectEnabled();
    }

    /**
     * Specify whether more items might be available for this list or not.
     */
    public void setMoreItemsAvailable(boolean available) {
        moreItemsAvailable = available;
        if (!moreItemsAvailable) {
            // If no more items are available, nothing can be pending either.
            pendingMoreItems = false;
        }
        // No more erroring for sure, if you invoke this method with an explicit intent.
        errorOccurred = false;
        retryEnabled = false;
        // Update the footer anyway.
        updateFooter();
        // Check whether you should receive more items regardless.
        if (getContainer() != null) {
            // First allow layout, then continue.
            getContainer().post(() -> checkLoadMore());
        }
    }

    public void setShowHideOptionsListener(BrowsingCategorySearchActivityAlt.ShowHideOptionsListener showHideOptionsListener) {
        this.showHideOptionsListener = showHideOptionsListener;
    }

    public void startSelection() {
        if (multiSelectionController != null) {
            multiSelectionController.startSelection();
        }
    }

    public void finishSelection() {
        if (multiSelectionController != null) {
            multiSelectionController.finishSelection();
        }
    }

    /**
     * Update footer based on the current state if applicable.
     */
    public final void updateFooter() {
        // Footer states: error shows the loading state with the retry flag, more items shows
        // content, otherwise the footer is hidden.
        if (footerView != null && uiManager.footerRenderer != null) {
            if (errorOccurred) {
                // Show the error to the user.
                uiManager.footerRenderer.showLoadingState(footerView, retryEnabled);
            } else if (moreItemsAvailable) {
                // We should show the footer if possible.
                uiManager.footerRenderer.showContentState(footerView);
            } else {
                // Hide the footer in any other case.
                uiManager.footerRenderer.hideFooter(footerView);
            }
            // NOTE If we're dealing with ViewPager we should update the adapter separately.
            if (pagerAdapter != null) {
                // The pager has no built-in footer, so its page count must be refreshed whenever
                // the footer visibility changes.
                pagerAdapter.updateFooterVisibility();
            }
        }
    }

    @Override
    public void onItemClicked(int position, Object item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(this, position, item);
        }
    }

    /**
     * Adds the given item to the list.
     */
    public void addItem(int index, Object item) {
        adapter.addItem(index, item);
    }

    /**
     * Adds the given items and marks that no more items are available.
     */
    public void replaceItems(List newItems) {
        // Despite the name, items are appended to the adapter rather than replacing it.
        this.adapter.addAll(newItems);
        pendingMoreItems = false;
        setMoreItemsAvailable(false);
    }

    public void replaceItemsWithFlag(List newItems, boolean hasMoreItems) {
        this.adapter.addAll(newItems);
        pendingMoreItems = false;
        setMoreItemsAvailable(hasMoreItems);
    }

    public void resetItems(boolean hasMoreItems) {
        // Detaching the adapter first makes the list or pager drop views that refer to the old
        // items before they are cleared.
        applyAdapter(null);
        this.adapter.clear();
        applyAdapter(adapter);
        pendingMoreItems = false;
        setMoreItemsAvailable(hasMoreItems);
    }

    public boolean hasListView() {
        return listView != null;
    }

    public void showError(boolean retryEnabled) {
        // moreItemsAvailable stays true so the footer stays visible to show the error;
        // pendingMoreItems is cleared so a retry can fire again.
        this.moreItemsAvailable = true;
        this.errorOccurred = true;
        this.pendingMoreItems = false;
        this.retryEnabled = retryEnabled;
        this.updateFooter();
    }

    public void clearSelection() {
        if (multiSelectionController != null) {
            multiSelectionController.clearSelection();
        }
    }

    /**
     * Returns the overall item count. This doesn't include the footer!
     */
    public int getItemCount() {
        return adapter.getCount();
    }

    public List getItems() {
        return adapter.copyItems();
    }

    public ListView getListView() {
        return listView;
    }

    public int getCheckedCount() {
        if (!hasListView()) {
            return 0;
        }
        // Positions may map to false after unchecking, so only true entries are counted.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        if (checked == null) {
            return 0;
        } else {
            int counter = 0;
            for (int i = 0; i < checked.size(); i++) {
                final int position = checked.keyAt(i);
                if (checked.get(position)) {
                    counter++;
                }
            }
            return counter;
        }
    }

    public ArrayList getCheckedItems() {
        ArrayList items = new ArrayList();
        if (hasListView()) {
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            if (checked != null) {
                for (int i = 0; i < checked.size(); i++) {
                    final int position = checked.keyAt(i);
                    if (checked.get(position)) {
                        // Positions come from the list view; a checked footer position would fall
                        // outside the adapter, but the footer is added as non-selectable.
                        items.add(adapter.getItem(position));
                    }
                }
            }
        }
        return items;
    }

    /**
     * Retries loading more items when clicked.
     */
    @Override
    public void onClick(View view) {
        retryLoadMore();
    }

    /**
     * A listener method for list items which use the list
     * view.
     */
    @Override
    public void onItemClick(AdapterView view, View targetView, int position, long id) {
        if (itemClickListener != null) {
            Object item = adapter.getItem(position);
            itemClickListener.onItemClicked(this, position, item);
        }
    }

    @Override
    public void onPageScrollStateChanged(int newState) {
        // Invoke listener first.
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(newState);
        }
        // Handle load more.
        if (newState == ViewPager.SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // This is where we deal with the page scrolling. Invoke listener first.
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    /**
     * List view onScrollListener listener method. (hides, shows bottom bar and opens load more list if
     * necessary).
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Relay the event first.
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // Relay the event to the show/hide listener.
        if (showHideOptionsListener != null) {
            showHideOptionsListener.onListScrolled(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }

        // Handle the load more listener.
        if (!moreItemsAvailable || errorOccurred || pendingMoreItems || view == null || view.getAdapter() == null) {
            // More items are not available, not working or we currently have a pending more items task.
        } else if (firstVisibleItem + visibleItemCount == (view.getAdapter().getCount() - loadMoreThreshold)) {
            // We are close to the end, acquire more items.
            pendingMoreItems = true;
            // Inform the listener first.
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this, adapter.getCount());
            }
            // Update the footer once we know what is going on.
            updateFooter();
        }
    }

    /**
     * On scroll state changed listener method. (checks whether we're at the list end or
     * not).
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Relay the call first.
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
        // If list scrolling is finished, check if we're at the end.
        if (scrollState == 0) {
            // Perform load more checks.
            checkLoadMore();
            // listView is dereferenced without a null check, so this callback assumes a list view
            // is present.
            if (!moreItemsAvailable && listView.getLastVisiblePosition() == listView.getCount() - 1) {
                if (showHideOptionsListener != null) {
                    showHideOptionsListener.onListVisibilityChanged(listView, true);
                }
            }
        }
        // A smaller first visible position than last time means the user scrolled up, which shows
        // the options again.
        final int currentFirstVisibleItem = listView.getFirstVisiblePosition();
        // Scrolled back towards the top.
        if (currentFirstVisibleItem < this.firstVisibleItem) {
            if (showHideOptionsListener != null) {
                showHideOptionsListener.onListVisibilityChanged(listView, false);
            }
        }
        this.firstVisibleItem = currentFirstVisibleItem;
    }

    /**
     * Returns the container depending on what is available within the constructor of this class.
     */
    public final ViewGroup getContainer() {
        if (listView != null) {
            return listView;
        } else {
            return viewPager;
        }
    }

    public final Parcelable getScrollState() {
        if (listView != null) {
            return listView.onSaveInstanceState();
        } else if (viewPager != null) {
            return viewPager.onSaveInstanceState();
        } else {
            return null;
        }
    }

    public boolean isErrorOccurred() {
        return errorOccurred;
    }

    public boolean isMultiChoice() {
        return hasListView() && listView.getChoiceMode() != ListView.CHOICE_MODE_NONE;
    }

    /**
     * Check if we should acquire more items. If conditions are correct, invokes the listener as well.
     */
    public final void checkLoadMore() {
        // Same guard as in onScroll: no request while none are available, after an error, or while
        // one is pending.
        if (!moreItemsAvailable || errorOccurred || pendingMoreItems) {
            // do nothing.
        } else {
            int offset = 0;
            int count = 0;
            if (listView != null) {
                // Count comes from the adapter, so the footer row is excluded, while the last
                // visible position can include the footer.
                count = adapter.getCount();
                offset = listView.getLastVisiblePosition();
            } else if (viewPager != null) {
                offset = viewPager.getCurrentItem();
                count = pagerAdapter.getCount();

                // With several pages visible at once, the offset moves to the last visible page,
                // e.g. a ratio of 0.3 gives ceil(3.33) = 4 pages, adding 3.
                if ((1f > pageWidthRatio) && (pageWidthRatio > 0f)) {
                    // Page count instead of current item count!!
                    final int PageCount = (int) (Math.ceil(1d / (double) pageWidthRatio));
                    offset += (PageCount - 1);
                }
            }
            // If the offset is the last item or more, then start acquiring more items.
            if (offset >= (count - 1)) {
                pendingMoreItems = true;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore(this, count);
                }
                updateFooter();
            }
        }
    }

    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes an item from the adapter list.
     */
    public void removeItem(int index) {
        adapter.removeItem(index);
    }

    /**
     * Restores the scroll state of this list if applicable.
     */
    public final void restoreScrollState(Parcelable parcelable) {
        if (listView != null) {
            listView.onRestoreInstanceState(parcelable);
        } else if (viewPager != null) {
            viewPager.onRestoreInstanceState(parcelable);
        }
    }

    /**
     * Handler that is invoked when retry on error is enabled.
     */
    public final void retryLoadMore() {
        // Clears both flags so that checkLoadMore is no longer blocked by them.
        errorOccurred = false;
        pendingMoreItems = false;
        // Perform the action again.
        checkLoadMore();
    }

    public Bundle saveInstanceState() {
        Bundle bundle = new Bundle();
        // The container state is stored under "listState" and read back by the constructor.
        bundle.putParcelable("listState", getScrollState());
        bundle.putBoolean("moreItemsAvailable", moreItemsAvailable);
        bundle.putBoolean("pendingMoreItems", pendingMoreItems);
        bundle.putBoolean("errorOccured", errorOccurred);
        bundle.putBoolean("retryEnabled", retryEnabled);

        // Finally save the items.
        if (itemSerializer != null) {
            // Items are saved only when a serializer exists, matching the constructor, which reads
            // them only in that case.
            itemSerializer.writeItems(bundle, adapter.copyItems());
        }
        // If the underlying object is Selectable list, persist the selection state as well.
        if (multiSelectionController != null) {
            multiSelectionController.saveInstanceState(bundle);
        }
        return bundle;
    }

    /**
     * Applies the adapter to the fragment, list view or view pager.
     */
    public final void applyAdapter(ListAdapter adapter) {
        // Precedence is fragment, then list view, then view pager; only the first available one
        // receives the adapter.
        if (listFragment != null) {
            listFragment.setListAdapter(adapter);
        } else if (listView != null) {
            listView.setAdapter(adapter);
        } else if (viewPager != null) {
            // Assign an adapter to the view pager.
            ListToPagerAdapter newPagerAdapter;
            if (adapter == null) {
                newPagerAdapter = null;
            } else {
                // A new pager adapter is built on every call, so the field always refers to the
                // one currently set on the view pager.
                newPagerAdapter = new ListToPagerAdapter(adapter, footerView, pageWidthRatio, rowsPerPage, this);
            }
            this.pagerAdapter = newPagerAdapter;
            viewPager.setAdapter(newPagerAdapter);
        }
    }

    /**
     * Listener method that is invoked when an item is clicked on the list.
     */
    public interface OnItemClickedListener<T> {
        void onItemClicked(ListManager manager, int position, T item);
    }

    /**
     * Builder for this class.
     */
    public static class Builder<T> {

        /**
         * Returns the current context of the list.
         */
        public final Context context;
        public final ListView listView;
        @Nullable
        public final ListFragment listFragment;
        @Nullable
        public final ViewPager viewPager;
        public final MultiSelectionUtil.MultiChoiceModeListener multiChoiceListener;
        public List items;
        public ItemSerializer itemSerializer;
        public LoadMoreListener loadMoreListener;
        @Nullable
        public AbsListView.OnScrollListener scrollListener;

        public ViewPager.OnPageChangeListener pageChangeListener;
        public ListUiManager uiManager;
        public StableIdGenerator idGenerator;
        public float pageRatio;
        public int rowsPerPage = 1;
        public Bundle savedState;
        public OnItemClickedListener itemClickListener;
        public boolean multiSelectEnabled;

        public Builder(Context activity, ListView listView, MultiSelectionUtil.MultiChoiceModeListener listener) {
            this.context = activity;
            this.listView = listView;
            this.listFragment = null;
            this.viewPager = null;
            this.multiChoiceListener = listener;
        }

        public Builder(Context context, ListView listView) {
            this.context = context;
            this.listView = listView;
            this.listFragment = null;
            this.viewPager = null;
            this.multiChoiceListener = null;
        }

        public Builder(Context context, ListView listView, MultiSelectionUtil.MultiChoiceModeListener listener, boolean isMultiChoiceEnabled) {
            this.context = context;
            this.listView = listView;
            this.listFragment = null;
            this.viewPager = null;
            this.multiChoiceListener = listener;
            this.multiSelectEnabled = isMultiChoiceEnabled;
        }

        public Builder(Context context, ViewPager viewPager) {
            this.context = context;
            this.listView = null;
            this.listFragment = null;
            this.viewPager = viewPager;
            this.multiChoiceListener = null;
        }

        public Builder setUiManager(ListUiManager uiManager) {
            this.uiManager = uiManager;
            return this;
        }

        public ListManager build() {
            return new ListManager(this);
        }

        public Context getContext() {
            return context;
        }

        public List getItems() {
            return items;
        }

        public Builder setItems(List items) {
            this.items = items;
            return this;
        }

        public ItemSerializer getItemSerializer() {
            return itemSerializer;
        }

        public Builder setItemSerializer(ItemSerializer itemSerializer) {
            this.itemSerializer = itemSerializer;
            return this;
        }

        public ListFragment getListFragment() {
            return listFragment;
        }

        public ListView getListView() {
            return listView;
        }

        public LoadMoreListener getLoadMoreListener() {
            return loadMoreListener;
        }

        public Builder setLoadMoreListener(LoadMoreListener loadMoreListener) {
            this.loadMoreListener = loadMoreListener;
            return this;
        }

        public MultiSelectionUtil.MultiChoiceModeListener getMultiChoiceListener() {
            return multiChoiceListener;
        }

        public OnItemClickedListener getItemClickListener() {
            return itemClickListener;
        }

        public void setItemClickListener(OnItemClickedListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public ViewPager.OnPageChangeListener getPageChangeListener() {
            return pageChangeListener;
        }

        public float getPageRatio() {
            return pageRatio;
        }

        public void setPageRatio(float pageRatio) {
            this.pageRatio = pageRatio;
        }

        public boolean isMultiSelectEnabled() {
            return multiSelectEnabled;
        }

        public int getRowsPerPage() {
            return rowsPerPage;
        }

        public void setRowsPerPage(int rowsPerPage) {
            this.rowsPerPage = rowsPerPage;
        }

        public Bundle getSavedState() {
            return savedState;
        }

        public Builder setSavedState(Bundle savedState) {
            this.savedState = savedState;
            return this;
        }

        public AbsListView.OnScrollListener getScrollListener() {
            return scrollListener;
        }

        public StableIdGenerator getIdGenerator() {
            return idGenerator;
        }

        public Builder setIdGenerator(StableIdGenerator idGenerator) {
            this.idGenerator = idGenerator;
            return this;
        }

        public ListUiManager getUiManager() {
            return uiManager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }
    }
}
