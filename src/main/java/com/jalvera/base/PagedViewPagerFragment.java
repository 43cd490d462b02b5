/*
 * Shows a paged result list in a ViewPager through a ListManager and loads each page over the
 * message bus. initListManager must run after onCreateView has found the views. It builds the
 * manager and connects its load-more callback to requestNextPage, which sends pagedRequest built
 * from the stored pagingParameters. Responses return through ResponseCallbackImpl, which stores
 * the next page's parameters and hands the items to the list manager. updateViewVisibility
 * switches between the loading, empty and list views, and any change in the total result count is
 * reported to a parent Listener.
 */
package com.jalvera.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalvera.R;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceFooterRenderer;
import com.jalvera.arch.util.adapter.ListManager;
import com.jalvera.arch.util.adapter.ListUiManager;
import com.jalvera.arch.util.adapter.ParcelableItemSerializer;
import com.jalvera.arch.util.adapter.PositionBasedIdGenerator;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.MainBusReceiver;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.base.client.entity.PagedResult;
import com.jalvera.model.base.client.entity.PagingObject;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;

import java.util.List;

public class PagedViewPagerFragment extends BaseFragment<PagedViewPagerFragment> {

    public ViewPager viewPager;
    public View emptyView;
    public View loadingView;
    /**
     * Stays false until the first response or failure arrives. While it is false,
     * updateViewVisibility shows the loading view.
     */
    public boolean firstResponseReceived;
    /**
     * -1 means not yet known, and resetList puts it back to -1.
     */
    public int totalResultCount = -1;

    public ListManager listManager;

    public PagingParameters pagingParameters;
    public PagedServiceRequest pagedRequest;
    public PagedItemProcessor itemProcessor;
    public ListManager.OnItemClickedListener itemClickListener;
    /**
     * Widest page in pixels. It is 0 until setMaxWidth is called.
     */
    public int maxWidth;
    /**
     * Saved list state, held only from onCreate until initListManager uses it and clears it.
     */
    public Bundle listManagerState;
    /**
     * Passed to the builder as the number of rows per page.
     */
    public int columnCount = 1;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without saved state the field defaults stay in place.
        if(savedInstanceState == null) {
            return;
        }

        listManagerState = savedInstanceState.getBundle("listManagerState");
        firstResponseReceived = savedInstanceState.getBoolean("firstResponseReceived");
        // Falls back to the current value, -1, when the key is missing.
        totalResultCount = savedInstanceState.getInt("totalResultCount", totalResultCount);
        itemProcessor = savedInstanceState.getParcelable("itemProcessor");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.k2, container, false);
        loadingView = rootView.findViewById(R.id.R2);
        emptyView = rootView.findViewById(android.R.id.empty);

        this.viewPager = (ViewPager) rootView.findViewById(android.R.id.list);

        // While no list manager exists, this shows the loading view.
        updateViewVisibility(false);

        return rootView;
    }

    /**
     * Sets the share of the screen width one page takes. A maxWidth of 540 on a 1080-pixel screen
     * gives 0.5, and any maxWidth wider than the screen gives full width, 1.0.
     */
    public void configureColumns(DisplayMetrics outMetrics, ListManager.Builder listManagerBuilder) {
        if(this.maxWidth > outMetrics.widthPixels) {
            //full width view;
            listManagerBuilder.setPageRatio(1.0f);
        } else{
            listManagerBuilder.setPageRatio(maxWidth / (float) outMetrics.widthPixels);
        }
    }

    @Override
    public void onDestroyView() {
        if(listManager != null) {
            listManager.clearSelection();
        }

        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is written until initListManager has built the list manager.
        if(listManager != null) {
            outState.putBundle("listManagerState", listManager.saveInstanceState());
            outState.putBoolean("firstResponseReceived", firstResponseReceived);
            outState.putInt("totalResultCount", totalResultCount);
            outState.putParcelable("itemProcessor", itemProcessor);
        }
    }

    public List extractEntities(Object response) {
        return ((PagedResult) response).getEntityList();
    }

    public boolean isPagedResult(Object response) {
        return response instanceof PagedResult;
    }

    /**
     * Stores the next page's parameters on the fragment. They are null when paging is missing or
     * has no next page. When paging exists, its total result count is reported as well.
     */
    public PagingObject extractPaging(Object response, PagedViewPagerFragment instance) {
        PagingObject paging = ((PagedResult) response).getPaging();

        PagingParameters nextPagingParams = null;
        if (paging != null) {
            nextPagingParams = paging.getNext();
            instance.updateTotalResultCount(paging.getTotalResults());
        }

        instance.setPagingParameters(nextPagingParams);

        return paging;
    }

    /**
     * Must run after extractPaging, because the flag passed to the list manager is whether that
     * call stored next-page parameters. When an item processor is set, the response must be a
     * SearchClassifiedsResult, whose top-list-separator flag is passed on. Without paging data,
     * the total count falls back to the list manager's item count.
     */
    public void appendItems(List items, PagedViewPagerFragment instance, PagingObject paging, Object response) {
        if (instance.getItemProcessor() != null) {
            items = instance.getItemProcessor().processItems(items, ((SearchClassifiedsResult)response).getShowTopListSeparator());
        }

        instance.listManager.replaceItemsWithFlag(items, pagingParameters != null);

        if (paging == null) {
            instance.updateTotalResultCount(instance.listManager.getItemCount());
        }

        instance.firstResponseReceived = true;
        instance.updateViewVisibility(true);
    }

    /**
     * Does nothing before initListManager. Otherwise it clears the paging parameters so the next
     * request is built from null, resets the items and the processor, reports -1 to the host and
     * shows the loading view.
     */
    public void resetList() {
        if(listManager == null) {
            return;
        }

        pagingParameters = null;
        firstResponseReceived = false;
        listManager.resetItems(true);
        if(itemProcessor != null) {
            itemProcessor.reset();
        }

        updateTotalResultCount(-1);

        updateViewVisibility(true);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * A repeat call only replaces the request and resets the list. The existing manager is kept,
     * so new renderers are ignored. This needs viewPager from onCreateView and an attached
     * activity for the display metrics.
     */
    public void initListManager(PagedServiceRequest pagedRequest, ItemRenderer... renderers) {

        this.pagedRequest = pagedRequest;

        if(listManager != null) {
            resetList();
            return;
        }

        LayoutResourceFooterRenderer loadMoreButtonRenderer = new LayoutResourceFooterRenderer(R.layout.i2, R.id.mE,
                R.id.li, R.id.PK);

        ListUiManager uiDelegate = new ListUiManager(loadMoreButtonRenderer, renderers);

        ListManager.Builder listManagerBuilder = new ListManager.Builder(getSafeContext(), viewPager);
        listManagerBuilder.setItemSerializer(new ParcelableItemSerializer());

        listManagerBuilder.setLoadMoreListener((ListManager, itemCount) -> {
            onLoadMoreRequested(ListManager, itemCount);
        });

        listManagerBuilder.setSavedState(listManagerState);
        // Cleared so the saved state is applied only to this first build.
        listManagerState = null;

        listManagerBuilder.setIdGenerator(new PositionBasedIdGenerator());
        listManagerBuilder.setUiManager(uiDelegate);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        configureColumns(outMetrics, listManagerBuilder);

        listManagerBuilder.setRowsPerPage(columnCount);
        listManagerBuilder.setItemClickListener(itemClickListener);
        listManager = listManagerBuilder.build();

        updateViewVisibility(false);
    }

    /**
     * Skipping a view that is already gone keeps the fade from replaying. The visibility changes
     * at once while the animation plays.
     */
    private void hideView(View view, boolean useAnimation) {
        if(view == null) {
            return;
        }

        if(view.getVisibility() == View.GONE) {
            return;
        }

        if(useAnimation) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
            view.startAnimation(animation);
        }

        view.setVisibility(View.GONE);
    }

    /**
     * Same as hideView, but for making a view visible with a fade-in.
     */
    private void showView(View view, boolean useAnimation) {
        if(view == null) {
            return;
        }

        if(view.getVisibility() == View.VISIBLE) {
            return;
        }

        if(useAnimation) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
            view.startAnimation(animation);
        }

        view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows loading until a list manager exists and a first response has arrived. Shows empty when
     * there are no items and no error. Otherwise it shows the list, which also covers an error
     * with zero items.
     */
    public void updateViewVisibility(boolean useAnimation) {
        if(listManager == null ||
                !firstResponseReceived) {
            //show loading
            showView(loadingView, useAnimation);
            hideView(viewPager, useAnimation);
            hideView(emptyView, useAnimation);
        } else if(listManager.getItemCount() < 1 && !listManager.isErrorOccurred()) {
            //show empty
            hideView(loadingView, useAnimation);
            hideView(viewPager, useAnimation);
            showView(emptyView, useAnimation);
        } else {
            //show list
            hideView(loadingView, useAnimation);
            showView(viewPager, useAnimation);
            hideView(emptyView, useAnimation);
        }
    }

    /**
     * Marks a response as received, so updateViewVisibility leaves the loading state.
     */
    public void onRequestFailed(MainBusReceiver busReceiver) {
        PagedViewPagerFragment instance = (PagedViewPagerFragment) busReceiver;
        instance.listManager.showError(true);

        instance.firstResponseReceived = true;
        instance.updateViewVisibility(true);
    }

    /**
     * Paging is extracted before the items are added, so appendItems sees the new next-page
     * parameters.
     */
    public void onRequestSucceeded(MainBusReceiver busReceiver, Object response) {
        PagedViewPagerFragment instance = (PagedViewPagerFragment) busReceiver;

        List items = instance.extractEntities(response);

        if(!instance.isPagedResult(response)) {
            return;
        }

        PagingObject paging = instance.extractPaging(response, instance);

        instance.appendItems(items, instance, paging, response);
    }

    /**
     * Builds the request from the current pagingParameters, which are null before the first page
     * and after resetList, and sends it with a new callback.
     */
    public void requestNextPage() {
        sendRequest(
                this.pagedRequest.createRequest(pagingParameters),
                new ResponseCallbackImpl());
    }

    public final void onLoadMoreRequested(ListManager listManager, int itemCount) {
        requestNextPage();
    }

    public void setPagingParameters(PagingParameters pagingParameters) {
        this.pagingParameters = pagingParameters;
    }

    public PagedItemProcessor getItemProcessor() {
        return itemProcessor;
    }

    /**
     * Notifies the parent Listener only on a real change. Going from -1 to 42 makes one call, and
     * a second 42 makes none. If no host is found, nobody is notified.
     */
    private void updateTotalResultCount(int newTotalCount) {
        if(totalResultCount == newTotalCount) {
            return;
        }

        totalResultCount = newTotalCount;

        Listener host = FragmentUtilities.findHostInParents(this, Listener.class,
                true);
        if(host != null) {
            host.onPositionChanged(this, totalResultCount);
        }
    }

    public void setItemClickListener(ListManager.OnItemClickedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * As a static class it holds no fragment reference. It acts on the receiver the bus passes in
     * and ignores any receiver that is not a PagedViewPagerFragment.
     */
    public static class ResponseCallbackImpl extends ResponseCallback {
        @Override
        public void onFailure(MainBusReceiver busReceiver, Request request, Exception exception) {
            if(!(busReceiver instanceof PagedViewPagerFragment)) {
                return;
            }

            PagedViewPagerFragment instance = (PagedViewPagerFragment) busReceiver;
            instance.onRequestFailed(busReceiver);
        }

        @Override
        public void onSuccess(MainBusReceiver busReceiver, Request request, Object response) {
            if(!(busReceiver instanceof PagedViewPagerFragment)) {
                return;
            }

            PagedViewPagerFragment instance = (PagedViewPagerFragment) busReceiver;
            instance.onRequestSucceeded(busReceiver, response);
        }
    }

    /**
     * Implemented by a parent fragment to receive the total result count, which is -1 after a
     * reset.
     */
    public interface Listener {
        void onPositionChanged(PagedViewPagerFragment fragment, int newTotalResultCount);
    }
}
