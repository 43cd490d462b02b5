package com.jalvera.ui.browsing;

import android.animation.Animator;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.JalveraApiException;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.app.location.LocationData;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.view.AnimatedImageView;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.listeners.SwipeDetector;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserProfileSection;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.classifieds.request.ClassifiedCharacteristicType;
import com.jalvera.model.estate.CategoryBreadcrumb;
import com.jalvera.model.estate.EstateProjectSearchItem;
import com.jalvera.model.london.LondonSellAutoBidEdrModel;
import com.jalvera.model.london.SellAutoBidAction;
import com.jalvera.model.london.SellAutoBidPage;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng;
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.osmdroid.views.MapView;

/**
 * Map-and-list search screen for a category. It switches between a result list and a map panel,
 * keeps the search parameters that drive result loads, and places map markers built from the
 * loaded results. The map path splits by platform: on Platform.TOGG it uses the osmdroid MapView
 * directly, and elsewhere it goes through JalveraMapManager.
 */
@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SearchOptionsListFragment.Listener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived, PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {

    public FrameLayout hasDisplayInfoBox;
    public TouchableWrapper touchableWrapper;
    public List pendingItems;
    public BrowsingAdNetwork browsingAdNetwork;
    public SnappyRecyclerView recyclerView;
    public boolean isGeocodeComplete;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public TextView messageText;
    public LinearLayout bottomBar;
    public MapSearchModel mapSearchModel;
    public OptionsMenuView optionsMenuView;
    public ClassifiedRepository classifiedRepository;
    public SearchMetaObject searchMeta;
    public ImageView mapIcon;
    public ClassifiedComparisonLegacyService comparisonService;
    public List searchParameters;
    // 1 slides the result panel vertically, anything else horizontally
    public int orientation;
    public AppConfigProvider appConfigProvider;
    public boolean isPaging;
    public boolean isDataLoading;
    public List listItems;
    public Bundle savedState;
    public JalveraMapManager mapManager;
    public Menu optionsMenu;
    public AnimatedImageView animatedIcon;
    public MenuItem favoriteMenuItem;
    public Set favoriteIds;
    public TextView bottomBarText;
    public FrameLayout bannerContainer;
    public boolean hasLocation;
    public boolean isMapView;
    public boolean isWaiting;
    public final String screenName;
    public boolean refreshRequired;
    public boolean isSortSelected;
    public boolean mapInitialized;
    public int mapType;
    public boolean categorySearchMode;
    public MapView mapView;
    public Location lastLocation;

    /**
     * Runs after a saved search is deleted. On success it calls selectPageIndex with a string
     * resource. No failure behavior is passed to the base callback.
     */
    public static final class DeleteSingleSearchItemCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {
        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt caller, Request originalRequest, Boolean response) {
            BrowsingCategorySearchActivityAlt.selectPageIndex(caller, com.jalvera.R.string.zf);
        }

        public DeleteSingleSearchItemCallBack() {}
    }

    /**
     * Favorite add/remove callback. It carries the classified id, the new favorite state and the
     * title, so the success handler can update the screen without re-reading the request.
     */
    public static final class FavoriteChangeCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

        public Long classifiedId;

        public String searchTitle;

        public boolean favorited;

        public FavoriteChangeCallback(Long classifiedId, boolean favorited, String searchTitle) {
            // With SHOW_RETRY_AND_CALL_ON_FAILED, the base callback offers retry and still calls
            // onFailed below, so that handler runs alongside the retry prompt.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.classifiedId = classifiedId;
            this.searchTitle = searchTitle;
            this.favorited = favorited;
        }

        @Override
        public void onFailed(BrowsingCategorySearchActivityAlt caller, Request originalRequest, Exception throwable) {
            if (throwable instanceof JalveraApiException.ServiceRequestFailedException) {
                JalveraApiException.ServiceRequestFailedException exception = (JalveraApiException.ServiceRequestFailedException) throwable;

                // Only service error code "56007" triggers a reload of the first results page.
                // Other failures are left to the base callback's retry handling. Comparing the
                // literal first means a null error code reaches equals() on the literal instead of
                // throwing.
                if (exception.errorCode.equals("56007")) {
                    caller.findResultsFragment().reloadFirstPage();
                }
            }
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt caller, Request originalRequest, Boolean response) {
            // The stored classifiedId, favorited and searchTitle are forwarded so the screen can
            // reflect the change.
            BrowsingCategorySearchActivityAlt.onLocationUpdated(caller, classifiedId, favorited, searchTitle);
        }
    }

    /**
     * Adds one marker per EstateProjectSearchItem in the list and skips every other item type. It
     * refreshes the marker adapter even when no marker was added, so the carousel matches the
     * model's current marker set.
     */
    public final void addEstateProjectMarkers(List searchResult) {
        for (int i = 0; i < searchResult.size(); i++) {

            if (searchResult.get(i) instanceof EstateProjectSearchItem) {
                BrowsingMapModel mapModel;

                EstateProjectSearchItem item = (EstateProjectSearchItem) searchResult.get(i);

                new BrowsingMapModel();
                mapModel = BrowsingMapModel.fromEstateProjectSearchItem(item);

                // A coordinate of exactly 0 is treated as missing, so a project with a zero
                // latitude or a zero longitude gets no marker.
                if (mapModel.getLatitude() != 0 && mapModel.getLongitude() != 0) {
                    // Projects under category 252839 show a fixed label instead of a price
                    String formottedPrice =
                            !ValidationUtilities.isListEmpty(item.getCategoryBreadcrumb()) && item.getCategoryBreadcrumb().size() > 2 &&
                                    "252839".equals(((CategoryBreadcrumb) item.getCategoryBreadcrumb().get(2)).getId())
                                    ?
                                   getAppContext().getString(com.jalvera.R.string.O2) : getModel().formatPrice(item.getMinPrice(),
                                    CurrencyType.resolve(item.getCurrency()),
                                    String.valueOf(ClassifiedCharacteristicType.PROJECT));
                    addMapMarker(createMarkerIconFactory(mapModel, false), mapModel, String.valueOf(mapModel.getItemId()), new JalveraLatLng(mapModel.getLatitude(), mapModel.getLongitude()), formottedPrice);
                }
            }
        }
        // Completion runs after the loop, once per batch, not once per marker.
        onMarkersAdded();
        setupMapAdapter(MapSearchModel.getMarkerObjects(mapSearchModel));
    }

    public final void hideEmptyState() {
        bottomBar.setVisibility(View.GONE);
    }

    public final Boolean handleMarkerClick(JalveraMapMarker marker) {
        return onMarkerSelected(marker);
    }

    public final void startSellWithAutoBid(String caller) {
        sendRequest(getModel().classifieds.sendSellAutoBidEdr(new LondonSellAutoBidEdrModel(SellAutoBidPage.SearchListPage, SellAutoBidAction.SellWithAutoBidClicked, caller, null, null, null)), null);
    }

    /**
     * An empty or null message falls back to the default empty-state string, so the bar never
     * shows blank text.
     */
    public final void showEmptyMessage(String message) {
        String text = TextUtils.isEmpty(message) ? getString(com.jalvera.R.string.Tb) : message;
        bottomBarText.setText(text);
        bottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void addToCompare(long id) {
        comparisonService.addToCompare(id, null);
    }

    /**
     * Moves the map to show boundsList. With padding, it applies fixed insets of 120 left, 240
     * top, 120 right and 120 bottom, then uses a 0dp edge margin. Without padding, non-TOGG
     * platforms use a 40dp margin. On TOGG, the map zooms to the computed box when an address
     * filter is set. Otherwise it does not zoom at all and reverse-geocodes the current view
     * centre.
     */
    public final void fitMapToBounds(ArrayList boundsList, boolean withPadding) {
        if (withPadding) {
            // The padding is set before the animation so the fit is computed against the padded
            // area.
            mapManager.setPadding(120, 240, 120, 120);
            mapManager.animateToBounds(boundsList, getWindowManager().getDefaultDisplay().getWidth(),
                    getWindowManager().getDefaultDisplay().getHeight(),
                    ResourceUtilities.dpToPx(this, 0.0F), this::onPaddedBoundsFitted);
        } else if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            mapManager.animateToBounds(boundsList, getWindowManager().getDefaultDisplay().getWidth(),
                    getWindowManager().getDefaultDisplay().getHeight(),
                    ResourceUtilities.dpToPx(this, 40.0F), this::onBoundsFitted);
        } else if (hasAddressFilter()) {
            mapView.zoomToBoundingBox(computeBoundingBox(boundsList), true);
        } else {
            reverseGeocode(String.valueOf(mapView.getBoundingBox().getCenterLatitude()), String.valueOf(mapView.getBoundingBox().getCenterLongitude()));
        }
    }

    public final void hideMapPanel() {
        isMapView = false;
        touchableWrapper.setVisibility(View.GONE);
        touchableWrapper.setMotionActive(false);
    }

    /**
     * A null result is ignored. An ERROR status goes to connection handling, and any other status
     * counts as a location. If the screen was waiting for a location, it clears the empty state
     * and opens the map, once, because isWaiting is reset here.
     */
    public final void onLocationResult(boolean hasLocationParam, LocationData locationData) {
        if (locationData == null) {
            return;
        }

        if (locationData.getStatus() == LocationData.Status.ERROR) {
            handleConnectionResult(locationData.getConnectionResult());
        } else {
            SearchOptionsListFragment currentFragment = findOptionsFragment();
            if (currentFragment != null) {
                currentFragment.onLocationFound(locationData.getLocation());
            }
            // Passing true clears hasLocation. It does not set it.
            if (hasLocationParam) {
                hasLocation = false;
            }
            if (isWaiting) {
                hideEmptyState();
                isWaiting = false;
                showMapView();
            }
        }
    }

    /**
     * Assumes the options fragment is present; this call has no null check, unlike the callers of
     * findOptionsFragment elsewhere.
     */
    public final void refreshSearchOptions(boolean hasLocationParam) {
        findOptionsFragment().bindSearchMeta(searchMeta, categorySearchMode, hasLocationParam);
        updateStickyAttributes(searchMeta);
        supportInvalidateOptionsMenu();
    }

    /**
     * Opens the map only when searchParameters is non-null. With null parameters, isMapView still
     * becomes true but nothing is shown.
     */
    public final void showMapView() {
        animatedIcon.setMinorMargin();

        isMapView = true;
        if (searchParameters != null) {

            // Non-TOGG platforms show the info box and set up the map manager. TOGG only makes the
            // osmdroid view visible.
            if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
                hasDisplayInfoBox.setVisibility(View.VISIBLE);
                setupMapManager();
            } else {
                mapView.setVisibility(View.VISIBLE);
            }

            updateLocationFilters();

            refreshFilterLayout();
            touchableWrapper.setVisibility(View.VISIBLE);
            touchableWrapper.setMotionActive(true);
            showFilterPanel();
            supportInvalidateOptionsMenu();
            // The map type is applied last, after setup above, so it is not lost to the manager's
            // defaults.
            mapManager.setMapType(mapType);
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        // Releases any forced orientation when the dialog reports a click.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * A null or empty sticky selection disables quick filters. Otherwise it enables them, records
     * the selection and rebuilds the filter chips.
     */
    public final void updateQuickFilters(SearchMetaObject searchMetaObject, List stickyAttributeSelection, CategoryTreeObject categoryTreeObject) {
        if (CollectionUtils.isCollectionNullOrEmpty(stickyAttributeSelection)) {
            optionsMenuView.setQuickFilterEnabled(false, isShoppingQuickFilterEnabled());
        } else {
            optionsMenuView.setQuickFilterEnabled(true, isShoppingQuickFilterEnabled());
            updateStickyAttributeSelection(searchMetaObject, stickyAttributeSelection);

            optionsMenuView.setQuickFilters(buildStickyAttributes(searchMetaObject, categoryTreeObject));
        }
    }

    /**
     * Returns early if the panel is already gone. This avoids running the slide-out a second time
     * and re-applying layout params.
     */
    public final void hideResultsPanel() {
        if (recyclerView.getVisibility() == View.GONE) {
            return;
        }

        MapSearchModel.refreshPricesStatic(mapSearchModel);
        // Orientation 1 hides the panel by sliding down, and any other value slides it sideways.
        if (orientation == 1) {
            hideResultsVertical();
        } else {
            slideOutResults();
        }
    }

    public final void handleClassifiedAction(String key, String categoryId) {
        if ("postClassified".equals(key)) {
            if (!ValidationUtilities.isNullOrEmpty(categoryId)) {
                launch(getModel().classifieds.postClassified(new CategoryObject(categoryId)));
            } else {
                navigate(getModel().navigation.postClassifiedEntry());
            }
        }
    }

    /**
     * Quick filters apply only when the results have exactly one category-tree entry and its id is
     * 7. Every other case, including missing meta or missing results, disables them.
     */
    public final void updateStickyAttributes(SearchMetaObject searchMetaObject) {
        if (optionsMenuView == null || findResultsFragment() == null) {
            return;
        }

        Object responseData = findResultsFragment().getResponseData();

        CategoryTreeObject categoryTreeObject = null;
        if (responseData instanceof SearchClassifiedsResult) {
            SearchClassifiedsResult searchClassifiedsResult = (SearchClassifiedsResult) responseData;

            if (searchClassifiedsResult.getCategoryTree() != null && searchClassifiedsResult.getCategoryTree().size() == 1) {
                categoryTreeObject = (CategoryTreeObject) searchClassifiedsResult.getCategoryTree().get(0);
            }
        }

        if (searchMetaObject == null || categoryTreeObject == null || categoryTreeObject.getId() != 7) {
            optionsMenuView.setQuickFilterEnabled(false, isShoppingQuickFilterEnabled());
            return;
        }

        // The shopping quick-filter mode reads the new sticky attributes and shows the secondary
        // layout. Otherwise the classic sticky attributes are used.
        if (isShoppingQuickFilterEnabled()) {
            optionsMenuView.showSecondaryLayout();
            updateQuickFilters(searchMetaObject, searchMetaObject.getNewStickyAttributes(), categoryTreeObject);
        } else {
            updateQuickFilters(searchMetaObject, searchMetaObject.getStickyAttributes(), categoryTreeObject);
        }
    }

    /**
     * Mirror of hideResultsPanel. It returns early if the panel is already visible.
     */
    public final void showResultsPanel() {
        if (recyclerView.getVisibility() == View.VISIBLE) {
            return;
        }

        if (orientation == 1) {
            showResultsVertical();
        } else {
            slideInResultsHorizontal();
        }
    }

    @Override
    public void onFilterCountChanged(int groupCount) {
        // A zero or negative count shows an empty badge instead of "0".
        if (groupCount > 0) {
            optionsMenuView.setActiveFilterCount(String.valueOf(groupCount));
        } else {
            optionsMenuView.setActiveFilterCount("");
        }
    }

    @Override
    public void addToFolder(long folderId, long classifiedId, String title, String searchCriteria, String tsKey) {
        sendRequest(getModel().favorites.addClassifiedToFolder(String.valueOf(folderId), String.valueOf(classifiedId), searchCriteria, tsKey), new FavoriteChangeCallback(classifiedId, true, title));
    }

    /**
     * Redraws markers from the last loaded items. It does nothing until pendingItems is set. The
     * selected marker is cleared first so no stale selection survives the redraw.
     */
    public final void refreshMapMarkers() {
        if (pendingItems == null) {
            return;
        }

        MapSearchModel.clearSelectedMarker(mapSearchModel);

        // On the map-manager path, markers are drawn only while isTrafficEnabled() is true.
        // isSortSelected picks estate-project markers over plain classified markers.
        if (mapManager.isTrafficEnabled()) {
            if (isSortSelected) {
                addEstateProjectMarkers(pendingItems);
            } else {
                addMarkersFromList(pendingItems);
            }
        }

        // TOGG always draws plain markers, independent of the branch above.
        if (Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            addMarkersFromList(pendingItems);
        }
        hideEmptyState();
    }

    /**
     * Horizontal hide. The banner returns to x=0 while the list slides out by its own width over
     * 350 ms.
     */
    public final void slideOutResults() {
        bannerContainer.animate().translationX(0).setDuration(350);
        recyclerView.animate().translationX(recyclerView.getWidth()).setDuration(350).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // A LEFT_OF rule with anchor 0 removes the side constraint, so the root spans the
                // full width while the list leaves.
                params.addRule(RelativeLayout.LEFT_OF, 0);
                getRootLayout(BrowsingCategorySearchActivityAlt.this).setLayoutParams(params);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The list becomes GONE only at the end of the animation. If it were hidden at the
                // start, the slide would not be visible.
                getRecyclerView(BrowsingCategorySearchActivityAlt.this).setVisibility(View.GONE);
                getAnimatedIcon(BrowsingCategorySearchActivityAlt.this).setMinorMargin();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Swaps the map arrow icon only in map mode. Swiping down with the menu collapsed (height 0)
     * or swiping up with it open changes the icon. Other combinations leave it alone.
     */
    public final void updateSwipeArrow(View view, SwipeDetector.SwipeTypeEnum result) {
        if (isMapView) {
            switch (result) {
                case TOP_TO_BOTTOM:
                    if (optionsMenuView.getMenuHeight() == 0)
                        mapIcon.setImageDrawable(getResources().getDrawable(com.jalvera.R.drawable.Y5));
                    break;
                case BOTTOM_TO_TOP:
                    if (optionsMenuView.getMenuHeight() != 0)
                        mapIcon.setImageDrawable(getResources().getDrawable(com.jalvera.R.drawable.X5));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on each result load. If enableShoppingModeIfNeeded returns false, the method stops
     * before markers and paging text are touched.
     */
    public final void onResultsLoaded(List list, Parcelable context, Parcelable prevContext, int countOfClassifieds) {
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            sendSearchResultEvent(countOfClassifieds);
        }

        supportInvalidateOptionsMenu();
        if (!enableShoppingModeIfNeeded()) {
            return;
        }

        refreshMapMarkers();

        if (Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            drawMapMarkers();
        }

        updatePagingInfo(context, prevContext, list.size(), countOfClassifieds);

        // A zero total hides the result panel so an empty list is not left open over the map.
        if (countOfClassifieds == 0) {
            hideResultsPanel();
        }

        // When no page load is in progress, it marks geocoding done and fetches more.
        // isDataLoading is cleared afterwards either way, so the next call can trigger loading
        // again.
        if (!isPaging && !isDataLoading) {
            isGeocodeComplete = true;
            loadMoreResults();
        }
        isDataLoading = false;
    }

    /**
     * Horizontal show. The list is made visible at the start of the 250 ms slide. The root is
     * constrained left of the panel only after the slide ends, and the banner shifts left by half
     * the list width, for example by -240 px for a 480 px list.
     */
    public final void slideInResultsHorizontal() {
        recyclerView.animate()
                .translationX(0)
                .setDuration(250)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        getRecyclerView(BrowsingCategorySearchActivityAlt.this).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        params.addRule(RelativeLayout.LEFT_OF, com.jalvera.R.id.Ax);
                        getRootLayout(BrowsingCategorySearchActivityAlt.this).setLayoutParams(params);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

        bannerContainer.animate()
                .translationX(-recyclerView.getWidth() / 2)
                .setDuration(250);
    }

    @Override
    public void onDeleteRequested(long searchId) {
        sendRequest(getModel().searches.deleteFavoriteSearch(String.valueOf(searchId)), new DeleteSingleSearchItemCallBack());
    }

    @Override
    public boolean hasFavoriteSearch() {
        return favoriteSearchDetail != null;
    }

    @Override
    public void refreshMenu() {
        super.refreshMenu();
        updateOptionsMenu(optionsMenu);
    }

    /**
     * The first argument is true only for the PRO app build. Ads are requested with the options
     * fragment's current search parameters.
     */
    public final void requestBrowsingAds(List list, List list1) {
        browsingAdNetwork.loadAds(appConfigProvider.getApp().equals(App.PRO), list, list1, findOptionsFragment().getSearchParameters());
    }

    public final void hideResultsVertical() {
        recyclerView.animate().translationY(recyclerView.getHeight()).setDuration(250).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                getRecyclerView(BrowsingCategorySearchActivityAlt.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Stores the location and passes it to the options fragment only when that fragment exists. A
     * null location or a coordinate of exactly 0 shows a toast saying the location is still
     * updating.
     */
    public final void applyLocation(LocationData locationData) {
        if (locationData == null) {
            return;
        }
        if (locationData.getStatus() == LocationData.Status.ERROR) {
            handleConnectionResult(locationData.getConnectionResult());

        } else {
            SearchOptionsListFragment searchOptionsListFragment = findOptionsFragment();
            if (searchOptionsListFragment != null) {

                this.lastLocation = locationData.getLocation();
                searchOptionsListFragment.setLocation(this.lastLocation);
                if (this.lastLocation == null || this.lastLocation.getLatitude() == 0.0d || this.lastLocation.getLongitude() == 0.0d) {
                    Toast.makeText(getApplicationContext(), "Lokasyonunuz g\u00fcncellenmektedir", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Sets the range text and paging buttons. With a null context, the range is computed from the
     * totals. For example, with totalCount 50 and 20 loaded, it starts at 50-20+1=31 and reads "31
     * … 50". Any exception here is caught and printed, so a bad paging state only leaves the text
     * unchanged.
     */
    public final void updatePagingInfo(Parcelable context, Parcelable prevContext, int countOfClassifieds, int totalCount) {
        try {
            if (context == null) {
                if (countOfClassifieds == 0) {
                    messageText.setText(getString(com.jalvera.R.string.Yb));
                    resetFavoriteButton();
                } else {
                    // The start index is clamped at 0 so the text never starts below 1.
                    int temp = (totalCount - countOfClassifieds) > 0 ? totalCount - countOfClassifieds : 0;
                    messageText.setText(getString(com.jalvera.R.string.ir, temp + 1, totalCount));
                }
                resetAlertButton();
                if (totalCount > countOfClassifieds) {
                    enablePrimaryAction();
                    updatePagingText(prevContext);
                } else {
                    resetFavoriteButton();
                }
            } else {
                // With a context, the start is (page-1)*pageSize. For example, page 3 with size 20
                // gives 40, shown as 41. Page 1 gives 0, which disables the primary action.
                int startIndex = (getCurrentPageIndex(context) - 1) * ((PagingParameters) context).getPagingSize().intValue();
                Integer pagingOffset = ((PagingParameters) context).getPagingOffset();
                pagingOffset.intValue();
                if (startIndex > 0) {
                    enablePrimaryAction();
                    updatePagingText(prevContext);
                } else {
                    resetFavoriteButton();
                }
                enableSecondaryAction();
                updateResultCountText(context, totalCount);
                messageText.setText(getString(com.jalvera.R.string.ir, startIndex + 1, pagingOffset));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void showResultsVertical() {
        recyclerView.animate().translationY(0).setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                getRecyclerView(BrowsingCategorySearchActivityAlt.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Adds the id to the hidden set and deletes the whole accumulated set from the repository
     * before reloading the list.
     */
    @Override
    public void hideClassified(long id) {
        favoriteIds.add(id);
        classifiedRepository.deleteClassifieds(favoriteIds);
        refreshResultsList();
    }

    @Override
    public void onUserProfileSectionReceived(PagedListFragment fragment, UserProfileSection userProfileSection) {
        bindUserProfile(userProfileSection);
    }

    /**
     * true appends the "m:geoLocationSearch" flag, and false removes every pair with that key.
     * Either way results are reloaded. Matches are collected first and removed afterwards to avoid
     * changing the list while iterating it. Calling it twice with true adds the flag twice.
     */
    public final void setGeoLocationFilter(boolean isInitializing) {
        if (isInitializing) {
            searchParameters.add(new KeyValuePair<>("m:geoLocationSearch", String.valueOf(true)));
        } else {
            List<KeyValuePair> pairs = new ArrayList<>();
            for (KeyValuePair pair : (List<KeyValuePair>) searchParameters) {
                if (pair.getKey().equals("m:geoLocationSearch")) {
                    pairs.add(pair);
                }
            }

            searchParameters.removeAll(pairs);
        }

        loadSearchResults();
    }
}
