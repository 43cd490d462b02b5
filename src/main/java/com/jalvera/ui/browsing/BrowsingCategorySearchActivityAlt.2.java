package com.jalvera.ui.browsing;

import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.material.snackbar.Snackbar;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.jalvera.R;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.app.location.LocationLiveData;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.domain.search.compare.impl.ClassifiedComparisonLegacyServiceImpl;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.view.AnimatedImageView;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.listeners.SwipeDetector;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.publishing.PublisherAdManager;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.PagedListFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;
import com.jalvera.model.search.classified.entity.NativeAdContent;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.browsing.search.SearchViewModel;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SearchOptionsListFragment.Listener,
        PagedListFragment.Listener, MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener,
        ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived,
        PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener,
        JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction,
        MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived, PermissionUtils.PermissionGrantedListener,
        OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener,
        FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
        OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {

    public SharedPreferences preferences;
    public FrameLayout contentContainer;
    public TouchableWrapper touchableWrapper;
    public List<CategoryObject> categories;
    public SnappyRecyclerView recyclerView;
    public ViewGroup headerGroup;
    public TextView emptyStateTextView;
    public LinearLayout filterLayout;
    public TextView emptyText;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public TextView satelliteMapButton;
    public MyLocationNewOverlay myLocationOverlay;
    public String defaultTitle;
    public LinearLayoutManager layoutManager;
    public RelativeLayout rootLayout;
    public LinearLayout bottomBar;
    public long storeId;
    public MapRecyclerViewAdapter mapAdapter;
    public POISummary poiSummary;
    public MapSearchModel mapSearchModel;
    public OptionsMenuView optionsMenuView;
    public ClassifiedRepository classifiedRepository;
    public ImageView mapIcon;
    public ClassifiedComparisonLegacyService comparisonService;
    public TooltipView tooltipView;
    public Button actionButton;
    public SearchViewModel searchViewModel;
    public ConstraintLayout constraintContainer;
    public ImageView emptyStateIcon;
    public TextView emptyStateTitle;
    public List<KeyValuePair> searchParameters;
    public TextView emptyStateMessage;
    public int mapViewMode;
    public AppConfigProvider appConfigProvider;
    public boolean resumed;
    public Bundle savedState;
    public JalveraMapManager mapManager;
    public boolean refreshPending;
    public boolean comingFromPush;
    public AnimatedImageView animatedIcon;
    public PublisherAdManager publisherAdManager;
    public Button actionButton2;
    public View filterPanelView;
    public View filterView;
    public TextView messageText;
    public LocationLiveData locationLiveData;
    public AdManagerAdView adManagerView;
    public JalveraDialogFragment dialogFragment;
    public BannerView bannerView;
    public UserPreferences userPreferences;
    public FrameLayout adContainer;
    public FrameLayout bannerContainer;
    public boolean hasLocationFilter;
    public boolean isMarkerSelecting;
    public boolean hasGeoFilter;
    public boolean allowCustomRenderers;
    public boolean adsEnabled;
    public boolean favoriteSnackbarShown;
    public boolean classifiedOptionsSnackbarShown;
    public boolean bannerShown;
    public boolean mapLoaded;
    public HashMap categoryCache;
    public HashMap itemIdCache;
    public CategoryTreeObject categoryTree;
    public MapView mapView;
    public Location lastLocation;

    public static void onAdInitialized(InitializationStatus initializationStatus) {

    }

    public static void onSummaryAction(BrowsingCategorySearchActivityAlt value, ClassifiedSummaryObject data)
    {
        value.collectAttributeNames(data);
    }

    public static boolean isSummaryBlocked(BrowsingCategorySearchActivityAlt value, ClassifiedSummaryObject data)
    {
        return value.checkClassified(data);
    }

    private void showLocationPermissionDialog() {
        String positiveButton = getString(R.string.Bb);
        dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("dialogTagPermissionInfo", JalveraDialogFragment.DialogIcon.LOCATION,
                getString(R.string.Cb), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, false)
                .setTitle(getString(R.string.bl), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(getString(R.string.al))
                .addButton(positiveButton, JalveraDialogFragment.DialogButtonColor.BLUE)
                .build();
        dialogFragment.setDialogListener(this);
        dialogFragment.show(getFragmentManager2(),"locationPermissionInfoDialog");
        // Marks a prompt as pending, which keeps initViews from showing its snackbars on top of
        // this dialog.
        searchViewModel.setLocationPending(true);

    }

    public static void resetFilterState(BrowsingCategorySearchActivityAlt value)
    {
        value.hideResultsPanel();
    }

    @Override
    public void addParam(String key, String value)
    {
        storeExtra(key, value);
    }

    public static void refreshListState(BrowsingCategorySearchActivityAlt value)
    {
        value.hideTouchPoint();
    }

    public static Boolean getAllowedFlag(BrowsingCategorySearchActivityAlt value)
    {
        return value.isVehiclePremiumGalleryBadgeEnabled();
    }

    public ViewGroup findActionBarGroup() {
        // getIdentifier returns 0 when the platform has no such id. In that case, or when the view
        // is missing, the toolbar is searched for in the root view hierarchy.
        int id = getResources().getIdentifier("action_bar", "id", "android");
        ViewGroup actionBarView = null;

        if (id != 0) {
            actionBarView = findViewById(id);
        }

        if (actionBarView == null) {
            View contentView = findViewById(android.R.id.content);
            actionBarView = findToolbar((ViewGroup) contentView.getRootView());
        }
        return actionBarView;
    }

    private void refreshOptionsIfVisible() {
        // The options fragment is refreshed only while the activity is resumed; calls made in the
        // background are dropped.
        if (!resumed) {
            return;
        }
        findOptionsFragment().refreshOptions();
    }

    private void onLocationChanged(Location location){
        GeoPoint geoPoint = new GeoPoint(location);
        if(!myLocationOverlay.j()){
            myLocationOverlay.z(true);
            mapView.getController().e(geoPoint);
        }
        // The location overlay is enabled, and the map is centred on the new point on every
        // update, followed by a redraw.
        myLocationOverlay.z(true);
        mapView.getController().e(geoPoint);
        mapView.invalidate();

    }

    public static boolean isSummaryFiltered(BrowsingCategorySearchActivityAlt value, ClassifiedSummaryObject data)
    {
        return value.hasFavoriteCategory(data);
    }

    public final void loadListWithRenderers(LinkedServiceRequest request, LinkedServiceRequest mapSearchRequest, ItemRenderer... renderers) {
        // Custom renderers are turned off in the list manager unless allowCustomRenderers is set,
        // because the flag is passed inverted.
        findResultsFragment().setupListManager(request, mapSearchRequest, this, null, this, this, null, !allowCustomRenderers, renderers);
    }

    public final void setOptionsFragment(SearchOptionsListFragment fragment) {
        configureOptionsList(fragment);
    }

    public void setClassifiedRepository(ClassifiedRepository classifiedRepository) {
        this.classifiedRepository = classifiedRepository;
        // The comparison service is rebuilt whenever a repository is set, so it always uses the
        // current repository.
        this.comparisonService = new ClassifiedComparisonLegacyServiceImpl(classifiedRepository, this);
    }

    // Adds the current device location to the search parameters once, when it becomes available.
    public final void updateLocationFilters() {
        // On the TOGG platform, the map follows the user even when no filter is added. When the
        // live data has no value yet, the last known location is used for a search, a reverse
        // geocode and a map move.
        Location location = null;
        if (locationLiveData.getValue() != null) {
            location = locationLiveData.getValue().getLocation();
            if (Platform.TOGG.equals(appConfigProvider.getPlatform())) {
                moveMapToUserLocation();
            }
        } else if (Platform.TOGG.equals(appConfigProvider.getPlatform())) {
           if (lastLocation != null) {

               loadSearchResults();
               reverseGeocode(String.valueOf(lastLocation.getLatitude()),
                       String.valueOf(lastLocation.getLongitude()));
               moveMapToUserLocation();
           }
        }
        // The location filter is applied only when bannerShown agrees with whether the parameters
        // contain category 3615. If either one changes on its own, this block is skipped and no
        // location parameters are added.
        if (!hasLocationFilter && location != null

                && bannerShown == searchParameters.contains(new KeyValuePair("category", "3615"))) {
            // Earlier search metadata and address-based location parameters are cleared first, so
            // that the address options and the device location never filter at the same time.
            clearSearchMeta();
            removeAddressLocationParams();
            SearchOptionsListFragment optionsFragment = findOptionsFragment();
            optionsFragment.resetAddressOptions();
            // Coordinates are added only for a plain search. A store search (storeId other than 0)
            // or a POI search keeps its own scope, but it is still marked as location-filtered
            // below.
            if (storeId == 0 && poiSummary == null) {
                searchParameters.add(new KeyValuePair("geoLocation_latitude", location.getLatitude() + ""));
                searchParameters.add(new KeyValuePair("geoLocation_longitude", location.getLongitude() + ""));
                // The maximum distance is sent as the string "2000", next to latitude and
                // longitude. The coordinates are sent in the device's decimal form via string
                // concatenation.
                searchParameters.add(new KeyValuePair("geoLocation_geoDistance_max", "2000"));
            }
            // Set before any reload so that later location updates do not add the same three
            // parameters again. This makes the whole block run at most once per activity.
            hasLocationFilter = true;

            // An address or geo filter chosen by the user takes priority. In that case the
            // parameters are updated, but no new search, geocoding or map move is triggered.
            if (!hasAddressFilter() && !hasGeoFilter){
                loadSearchResults();
                reverseGeocode(String.valueOf(mapManager.getCurrentLocation().getLatitude()),
                        String.valueOf(mapManager.getCurrentLocation().getLongitude()));
                moveMapToUserLocation();
            }
        }

    }

    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);
        // Both tags are checked on their own. An empty search title reopens the save-favorite
        // sheet, and the clear-parameters dialog closes the screen only on the positive button.
        if (TextUtils.equals("searchTitleEmptyMessage", tag)) {
            openSaveFavoriteSheet();
        }
        if (TextUtils.equals("clearSearchParameterDialog", tag)) {
            if (result == MessageDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
                finish();
            }
        }
    }

    public final void initViews() {
        setContentView(R.layout.x2);

        Platform platform = appConfigProvider.getPlatform();

        if (Platform.TOGG.equals(platform)) {
            initMap();
        }
        // Map view mode 1 lays the result cards out horizontally under the map; every other mode
        // uses a vertical list.
        layoutManager = new LinearLayoutManager(this, mapViewMode == 1 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false);

        animatedIcon = findViewById(R.id.F1);
        bottomBar = findViewById(R.id.jE);
        recyclerView = findViewById(R.id.Ax);
        bannerContainer = findViewById(R.id.Z2);

        touchableWrapper = findViewById(R.id.HW);
        contentContainer = findViewById(R.id.lx);

        filterLayout = findViewById(R.id.Vv);
        emptyText = findViewById(R.id.Mw);
        satelliteMapButton = findViewById(R.id.Nw);
        actionButton = findViewById(R.id.xI);
        constraintContainer = findViewById(R.id.OB);
        emptyStateIcon = findViewById(R.id.NB);
        emptyStateTitle = findViewById(R.id.PB);
        emptyStateMessage = findViewById(R.id.MB);
        emptyText.setOnClickListener(this);
        satelliteMapButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        bindViews();
        emptyStateTextView = findViewById(R.id.vT);

        // The filter bar is hidden on TOGG and whenever the map manager has indoor mode disabled.
        if (Platform.TOGG.equals(appConfigProvider.getPlatform()) || !mapManager.isIndoorEnabled()) {
            filterLayout.setVisibility(View.GONE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
        }
        hideResultsPanel();
        hideFilterPanel();

        actionButton2 = findViewById(R.id.jN);
        filterPanelView = findViewById(R.id.aN);
        filterView = findViewById(R.id.w2);
        messageText = findViewById(R.id.nw);

        optionsMenuView = findViewById(R.id.GB);
        updateOptionsMenu(isCategory7Selected(categories, null));

        mapIcon = findViewById(R.id.Op);

        mapIcon.setOnClickListener(this);

        tooltipView = findViewById(R.id.EM);

        // The initial search uses defaultTitle as the keyword.
        searchWithKeyword(defaultTitle);

        actionButton2.setOnClickListener(this);
        bottomBar.setVisibility(View.GONE);

        new SwipeDetector(findActionBarGroup()).setListener((v, event) -> updateSwipeArrow(v, event));

        if (rootLayout == null) {
            rootLayout = findViewById(R.id.X);
        }
        // At most one snackbar is shown, and only when no other prompt is pending. Each one sets
        // the pending flag so that nothing else is stacked on it.
        if ((rootLayout != null) && !searchViewModel.getLocationPending()) {
            if (comingFromPush && !favoriteSnackbarShown
                    && favoriteSearchDetail != null && favoriteSearchDetail.getId() != null) {
                showMapSnackbar(rootLayout);
                searchViewModel.setLocationPending(true);
            } else {
                // The preference defaults to false, so the options snackbar appears until the
                // preference is set to true.
                classifiedOptionsSnackbarShown = preferences.getBoolean("classified_options_snackbar", false);
                if (!classifiedOptionsSnackbarShown) {
                    showOptionsSnackbar(rootLayout);
                    searchViewModel.setLocationPending(true);
                }
            }
        }
        restoreViewType();
    }

    private void setupAdHeader() {
        // Without a results list there is nowhere to attach a header, so ads are turned off for
        // this screen.
        if (findResultsFragment() == null || findResultsFragment().getListView() == null) {
            adsEnabled = false;
            return;
        }

        // The previous ad container is removed from both the list and the result screen before a
        // new one is created. Calling this method again would otherwise stack duplicate ad
        // headers.
        if (adContainer != null) {
            findResultsFragment().getListView().removeHeaderView(adContainer);
            if (findResultsFragment().getSearchResultScreen() != null) {
                findResultsFragment().getSearchResultScreen().removeHeaderView();
            }
        }

        adContainer = new FrameLayout(this);

        if (Platform.GOOGLE.equals(appConfigProvider.getPlatform())) {
            adManagerView = new AdManagerAdView(this);
            AdSize adSize = AdSize.a(this, ResourceUtilities.getScreenWidthDp(this));
            // An adaptive size based on the screen width in dp is offered, together with two fixed
            // sizes. The ad server picks one of them.
            adManagerView.setAdSizes(adSize, AdSize.i, AdSize.k);

            adManagerView.setAdUnitId(getResources().getString(R.string.J0));
            // The ad view stays hidden until an ad arrives. The listener then fades it in, and the
            // visibility check keeps the animation from replaying on later ads.
            adManagerView.setVisibility(View.GONE);

            adContainer.addView(adManagerView);
            // App events sent by the ad creative are routed to handleClassifiedAction, so an ad
            // can trigger in-app behaviour.
            adManagerView.setAppEventListener((name, info) -> BrowsingCategorySearchActivityAlt.this.handleClassifiedAction(name, info));

            publisherAdManager = new PublisherAdManager(adManagerView);
            publisherAdManager.setAdListener(new AdListener() {
                @Override
                public void C() {
                    super.C();
                    if (adManagerView.getVisibility() != View.VISIBLE) {
                        adManagerView.startAnimation(AnimationUtils.loadAnimation(BrowsingCategorySearchActivityAlt.this, R.anim.f));
                        adManagerView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }
            });
        } else if (JalveraServicesFactory.isHuaweiPlatform(this)) {
            applyAdRequestOptions();
            AdParam adParam = new AdParam.Builder().build();
            bannerView = new BannerView(this);
            String adId = getResources().getString(R.string.bj);
            bannerView.setAdId(adId);
            bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
            bannerView.loadAd(adParam);

            adContainer.addView(bannerView);
        }

        prepareAdHeader();
        // The header is added as not selectable (false), so taps on the ad are not reported as
        // list item clicks.
        findResultsFragment().getListView().addHeaderView(adContainer, null, false);
        if (findResultsFragment().getSearchResultScreen() != null) {
            findResultsFragment().getSearchResultScreen().addHeaderView(adContainer);
        }
    }

    public static HashMap getCategoryCache(BrowsingCategorySearchActivityAlt value)
    {
        return value.categoryCache;
    }

    public static HashMap getSearchCache(BrowsingCategorySearchActivityAlt value)
    {
        return value.itemIdCache;
    }

    public final boolean onMapMarkerSelected(MapSearchModel.MarkerObject markerModel, Marker marker, MapView osmMap) {
        MapSearchModel.MarkerObject markerObject = MapSearchModel.findOsmMarker(mapSearchModel, marker);
        int position = MapSearchModel.getMarkerObjects(mapSearchModel).indexOf(markerObject);
        mapAdapter.setSelectedPosition(position);
        if (mapViewMode == 1) {
            recyclerView.scrollToPosition(position);
        } else {
            // This offset puts the selected item near the vertical middle of the screen, leaving
            // 150 dp for the surrounding bars. For example, an 800 dp tall screen gives (800 -
            // 150) / 2 = 325 dp, converted to pixels.
            layoutManager.scrollToPositionWithOffset(position, ResourceUtilities.dpToPx(BrowsingCategorySearchActivityAlt.this, (ResourceUtilities.getScreenHeightDp(this) - 150) / 2));
        }
        MapSearchModel.refreshSelection(mapSearchModel, markerModel.getModel());
        showResultsPanel();
        // This marks the scroll as caused by a marker tap, so that item-change callbacks from the
        // recycler can tell it apart from a user swipe.
        isMarkerSelecting = true;
        recyclerView.scrollToPosition(position);
        // The map is centred on the tapped marker. Returning true tells the map that the tap was
        // handled.
        mapView.getController().e(marker.L());
        return true;
    }

    public static void onSearchCleared(BrowsingCategorySearchActivityAlt value)
    {
        value.resetFavoriteState();
    }

    public static void onCategorySelected(BrowsingCategorySearchActivityAlt value, long itemId)
    {
        value.onFavoriteIdSaved(itemId);
    }

    public static void onLocationUpdated(BrowsingCategorySearchActivityAlt value, Long searchId, boolean included, String size)
    {
        value.onFavoriteAdded(searchId, included, size);
    }

    public static void onShoppingSearch(BrowsingCategorySearchActivityAlt value, String first, String second)
    {
        value.searchShopping(first, second);
    }

    public static void onSearchParamsChanged(BrowsingCategorySearchActivityAlt value, String query, Long categoryId)
    {
        value.sendAdStatistics(query,categoryId);
    }

    public static void performKeywordSearch(BrowsingCategorySearchActivityAlt value, String keyword)
    {
        value.searchWithKeyword(keyword);
    }

    public void setFavoriteSearch(FavoriteSearchDetailObject favoriteSearchDetail) {
        // Only the first favorite search passed in is kept; later calls are ignored while a value
        // is already set.
        if (this.favoriteSearchDetail == null) {
            this.favoriteSearchDetail = favoriteSearchDetail;
        }
    }

    /**
     * Recursively walks down the first branch of the category tree and returns the category level to show.
     *
     * @param data category tree; the main categories are on the first level, their subcategories on the next one.
     * @return the categories of the reached level, or an empty list.
     */
    public final List<CategoryTreeObject> findCategoryChildren(List<CategoryTreeObject> data) {
        if (data.isEmpty()) return new ArrayList<>();
        // Recursion stops when the first node has no children, or when its first child is a leaf.
        // Only the first branch is ever followed; siblings are never visited.
        if (data.get(0).getCategoryObjectList().isEmpty() || data.get(0).getCategoryObjectList().get(0).getCategoryObjectList().isEmpty()) {
            if (data.get(0).getCategoryObjectList().isEmpty()) {
                return new ArrayList<>();
            }
            long id = data.get(0).getCategoryObjectList().get(0).getId();
            String categoryId = null;
            // The deepest selected category in the options fragment takes precedence. The
            // activity's own category list is used only when nothing is selected there.
            if (findOptionsFragment().getSelectedCategories() != null && !findOptionsFragment().getSelectedCategories().isEmpty()) {
                categoryId = findOptionsFragment().getSelectedCategories().get(findOptionsFragment().getSelectedCategories().size() - 1).getCategoryId();
            } else if (categories != null && !categories.isEmpty()) {
                categoryId = categories.get(categories.size() - 1).getCategoryId();
            }

            // If the leaf level's parent is the current category tree, or is the last selected
            // category, its children are shown. Otherwise the parent level is returned, so the
            // user sees siblings and not an empty list.
            if ((categoryTree != null && categoryTree.getId() == id) || (categoryId != null && categoryId.equals(String.valueOf(id)))) {
                return data.get(0).getCategoryObjectList().get(0).getCategoryObjectList();
            }

            return data.get(0).getCategoryObjectList();
        }
        return findCategoryChildren(data.get(0).getCategoryObjectList());
    }

    public static boolean isLongIdAllowed(BrowsingCategorySearchActivityAlt value, long googlePlayServicesAvailabilityListener)
    {
        return value.isInLoadedFavoriteIds(googlePlayServicesAvailabilityListener);
    }

    public static void bindSummaryView(BrowsingCategorySearchActivityAlt value, TextView holder, ClassifiedSummaryObject data)
    {
        value.setPriceText(holder, data);
    }

    public static boolean hasOptionsState(BrowsingCategorySearchActivityAlt value)
    {
        return value.isLocationServiceEnabled();
    }

    public static Bundle getSavedState(BrowsingCategorySearchActivityAlt value)
    {
        return value.savedState;
    }

    public static boolean isNativeAdVisible(BrowsingCategorySearchActivityAlt value, NativeAdContent model)
    {
        return value.isVolvoAd(model);
    }

    public static void dismissSnackbar(Snackbar alertDialog, View view)
    {
        alertDialog.z();
    }

}
