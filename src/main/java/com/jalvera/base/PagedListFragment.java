/*
 * Shows a paged list of results loaded through linked service requests, and drives both a ListView
 * (through a ListManager) and, where the layout has one, a SearchResultScreen fed by the view
 * model. setupListManager stores the requests and listeners and builds the manager, whose
 * load-more callback calls loadNextPage; loadNextPage and loadPreviousPage send a request with a
 * ResponseCallbackImpl. On success the callback stores the paging states, prepends any premium
 * classified, runs the item processor and pushes the page to the view model, the manager and the
 * listeners, then schedules updateVisibility. The paging fields, firstResponseReceived and
 * initialLoadDone are shared across these steps. onCreateView must run before setupListManager,
 * because the manager binds to listView.
 */
package com.jalvera.base;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.layout.ContentScale;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.EntityListContainer;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.api.JalveraApiException;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceFooterRenderer;
import com.jalvera.arch.util.adapter.ListManager;
import com.jalvera.arch.util.adapter.ListUiManager;
import com.jalvera.arch.util.adapter.PositionBasedIdGenerator;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.jalvera.MultiSelectionUtil;
import com.jalvera.base.searchresult.SearchResultScreen;
import com.jalvera.base.searchresult.model.ListState;
import com.jalvera.base.searchresult.model.SearchResultItemData;
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserProfileSection;
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.MainBusReceiver;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.paris.response.UserVerificationModel;
import com.jalvera.model.search.classified.entity.NativeAdContent;
import com.jalvera.model.search.classified.entity.PremiumClassified;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.MyClassifiedSearchResult;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;
import com.jalvera.model.securetrade.response.MySecureTradeSales;
import com.jalvera.ui.browsing.BrowsingCategorySearchActivityAlt;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AndroidEntryPoint
public class PagedListFragment
    extends Hilt_PagedListFragment<PagedListFragment>
    implements SwipeRefreshLayout.OnRefreshListener,
    SearchResultScreen.SearchResultCustomScreenInterface {
  /**
   * Null until setupListManager builds it, and set back to null in onDestroyView; most visibility
   * and paging code treats null as "not set up yet".
   */
  public ListManager listManager;
  public ListView listView;
  public PagedListViewModel viewModel;
  public TextView titleView;
  public TextView subtitleView;
  public View emptyView;
  public View contentContainer;
  public SearchResultScreen searchResultScreen;
  public OnSearchResponseArrived searchResponseListener;
  public OnFilterResponseListener filterResponseListener;
  public CuratedSearchListener curatedSearchListener;
  public SwipeRefreshLayout swipeRefreshLayout;
  public boolean pullToRefreshEnabled;
  public boolean influencer;
  /**
   * Set true on both success and failure, and cleared by resetList and onDestroyView; while false,
   * updateContentVisibility stays in its loading branch.
   */
  public boolean firstResponseReceived;
  /**
   * Whether the raw entity list of the last successful response was empty, counted before the
   * premium item and the item processor add anything.
   */
  public boolean empty;
  /**
   * Once true it is never cleared, not even by resetList, so currentRequest is sent at most until
   * the first response arrives.
   */
  public boolean initialLoadDone = false;
  /**
   * -1 means the count is unknown; resetList returns it to -1.
   */
  public int totalResultCount = -1;
  public Bundle savedListState;
  public LinkedServiceRequest pendingRequest; // request used for paging
  public LinkedServiceRequest currentRequest; // initial request, used until the first response arrives
  // (used for revert)
  public LinkedServiceRequest previousRequest;
  /**
   * Derived from each response by toParcelable; non-null means the server reported a further page.
   */
  public Parcelable nextPagingState = null;
  /**
   * Derived from each response by toParcelableItem; non-null tells the search screen that an
   * earlier page exists.
   */
  public Parcelable previousPagingState = null;
  /**
   * Passed to pendingRequest.withParcelable for the next page; null makes loadNextPage send
   * pendingRequest unchanged.
   */
  public Parcelable pagingState;
  /**
   * Holds the last non-null paging state, because setPagingState never overwrites it with null;
   * loadPreviousPage casts it to PagingParameters.
   */
  public Parcelable pagingParameters;
  public Object responseData;
  /**
   * Taken from the search result's paging and handed to the view model with each page.
   */
  public int pagingOffset = 0;
  public ListViewPopulationListener populationListener;
  /**
   * Favorite ids from the latest search response; they mark items as favorites when converted for
   * the search screen.
   */
  public List<Long> favorites = null;
  public PagedItemProcessor itemProcessor;
  public RequestListener requestListener;
  /**
   * Index of the last native ad insertion attempt; 0 means none yet, and it is reset together with
   * the paging state.
   */
  public int lastPosition;

  /**
   * Bottom padding last applied to the list; used only to skip redundant setPadding calls.
   */
  public int listPadding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    if (arguments != null) {
      // The or-assignment keeps a true value already set by onInflate from the XML attribute, so
      // an argument of false cannot turn pull-to-refresh off.
      pullToRefreshEnabled |= arguments.getBoolean("pullToRefreshEnabled", false);
    }

    viewModel = new ViewModelProvider(this).get(PagedListViewModel.class);
    super.onCreate(savedInstanceState);
    // These keys are written only when a manager existed at save time, so a state saved before
    // setup leaves the defaults in place.
    if (savedInstanceState != null) {
      savedListState = savedInstanceState.getBundle("listManagerState");
      firstResponseReceived = savedInstanceState.getBoolean("firstResponseReceived");
      totalResultCount = savedInstanceState.getInt("totalResultCount", totalResultCount);
      // A restored processor replaces any processor assigned earlier; it keeps whatever state it
      // parcelled, for example pending items.
      itemProcessor = savedInstanceState.getParcelable("itemProcessor");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Chosen once per view creation, so pullToRefreshEnabled must be final before onCreateView;
    // the two layouts differ in whether they contain the swipe layout.
    int layoutResId =
        pullToRefreshEnabled ?
            R.layout.j2 :
            R.layout.h2;

    View root = inflater.inflate(layoutResId, container, false);

    contentContainer = root.findViewById(R.id.R2);
    emptyView = root.findViewById(android.R.id.empty);
    // The empty view stays hidden until a response shows the result is empty.
    emptyView.setVisibility(View.GONE);
    listView = root.findViewById(android.R.id.list);
    titleView = root.findViewById(android.R.id.text1);
    subtitleView = root.findViewById(android.R.id.text2);
    searchResultScreen = root.findViewById(R.id.on);
    // The search screen is optional in the layout, which is why every later use is null-checked.
    if (searchResultScreen != null) {
      searchResultScreen.setListener(this);
    }
    if (subtitleView != null) {
      subtitleView.setVisibility(View.GONE);
    }

    if (pullToRefreshEnabled) {
      // Only the pull-to-refresh layout has this view; otherwise swipeRefreshLayout stays null and
      // onRefresh returns at once.
      swipeRefreshLayout = root.findViewById(R.id.JR);
      swipeRefreshLayout.setOnRefreshListener(this);
    }

    // No manager exists yet, so this always takes the loading branch of updateContentVisibility.
    updateVisibility(false);

    return root;
  }

  @Override
  public void onDestroyView() {
    if (listManager != null) {
      // Clears the selection before the manager tied to the old ListView is dropped.
      listManager.clearSelection();
      listManager = null;
      // The next setup builds a manager on the new ListView, which loads from the first page as
      // after resetList.
      pagingState = null;
      firstResponseReceived = false;
      lastPosition = 0;
      if (itemProcessor != null) {
        itemProcessor.reset();
      }
    }
    super.onDestroyView();
  }

  @Override
  public void onInflate(Activity activity, AttributeSet attrs,
      Bundle savedInstanceState) {
    super.onInflate(activity, attrs, savedInstanceState);

    // Reads the boolean attribute from the XML declaration; onInflate runs before onCreate, whose
    // argument check can only add to this value.
    TypedArray a = activity.obtainStyledAttributes(attrs, R.styleable.r0);
    boolean pullToRefreshEnabled =
        a.getBoolean(R.styleable.s0, false);
    a.recycle();

    // Eğer xml üzerinden pullToRefreshEnabled özelliği belirtilmişse, üstüne yazılmasın.
    if (pullToRefreshEnabled)
      this.pullToRefreshEnabled = true;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Nothing is saved before setupListManager, which matches the null check done on restore in
    // onCreate.
    if (listManager != null) {
      outState.putBundle("listManagerState", listManager.saveInstanceState());
      outState.putBoolean("firstResponseReceived", firstResponseReceived);
      outState.putInt("totalResultCount", totalResultCount);
      outState.putParcelable("itemProcessor", itemProcessor);
    }
  }

  public View getTitleView() {
    return titleView;
  }

  public SearchResultScreen getSearchResultScreen() {
    return searchResultScreen;
  }

  public PagedItemProcessor getItemProcessor() {
    return itemProcessor;
  }

  public ListManager getListManager() {
    return listManager;
  }

  public ListViewPopulationListener getPopulationListener() {
    return populationListener;
  }

  public Object getResponseData() {
    return responseData;
  }

  public int getTotalResultCount() {
    return totalResultCount;
  }

  /*
   * Verildiği sırada view'ı gösteren metodlar
   */

  public final void showView(View view, boolean animate) {
    // Returns early on null or an already visible view, so repeated calls never restart the fade
    // animation.
    if (view == null) {
      return;
    }

    if (view.getVisibility() == View.VISIBLE) {
      return;
    }

    // The fade runs only while a context is available; the visibility change happens either way.
    if (animate && getSafeContext() != null) {
      view.startAnimation(AnimationUtils.loadAnimation(
          getSafeContext(),
          android.R.anim.fade_in)
      );
    }

    view.setVisibility(View.VISIBLE);
  }

  /*
   * Verildiği sırada view'ı gizleyen metodlar.
   */

  public final void hideView(View view, boolean animate) {
    // Mirrors showView: null and already gone views are left alone.
    if (view == null) {
      return;
    }

    if (view.getVisibility() == View.GONE) {
      return;
    }

    if (animate && getSafeContext() != null) {
      view.startAnimation(AnimationUtils.loadAnimation(
          getSafeContext(),
          android.R.anim.fade_out)
      );
    }

    view.setVisibility(View.GONE);
  }

  /**
   * Requires the host activity to be BrowsingCategorySearchActivityAlt, which receives the click.
   */
  @Override
  public void onItemClick(SearchResultItemData searchResultItemData) {
    ((BrowsingCategorySearchActivityAlt) getActivity()).onSearchResultItemClicked(searchResultItemData);
  }

  @Override
  public void onItemFavoriteClick(SearchResultItemData searchResultItemData, String entityType, String parentId) {
    // A null favorite state counts as not favorite, so clicking an item with unknown state adds
    // it.
    if (Boolean.TRUE.equals(searchResultItemData.isFavorite())) {
      ((BrowsingCategorySearchActivityAlt) getActivity()).removeFromFavorites(searchResultItemData.getId(), entityType, parentId);
    } else {
      ((BrowsingCategorySearchActivityAlt) getActivity()).addToFavorites(searchResultItemData.getId(), entityType, parentId);
    }
  }

  /**
   * The view model is updated first so the redraw shows the new state; searchResultScreen must
   * exist here, as it is used without a null check.
   */
  public void onFavoriteToggled(Long itemId, Boolean isFavorite) {
    viewModel.updateFavoriteState(itemId, isFavorite);
    searchResultScreen.updateFromData(
        viewModel.getUiState(),
        previousPagingState != null,
        nextPagingState != null
    );
    // The 120 ms delay matches the one used after a page response before visibility is refreshed
    // with animation.
    searchResultScreen.postDelayed(
        this::showContentAfterDelay,
        120L
    );
  }

  public final void showContentAfterDelay() {
    updateVisibility(true);
  }

  @Override
  public void onListStateChanged(ListState state) {
    // Only the two paginating states start a load; every other state is ignored here.
    if (state == ListState.NEXT_PAGINATING) {
      loadNextPage();
    } else if (state == ListState.PREV_PAGINATING) {
      loadPreviousPage();
    }
  }

  /**
   * Always allows the content container to be shown in the loading branch.
   */
  public void updateVisibility(boolean animate) {
    updateContentVisibility(animate, true);
  }

  public void updateContentVisibility(boolean animate, boolean showSwiper) {
    // Before a manager exists or the first response arrives, either the search screen shows a
    // loading state, when the activity forces map setup, or the content container is shown; the
    // empty view stays hidden, and so does the list where a search result screen exists (elsewhere
    // the list's footer shows the loading).
    if (listManager == null || !firstResponseReceived) {
      if (searchResultScreen != null && ((BrowsingCategorySearchActivityAlt) requireActivity()).forceMapSetup) {
        getSearchResultScreen().setLoading();
        showView(searchResultScreen, animate);
      } else if (showSwiper) {
        showView(contentContainer, animate);
        hideView(searchResultScreen, animate);
      }
      if (searchResultScreen != null) hideView(listView, animate);
      hideView(emptyView, animate);
      return;
    }

    // With no items and no error, both the list and the search screen are hidden, and the empty
    // view appears only when the last response really was empty; for example, a response with an
    // empty entity list sets empty, and for influencer profiles it also swaps the title text and
    // shows the subtitle.
    if (listManager.getItemCount() < 1 && !listManager.isErrorOccurred()) {
      hideView(contentContainer, animate);

      hideView(listView, animate);
      if (searchResultScreen != null) hideView(searchResultScreen, animate);

      if (empty) {
        if (influencer) {
          titleView.setText(getString(R.string.kd));
          subtitleView.setVisibility(View.VISIBLE);
        }
        showView(emptyView, animate);
      } else {
        hideView(emptyView, animate);
      }
    } else {
      // Items exist or an error occurred, so the list, which the manager uses to show its error,
      // or the search screen is visible; forceMapSetup picks which of the two is shown.
      hideView(contentContainer, animate);
      if (searchResultScreen != null && ((BrowsingCategorySearchActivityAlt) requireActivity()).forceMapSetup) {
        showView(searchResultScreen, animate);
        hideView(listView, animate);
      } else {
        if (searchResultScreen != null) hideView(searchResultScreen, animate);
        showView(listView, animate);
      }
      hideView(emptyView, animate);
    }
  }

  /**
   * Requires responseData to be an EntityListContainer from a prior response and itemProcessor to
   * be set.
   */
  public void insertNativeAd(NativeAdContent contentContainer) {
    List entityList = ((EntityListContainer) responseData).getEntityList();

    int displayPosition = contentContainer.getDisplayOrder();
    // A display order equal to the list size is still accepted; only larger values are skipped.
    if (displayPosition > entityList.size()) {
      // Görüntüleme sırası API'nin döndüğü listenin dışında, eklenmesin
      return;
    }

    // responseData'nın içerdiği veriler sadece entityListten geldiği için, adı geçen liste ile
    // içerideki UI listenin sizelarının farkını alarak toplamda kaç tane reklam olduğunu buluruz.
    // buna göre de response'a göre 2. indexte gelen reklam, entityListte önünde başka bir reklam
    // olsa bile 3. indeksten eklenir.
    int adjustedPosition = listManager.getItemCount() - entityList.size() + displayPosition;

    // bir item daha eklenmek üzere.
    if (itemProcessor.hasPendingItems()) {
      // With pending items in the processor the index moves back one, giving 7 in the example
      // above.
      adjustedPosition--;
    }

    // Positions outside the current item range are dropped rather than clamped.
    if (adjustedPosition < 0 || adjustedPosition >= listManager.getItemCount())
      return;

    if (shouldInsertAt(adjustedPosition, entityList.size())) {
      // eklenmek istenen index adjustedPosition'dır; hali hazırda var olan
      // yerlere özellikle eklenmemelidir. final list'i oluşutururken doğru yere eklensin diye bu
      // index kullanılır.
      listManager.addItem(adjustedPosition, contentContainer);
    }
  }

  /**
   * The first call, or any call while lastPosition is 0, inserts; after that, an insert happens
   * only when the position is at least a full page length past the previous one. Example: last 5,
   * length 20, position 12 gives 7 < 20, so no insert. lastPosition is updated even when the
   * insert is refused, and a first insert at index 0 leaves it at 0.
   */
  public final boolean shouldInsertAt(int position, int resultCountLength) {
    if (lastPosition == 0) {
      lastPosition = position;
      return true;
    }

    boolean insert = !((position - lastPosition) < resultCountLength);
    lastPosition = position;
    return insert;
  }

  public void setupListManager(
      LinkedServiceRequest request,
      LinkedServiceRequest request2,
      OnSearchResponseArrived searchResponseListener,
      OnFilterResponseListener filterResponseListener,
      CuratedSearchListener curatedSearchListener,
      RequestListener requestListener,
      MultiSelectionUtil.MultiChoiceModeListener multiChoiceModeListener,
      boolean showSwiper,
      ItemRenderer... adapterProviders) {
    // request is the one-time initial request and request2 is the paging request; the listeners
    // are replaced on every call, even when the manager already exists.
    this.currentRequest = request;
    this.pendingRequest = request2;
    this.curatedSearchListener = curatedSearchListener;
    this.requestListener = requestListener;
    this.searchResponseListener = searchResponseListener;
    this.filterResponseListener = filterResponseListener;

    // A manager that already exists is kept and only reset, so the renderers and the multi-choice
    // listener passed on later calls are ignored.
    if (listManager != null) {
      resetList(showSwiper);
      return;
    }

    LayoutResourceFooterRenderer footerItemRenderer = new LayoutResourceFooterRenderer(
        R.layout.i2,
        R.id.mE,
        R.id.li,
        R.id.PK
    );

    // The footer renderer is placed alongside the caller's item renderers.
    ListUiManager listUiManager = new ListUiManager(footerItemRenderer, adapterProviders);

    ListManager.Builder builder =
        new ListManager.Builder(
            getSafeContext(),
            listView,
            multiChoiceModeListener);

    // The skip count from the manager is not used; paging position comes from pagingState instead.
    builder.setLoadMoreListener((manager, skipCount) -> onScrolledToEnd(manager, skipCount));

    // Saved state from onCreate is applied once and then dropped, so a later rebuild starts fresh.
    builder.setSavedState(savedListState);
    savedListState = null;

    // Item ids follow list positions.
    builder.setIdGenerator(new PositionBasedIdGenerator<>());
    builder.setUiManager(listUiManager);
    listManager = builder.build();

    // Uses the caller's showSwiper choice instead of the default used by updateVisibility.
    updateContentVisibility(false, showSwiper);
  }

  public void setupListForRequest(LinkedServiceRequest request,
                                  MultiSelectionUtil.MultiChoiceModeListener multiChoiceModeListener,
                                  ItemRenderer... adapterProviders) {
    // No listeners and no initial request, so the first load sends the paging request directly.
    setupListManagerForRequest(request, null, multiChoiceModeListener, adapterProviders);
  }

  public void setupListManagerForRequest(LinkedServiceRequest request, OnSearchResponseArrived searchResponseListener, MultiSelectionUtil.MultiChoiceModeListener multiChoiceModeListener, ItemRenderer... adapterProviders) {
    // currentRequest is null, so loadNextPage starts from pendingRequest.
    setupListManager(null, request, searchResponseListener, null, null, null, multiChoiceModeListener, true, adapterProviders);
  }

  public ListView getListView() {
    return listView;
  }

  public PagedListFragment setPopulationListener(ListViewPopulationListener populationListener) {
    this.populationListener = populationListener;
    return this;
  }

  public void setListPadding(int listPadding) {
    // Only the bottom padding is set, and listView must already exist.
    if (listPadding != this.listPadding) {
      this.listPadding = listPadding;
      listView.setPadding(0, 0, 0, listPadding);
    }
  }

  public void setItemProcessor(PagedItemProcessor itemProcessor) {
    this.itemProcessor = itemProcessor;
  }

  public void setPagingState(Parcelable pagingState) {
    // Null clears only pagingState; pagingParameters keeps the last page's values for
    // loadPreviousPage.
    if (pagingState != null) {
      this.pagingParameters = pagingState;
    }
    this.pagingState = pagingState;
  }

  public final void updateTotalResultCount(int totalResultCount) {
    // Listeners hear only actual changes; because resetList sets -1, the next response reports its
    // count even if it is unchanged.
    if (this.totalResultCount == totalResultCount) {
      return;
    }

    this.totalResultCount = totalResultCount;
    // The host is looked up through the fragment's parents on every change, so it is never cached.
    Listener listener = FragmentUtilities.findHostInParents(this, Listener.class, true);
    if (listener != null) {
      listener.onTotalResultCountChanged(this, this.totalResultCount);
    }
  }

  public final void notifyUserProfileSection(UserProfileSection userProfileSection) {
    // Forwards each search response's profile section to the same host as the count listener;
    // nothing happens if no host implements Listener.
    Listener listener = FragmentUtilities.findHostInParents(this, Listener.class, true);
    if (listener != null) {
      listener.onUserProfileSectionReceived(this, userProfileSection);
    }
  }

  public void reloadFirstPage() {
    // Used by pull-to-refresh once its delay ends.
    resetList(true);
  }

  public void resetList(boolean showSwiper) {
    // Before setup there is nothing to reset, and the request fields set by the caller are kept.
    if (listManager == null) {
      return;
    }

    // With pagingState null, the next loadNextPage sends pendingRequest unmodified, which restarts
    // from the first page; currentRequest is not used again because initialLoadDone stays true.
    pagingState = null;
    firstResponseReceived = false;
    lastPosition = 0;

    // Items are cleared before the processor resets, so neither keeps entries from the previous
    // run.
    listManager.resetItems(true);

    if (itemProcessor != null) {
      itemProcessor.reset();
    }

    updateTotalResultCount(-1);

    // firstResponseReceived is now false, so this shows the loading state.
    updateContentVisibility(true, showSwiper);
  }

  public void loadPreviousPage() {
    // Requires pagingParameters to be a PagingParameters from an earlier page.
    int offset = ((PagingParameters)pagingParameters).getPagingOffset();
    int size = ((PagingParameters)pagingParameters).getPagingSize();

    // Example: offset 40 and size 20; if pagingState is null (the last page was reached) the new
    // state is (60, 20), otherwise (40, 20).
    pagingState = pagingState == null ? new PagingParameters(offset + size, size) :
        new PagingParameters(offset, size);

    LinkedServiceRequest prevRequest = pendingRequest.withParcelableItem(pagingState);
    // A null request from withParcelableItem means nothing is sent.
    if (prevRequest != null) {
      sendRequest(prevRequest, new ResponseCallbackImpl());
    }
  }

  public void loadNextPage() {
    // Cases in order: the initial request until the first response; the plain paging request when
    // no paging state exists; otherwise the paging request built from pagingState.
    if ((!initialLoadDone && currentRequest != null)) {
      sendRequest(currentRequest, new ResponseCallbackImpl());
    } else if (pagingState == null) {
      sendRequest(pendingRequest, new ResponseCallbackImpl());
    } else {
      LinkedServiceRequest nextRequest = pendingRequest.withParcelable(pagingState);

      // withParcelable may return null, and then no request is sent.
      if (nextRequest != null) {
        sendRequest(nextRequest, new ResponseCallbackImpl());
      }
    }
  }

  public void revertRequest() {
    // Restore the request that was replaced last.
    pendingRequest = previousRequest;
  }

  public void replaceRequest(LinkedServiceRequest request) {
    // Only one earlier request is kept, so after two replacements revertRequest restores the
    // second to last, not the original.
    previousRequest = pendingRequest;
    pendingRequest = request;
  }

  /*
   * Event Callbacks
   */

  public final void onScrolledToEnd(ListManager listManager, int i) {
    // Called by the manager's load-more callback when the list is scrolled to its end.
    loadNextPage();
  }

  @Override
  public void onRefresh() {
    // Without the swipe layout, which exists only when pull-to-refresh is enabled, a refresh does
    // nothing.
    if (swipeRefreshLayout == null) {
      return;
    }

    swipeRefreshLayout.setRefreshing(true);
    // The spinner shows for 400 ms before the list reloads from its first page.
    swipeRefreshLayout.postDelayed(this::onRefreshComplete, 400);
  }

  public final void onRefreshComplete() {
    // The response callback also clears the refreshing flag, so turning it off here first is
    // harmless.
    swipeRefreshLayout.setRefreshing(false);
    reloadFirstPage();
  }

  /*
   * Listener Interfaces
   */

  public interface Listener {
    /**
     * Receives -1 when the list is reset and the server count after each response that changes it.
     */
    void onTotalResultCountChanged(PagedListFragment fragment, int totalResultCount);

    void onUserProfileSectionReceived(PagedListFragment fragment, UserProfileSection userProfileSection);
  }

  public interface RequestListener {
    /**
     * Fired once, on the first successful response, just before initialLoadDone is set.
     */
    void onFirstResponse();
  }

  public interface OnSearchResponseArrived {
    /**
     * Called after every successful page with the processed list and both paging states.
     */
    void onSearchResponse(List<Object> entityList,
                          UserVerificationModel userVerificationModel,
                          Parcelable nextPagingState,
                          Parcelable prevPagingState,
                          int count,
                          List<Long> favorites,
                          SearchMetaObject searchMetaObject);
  }

  public interface OnFilterResponseListener {
    /**
     * Called only for MyClassifiedSearchResult responses that carry paging, with that paging's
     * total count.
     */
    void onFilterResponse(List<Object> responseList, int totalCount);
  }

  public interface CuratedSearchListener {
    /**
     * Receives the corrected query text first and the original phrase second.
     */
    void onQueryCorrected(String correctedQuery, String initialQuery);
  }

  public interface ListViewPopulationListener {
    void onListPopulated();
  }

  /*
   * Utility Callbacks
   */

  public static class ResponseCallbackImpl extends ResponseCallback {

    /**
     * Both delayed helpers just re-run updateVisibility with animation; they are scheduled on
     * different views.
     */
    private void showListDelayed(PagedListFragment fragment) {
      fragment.updateVisibility(true);
    }

    private void showEmptyStateDelayed(PagedListFragment fragment) {
      fragment.updateVisibility(true);
    }

    /**
     * The class is static and takes the fragment from the bus receiver; results that are not
     * entity lists, or receivers that are not this fragment type, are ignored.
     */
    @Override
    public void onSuccess2(MainBusReceiver mainBusReceiver, Request request, Object result) {
      if (!(result instanceof EntityListContainer) || !(mainBusReceiver instanceof PagedListFragment)) {
        return;
      }

      PagedListFragment instance = (PagedListFragment) mainBusReceiver;
      instance.responseData = result;

      EntityListContainer entityListContainer = (EntityListContainer) result;

      // Ends any pull-to-refresh spinner as soon as data arrives.
      if (instance.swipeRefreshLayout != null && instance.swipeRefreshLayout.isRefreshing()) {
        instance.swipeRefreshLayout.setRefreshing(false);
      }

      // Stays -1 when the request is not linked, so the count is reported as unknown.
      int totalResultCount = -1;

      if (request instanceof LinkedServiceRequest) {
        // We have a linked list of requests here, lets update nextPagingState while
        // we are at it
        LinkedServiceRequest linkedServiceRequest = (LinkedServiceRequest) request;

        // Both paging states are read from the response itself, so they always describe the page
        // just received.
        instance.nextPagingState = linkedServiceRequest.toParcelable(result);
        instance.previousPagingState = linkedServiceRequest.toParcelableItem(result);

        totalResultCount = linkedServiceRequest.getItemCount(result);
      }

      List entityList = entityListContainer.getEntityList();
      // A response without its list is an empty page.
      if (entityList == null) entityList = new ArrayList<>();
      List newEntityList = new ArrayList<>();
      // Default used when the response carries no verification data; only secure-trade sales
      // replace it.
      UserVerificationModel userVerificationModel = new UserVerificationModel(null);
      SearchMetaObject searchMetaObject = null;

      // Search results also refresh favorites, the search metadata, the influencer flag, the
      // paging offset and the profile section.
      if (result instanceof SearchClassifiedsResult) {
        SearchClassifiedsResult searchClassifiedsResult = (SearchClassifiedsResult) result;
        PremiumClassified premiumClassified = searchClassifiedsResult.getPremiumClassified();
        instance.favorites = searchClassifiedsResult.getFavoriteClassifieds();
        searchMetaObject = searchClassifiedsResult.getSearchMeta();
        instance.influencer = searchClassifiedsResult.getInfluencer();
        instance.pagingOffset = searchClassifiedsResult.getPaging().getPagingOffset();
        instance.notifyUserProfileSection(searchClassifiedsResult.getUserProfileSection());

        // if premium ads are present, add it to top of items
        if (premiumClassified != null) {

          premiumClassified.getClassified().setPremiumClassified(Boolean.TRUE);
          premiumClassified.getClassified().setAttributeInfo((ArrayList) premiumClassified.getAttributeInfo());
          premiumClassified.getClassified().setLocations(premiumClassified.getLocations());

          newEntityList.add(premiumClassified.getClassified());
          newEntityList.addAll(entityList);

        } else {
          // Without a premium item the response's own list object is reused as is.
          newEntityList = entityList;
        }

      } else if (result instanceof MySecureTradeSales) {
        userVerificationModel = ((MySecureTradeSales) result).getUserVerification();
        newEntityList = entityList;
      } else {
        newEntityList = entityList;
      }

      List finalList = instance.getItemProcessor() != null ?
          instance.getItemProcessor().processItems(newEntityList, ((SearchClassifiedsResult) result).getShowTopListSeparator()) :
          newEntityList;

      // Only classified summaries survive the conversion, so the view model may hold fewer entries
      // than finalList.
      instance.viewModel.applyPageResult(toSearchResultItems(finalList, instance.favorites), instance.pagingOffset);

      if (instance.searchResultScreen != null) {
        instance.searchResultScreen.updateFromData(
            instance.viewModel.getUiState(),
            instance.previousPagingState != null,
            instance.nextPagingState != null
        );
      }

      // A null next state, meaning the last page, clears pagingState; the flag passed next tells
      // the manager whether more pages can be loaded.
      instance.setPagingState(instance.nextPagingState);
      instance.listManager.replaceItemsWithFlag(finalList, instance.nextPagingState != null);
      // Reported after the items are set, so listeners see the count that matches the new list.
      instance.updateTotalResultCount(totalResultCount);

      if (instance.filterResponseListener != null && result instanceof MyClassifiedSearchResult) {
        MyClassifiedSearchResult myClassifiedSearchResult = (MyClassifiedSearchResult) result;
        if (myClassifiedSearchResult.getPaging() != null) {
          instance.filterResponseListener.onFilterResponse(finalList, myClassifiedSearchResult.getPaging().getTotalCount());
        }
      }
      if (instance.searchResponseListener != null) {
        instance.searchResponseListener.onSearchResponse(
            finalList,
            userVerificationModel,
            instance.nextPagingState,
            instance.previousPagingState,
            totalResultCount,
            instance.favorites,
            searchMetaObject
        );
      }

      if (instance.curatedSearchListener != null && searchMetaObject != null) {
        if (searchMetaObject.isAutoCorrected()) {
          instance.curatedSearchListener.onQueryCorrected(searchMetaObject.getQueryText(), searchMetaObject.getPhrase());
        }
      }

      // currentRequest is dropped after the first response, so later loads use only
      // pendingRequest.
      if (!instance.initialLoadDone) {
        if (instance.requestListener != null) {
          instance.requestListener.onFirstResponse();
        }
        instance.initialLoadDone = true;
        instance.currentRequest = null;
      }

      instance.firstResponseReceived = true;
      // Based on the raw list, so a page holding only a premium classified still counts as empty.
      instance.empty = entityList.isEmpty();

      // Update the visibility after a short delay.
      instance.listView.postDelayed(
          () -> showListDelayed(instance),
          120
      );

      if (instance.searchResultScreen != null) {
        instance.searchResultScreen.postDelayed(
            () -> showEmptyStateDelayed(instance),
            120
        );
      }

      // Subclasses with a callback also receive the raw result.
      if (mainBusReceiver instanceof PagedListFragmentWithCallback) {
        ((PagedListFragmentWithCallback) mainBusReceiver).notifyListener(result);
      }
    }

    @Override
    public void onFailure(MainBusReceiver mainBusReceiver, Request request, Exception exception) {
      // Failures for other receivers are ignored.
      if (!(mainBusReceiver instanceof PagedListFragment)) {
        return;
      }

      PagedListFragment instance = (PagedListFragment) mainBusReceiver;

      if (instance.swipeRefreshLayout != null && instance.swipeRefreshLayout.isRefreshing()) {
        instance.swipeRefreshLayout.setRefreshing(false);
      }

      // The error flag keeps the list branch of updateContentVisibility, and firstResponseReceived
      // moves it out of the loading branch.
      instance.listManager.showError(true);
      instance.firstResponseReceived = true;

      instance.updateVisibility(true);

      // Specific service error codes go to the navigator, only while a context is available; the
      // first two also get a fresh generated id, and the last also needs a non-null error body.
      if (exception instanceof JalveraApiException.ServiceRequestFailedException && instance.getSafeContext() != null) {
        JalveraApiException.ServiceRequestFailedException requestFailedException =
            (JalveraApiException.ServiceRequestFailedException) exception;

        String clientTransactionId = Utilities.generateUuid();
        if (TextUtils.equals(requestFailedException.errorCode, "14003"))
          instance.getNavigator().handleErrorCode14003(instance.getSafeContext(), clientTransactionId);
        else if (TextUtils.equals(requestFailedException.errorCode, "14005"))
          instance.getNavigator().handleErrorCode14005(instance.getSafeContext(), clientTransactionId);
        else if (TextUtils.equals(requestFailedException.errorCode, "14006"))
          instance.getNavigator().handleErrorCode14006(instance.getSafeContext());
        else if (TextUtils.equals(requestFailedException.errorCode, "14002") && requestFailedException.error != null)
          instance.getNavigator().handleErrorCode14002(instance.getSafeContext(), requestFailedException.error.getCode());
      }
    }
  }

  /**
   * Items that are not ClassifiedSummaryObject, such as inserted ads, are skipped.
   */
  public static List<SearchResultItemData> toSearchResultItems(List<Object> rawList, List<Long> favoriteIds) {
    List<SearchResultItemData> result = new ArrayList<>();

    for (Object item : rawList) {
      if (item instanceof ClassifiedSummaryObject) {
        ClassifiedSummaryObject c = (ClassifiedSummaryObject) item;

        List<String> items = new ArrayList<>();
        // The breadcrumb labels are copied in order.
        for (BreadcrumbItem breadcrumbItem : c.getCategoryBreadcrumb()) {
          items.add(breadcrumbItem.getLabel());
        }

        // The image info URL is preferred and the plain image URL is the fallback.
        String imageUrl =
            c.getImageInfo() != null && c.getImageInfo().getUrl() != null ?
                c.getImageInfo().getUrl() :
                c.getImageUrl();

        result.add(new SearchResultItemData(
            c.getId(),
            new SahiAsyncImageData(
                imageUrl,
                "",
                null,
                ContentScale.Companion.getCrop(),
                null,
                null
            ),
            c.getTitle(),
            formatPrice(c.getPrice(), c.getCurrency()),
            c.getFlags(),
            items,
            c.isShipping(),
            !ValidationUtilities.isNullOrEmpty(favoriteIds)
                ? favoriteIds.contains(c.getId())
                : false
        ));
      }
    }

    return result;
  }

  /**
   * Groups digits the Turkish way and appends the currency code as text. Example: 1250 with code
   * TRY gives "1.250 TRY", while 1250.5 keeps its fraction as "1.250,5 TRY".
   */
  public static String formatPrice(Number price, String currencyCode) {
    NumberFormat format = NumberFormat.getInstance(new Locale("tr", "TR"));
    format.setCurrency(CurrencyType.resolve(currencyCode).getCurrency());

    // Any fraction below 0.00001 counts as whole, so no decimals are printed.
    if (price.doubleValue() - Math.floor(price.doubleValue()) < 0.00001) {
      format.setMaximumFractionDigits(0);
    }
    return format.format(price) + " " + currencyCode;
  }
}
