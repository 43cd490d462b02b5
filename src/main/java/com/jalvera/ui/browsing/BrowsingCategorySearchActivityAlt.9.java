package com.jalvera.ui.browsing;
import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.gson.Gson;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.banner.BannerView;
import com.jalvera.Configuration;
import com.jalvera.R;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.util.LocationUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.publishing.PublisherAdManager;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.RateUsDialogUtil;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.PagedListFragment;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.paris.response.UserVerificationModel;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.browsing.search.SearchViewModel;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * UI controller for browsing category search. Fragments like {@link ClassifiedOptionsFragment}, {@link PagedListFragment} and {@link SearchOptionsListFragment} pass details to this controller.
 */
@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SearchOptionsListFragment.Listener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived, PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack
{
    public SharedPreferences preferences;
    public JalveraMapManager mapManager;
    public View filterView;
    public SnappyRecyclerView recyclerView;
    public int pendingRequestCode;
    public int browsingType;
    public boolean autoSelectFirst;
    public List searchParameters;
    public boolean hasLocationFilter;
    public boolean isLocationRequested;
    public boolean allowCustomRenderers;
    public boolean skipCategorySearch;
    public String geoLocationLongitude;
    public String categoryPath;
    public String categoryPath2;
    public boolean resumed;
    public boolean isMapFullscreen;
    public BannerView bannerView;
    public boolean bannerShown;
    public List pendingItems;
    public Bundle savedState;
    public boolean favoriteDialogShown;
    public String adUrlPath;
    public AdManagerAdView adManagerView;
    public boolean fragmentReady;
    public HashMap itemIdCache;
    public HashMap categoryCache;
    public boolean isMapVisible;
    public View filterPanelView;
    public LinearLayout filterLayout;
    public TextView mapInfoTextView;
    public View emptyStateView;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public OptionsMenuView optionsMenuView;
    public BrowsingAdNetwork adNetwork;
    public ImageView mapIcon;
    public String campaignType;
    public Set favoriteIds;
    public String cityName;
    public boolean savedIds;
    public TouchableWrapper touchableWrapper;
    public AdManagerAdRequest adRequest;
    public boolean virtualTourEnabled;
    public int mapViewMode;
    public boolean isSearchStarted;
    public boolean featureFlagsLoaded;
    public String favoriteTitle;
    public boolean categorySearchMode;
    public AppConfigProvider appConfigProvider;
    public FeatureDiscoveryShowCaseManager featureDiscoveryManager;
    public ConstraintLayout constraintContainer;
    public ViewGroup filterContainer;
    public TextView emptyStateTitle;
    public TextView emptyStateMessage;
    public SearchViewModel searchViewModel;
    public OneTrustManager oneTrustManager;
    public LocationPermissionSource locationPermissionSource;
    public Boolean isAdTrackingEnabled;
    public Handler handler;
    public Runnable mapSwitchRunnable;
    public ClassifiedRepository classifiedRepository;
    public PublisherAdManager publisherAdManager;

    public enum LocationPermissionSource
    {
        SUB_CLASS,
        GENERAL
    }

    public final void hideFilterPanel()
    {
        filterContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.g));
        filterContainer.setVisibility(View.GONE);
        emptyStateView.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
    }

    public final void loadAdRequest(boolean hideExisting) {
        // The Huawei platform loads the HMS banner and returns before the AdManager view is
        // checked, so adManagerView may be null there.
        if (Platform.HUAWEI.equals(appConfigProvider.getPlatform())) {
            loadBanner();
            return;
        }
        if (adManagerView == null) {
            return;
        }
        prepareAdView();
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String[] testDeviceIds = Configuration.testDeviceIds;
        // Test device ids are set on MobileAds globally, not on this one request, and only when
        // the configuration provides them.
        if (testDeviceIds != null) {
            List<String> list = new ArrayList<>();
            for (String id : testDeviceIds) {
                list.add(id);
            }
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(list).build());
        }
        // The extras bundle is built twice. A null result means no non-personalized extras are
        // attached.
        if (addNonPersonalizedAdsFlag(savedState) != null) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, addNonPersonalizedAdsFlag(savedState));
        }
        try {
            // setContentUrl throws IllegalArgumentException for an invalid URL, for example when
            // adUrlPath makes it malformed. The request then falls back to the bare host.
            builder.setContentUrl("https://www.listings.example" + adUrlPath);
        } catch (IllegalArgumentException e) {
            builder.setContentUrl("https://www.listings.example");
        }
        adRequest = builder.build();
        // The view is hidden and animated only if it is not already GONE, so the hide animation is
        // not replayed.
        if (hideExisting && adManagerView.getVisibility() != View.GONE) {
            adManagerView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.h));
            adManagerView.setVisibility(View.GONE);
        }
        if (publisherAdManager != null) {
            publisherAdManager.loadAd(adRequest);
        }
        // An ad is inserted into the list only when more than five items are pending. For example,
        // 6 pending items load the ad and 5 do not.
        if (pendingItems != null && pendingItems.size() > 5) {
            loadAdIntoList();
        }
    }

    public final void showFilterPanel()
    {
        if (isSearchStarted) {
            // The filter container is shown only while the touchable wrapper is visible. The
            // filter layout is also skipped on TOGG and when the map is not Google Maps.
            if (touchableWrapper.getVisibility() != View.GONE) {
                filterContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.e));
                filterContainer.setVisibility(View.VISIBLE);
                emptyStateView.setVisibility(View.VISIBLE);
                if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
                    if (mapManager.isGoogleMaps()) {
                        filterLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    public final boolean ensureLocationPermission(final SearchOptionsListFragment.LocationEnabledCallback callback)
    {
        // Both fine and coarse location must be granted. Missing either one starts the request
        // with code 1003.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.checkPermissions(this, 1003, PermissionUtils.LOCATION_PERMISSIONS, new PermissionUtils.PermissionListener() {
                @Override
                public void onPermissionGranted(int requestCode) {
                    // The callback runs only if location services are already enabled. Otherwise
                    // handleLocationEnabled is passed along to run later.
                    if (LocationUtils.checkLocationEnabled(BrowsingCategorySearchActivityAlt.this, () -> handleLocationEnabled(BrowsingCategorySearchActivityAlt.this))) {
                        if (callback != null) {
                            callback.onLocationEnabled();
                        }
                    }
                }

                @Override
                public void onPermissionDenied(int requestCode) {
                    // When permission is denied, the request is repeated through the platform API,
                    // only on API 23 and above, with the same request code 1003.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(PermissionUtils.LOCATION_PERMISSIONS, 1003);
                    }
                }
            });
            return false;
        }
        // Returns false while a permission request is in flight. Once both location permissions
        // are held, it returns the negation of checkLocationEnabled, which is also given
        // requestLocationAccess as its action.
        return !LocationUtils.checkLocationEnabled(this, () -> requestLocationAccess());
    }

    public final void hideTouchPoint() {
        savedIds = false;
        constraintContainer.setVisibility(View.GONE);
    }
    public final void showRateUsDialog(Boolean value)
    {
        RateUsDialogUtil.showIfNeeded(this,appConfigProvider);
    }

    public void scheduleMapNavigation() {
        // The handler must already be non-null here.
        if (mapSwitchRunnable != null) {
            handler.removeCallbacks(mapSwitchRunnable);
        }
        final Context context = getContext2();
        // The stored log has the form primary/secondary/view, here MAP/NAVIGATE/MAP.
        String searchLog = SearchTypePrimary.MAP + "/" + SearchTypeSECONDARY.NAVIGATE + "/" + SearchTypeView.MAP;
        SharedPreferencesProvider.getPreferences(context).edit().putString("SEARCH_TYPE_LOG", searchLog).apply();
        // Any earlier pending runnable is removed first, so rapid calls collapse into one. Only
        // the last call runs addGeoParams, 600 ms after it was made.
        mapSwitchRunnable = () -> addGeoParams();
        handler.postDelayed(mapSwitchRunnable, 600L);
    }

    public final void openMapView() {
        trackEventBasic(GAHelper.Events.MAP_BUTTON_CLICKED);
        trackEventBasic(GAHelper.Events.SEARCH_RESULTS_MAP);
        // Records that the permission flow started from the map, and registers this activity for
        // the result.
        locationPermissionSource = LocationPermissionSource.SUB_CLASS;
        PermissionUtils.registerListener(this, this);

        // Markers and bounds are updated only when a location or address filter is present.
        if (hasLocationFilter || hasAddressFilter()) {
            updateMapMarkersAndBounds();
        }

        mapInfoTextView.setVisibility(View.VISIBLE);
        initMapToolbar();
        resetFilterState();
    }

    @Override
    public void onSearchResponse(List itemList, UserVerificationModel verificationModel, Parcelable facetableTypeMap, Parcelable searchResultCount, int totalCount, List searchedSections, SearchMetaObject searchMetaObject) {
        onSearchResultsLoaded(itemList, facetableTypeMap, searchResultCount, totalCount, searchedSections, searchMetaObject);

        // The campaign result event is sent only when campaignType is neither null nor empty.
        if (!ValidationUtilities.isNullOrEmpty(campaignType)) {
            sendSearchResultEvent();
        }
    }

    public final void refreshMapIfNeeded() {
        // The view type is restored only while custom renderers are off.
        if (!allowCustomRenderers) {
            restoreViewType();
        }
    }

    public final void loadBanner() {
        applyAdRequestOptions();

        if (bannerView != null) {
            AdParam adParam = new AdParam.Builder().build();
            bannerView.loadAd(adParam);
        }
    }

    public void initMapToolbar()
    {
        mapIcon.setImageDrawable(getResources().getDrawable(R.drawable.Y5));
        // The menu height is set to its opened height each time the map toolbar is set up.
        optionsMenuView.setHeight(optionsMenuView.getOpenedMenuHeight());
    }

    @Override
    public void onFirstResponse() {
        applySearchFilters(findOptionsFragment().getSearchParameters(), true);

        // Category search strips the sorting parameters from searchParameters before the request
        // is built.
        if (categorySearchMode && !skipCategorySearch) {
            removeSortingParams();
            findResultsFragment().startRequest(getModel().search.categorySearch(searchParameters, categoryPath, categoryPath2, true));
        } else {
            boolean isFavoriteSearch = favoriteSearchDetail != null;
            // Marks the request as a favorite search whenever favoriteSearchDetail is set.
            findResultsFragment().startRequest(getModel().search.classifiedSearch(searchParameters, null, isFavoriteSearch, "", allowCustomRenderers, true, true, cityName));
        }
    }

    public final void showSaveSearchDiscovery() {
        ArrayList<FeatureDiscoveryShowCaseManager.ShowCaseType> types = new ArrayList<>();
        types.add(FeatureDiscoveryShowCaseManager.ShowCaseType.BROWSING_CATEGORY_SEARCH_FAVOURITE);
        // The dialog is skipped while bannerShown is true or when the showcase manager declines.
        // The orientation is locked to portrait only when it is shown.
        if (!bannerShown && featureDiscoveryManager.shouldShow(types)) {
            FeatureDiscoveryDialogFragment discoveryDialog = FeatureDiscoveryDialogFragment.Companion.newInstance(FeatureDiscoveryShowCaseManager.ShowCaseType.BROWSING_CATEGORY_SEARCH_FAVOURITE);
            discoveryDialog.setClickListener(this);
            discoveryDialog.show(getSupportFragmentManager(), "FeatureDiscoveryDialogFragment");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public final void updateFavoriteId(Long favoriteId, boolean add) {
        // favoriteId is unboxed here, so it must not be null. A zero id is ignored, and nothing
        // happens until favoriteIds has been restored.
        if (favoriteId != 0 && favoriteIds != null) {
            if (add) {
                favoriteIds.add(favoriteId);
            } else {
                favoriteIds.remove(favoriteId);
            }
        }
    }

    public final void onFeatureFlagsLoaded(Resource<FeatureFlagModel> resource) {
        featureFlagsLoaded = true;
        // Flags here only switch features on. They are never reset to false, so a failed or null
        // resource leaves earlier values in place. requestFilterRefresh runs in every case.
        if (resource != null && resource.getState() == DataState.SUCCESS) {
            if (resource.getData().isSmartTextSearchAvailable()) {
                // Location is requested for smart text search only when browsingType is 1.
                if (1 == browsingType) {
                    isLocationRequested = true;
                }
            }
            if (resource.getData().isValuationScaleDisplayForSearchEnabled()) {
                isMapFullscreen = true;
            }
            if (resource.getData().isVirtualTourSearchResultIconEnabled()) {
                virtualTourEnabled = true;
            }
            if (resource.getData().isFeatureDiscoveryMobilSaveSearchEnable()) {
                showSaveSearchDiscovery();
            }
        }
        requestFilterRefresh();
    }

    public final void updateResultCountLabel(int count) {
        // "%1$,d " uses the locale's grouping separator. For example, 12345 becomes "12.345 " in a
        // Turkish locale. Counts of zero or below always show 0 with the nz string, whatever
        // bannerShown is.
        String formattedCount = "%1$,d ";
        String subtitle;
        if (count > 0) {
            if (bannerShown) {
                subtitle = String.format(getModel().locale, formattedCount + getString(R.string.Ys), count);
            } else {
                subtitle = String.format(getModel().locale, formattedCount + getString(R.string.nz), count);
            }
        } else {
            subtitle = String.format(getModel().locale, formattedCount + getString(R.string.nz), 0);
        }
        setActionBarSubtitle(subtitle);
    }

    public final void showTouchPoint(final OtobidTouchPointRemoteDataModel model){
        // savedIds is set to true even when the touch point ends up hidden.
        savedIds = true;
        // The touch point is shown only when getShow() is exactly TRUE, so null hides it. Blank
        // texts leave the previous label text in place.
        if (model != null && Boolean.TRUE.equals(model.getShow())) {
            constraintContainer.setVisibility(View.VISIBLE);
            if (model.getText() != null && !model.getText().isBlank()) {
                emptyStateTitle.setText(model.getText());
            }
            if (model.getButtonText() != null && !model.getButtonText().isBlank()) {
                emptyStateMessage.setText(model.getButtonText());
            }
            constraintContainer.setOnClickListener(v -> openOtobidButtonUrl(model,v));
        } else {
            constraintContainer.setVisibility(View.GONE);
        }
    }

    public final boolean handleSectionsFilter(final SearchMetaObject response) {
        if (response != null && !ValidationUtilities.isEmpty(response.getSections())) {
            Gson gson = new Gson();
            final String sectionsList = gson.toJson(response.getSections());
            // Matches on the Gson JSON text of the sections, so the ids must serialize as quoted
            // strings under the key "id". It returns true only when 3517 appears together with
            // 3530 or 3531; the meta is then handed to the options fragment and the caller is told
            // it was consumed.
            if (sectionsList.contains("\"id\":\"3517\"") &&
                    (sectionsList.contains("\"id\":\"3530\"") || (sectionsList.contains("\"id\":\"3531\"")))) {
                findOptionsFragment().applySearchMeta(response);
                return true;
            }
        }
        return false;
    }

    public final void restoreFavorites(Bundle savedState) {
        if (savedState != null) {
            // The restored set may be absent. It is then replaced with a LinkedHashSet, which
            // keeps insertion order.
            favoriteIds = (Set) savedState.getSerializable("favorite_classifieds");
        }
        // The set is never left null after this method runs.
        if (favoriteIds == null) {
            favoriteIds = new LinkedHashSet<>();
        }
    }

    public final void openGoogleMapsTerms(View v)
    {
        String url = "https://www.google.com/intl/tr_US/help/terms_maps.html";
        startActivity(InAppBrowserActivity.createBaseIntent(this, url));
    }

    public final void resetFavoriteTitle() {
        favoriteDialogShown = false;
        favoriteTitle = null;
    }

    public final void applyAdRequestOptions() {
        // A purpose consent of 0 switches HMS ads to non-personalized. Any other value leaves the
        // request options unchanged.
        if (oneTrustManager.getPurposeConsent() == 0) {
            HwAds.setRequestOptions(HwAds.getRequestOptions().toBuilder().setNonPersonalizedAd(1).build());
        }
    }

    public final void setupMapManager()
    {
        if (PermissionUtils.hasLocationPermission(this)) {
            // My-location is enabled only when permission is already held. The info window view is
            // inflated without a parent.
            mapManager.setMyLocationEnabled(true);
        }
        mapManager.setOnCameraChangeListener(marker -> handleMarkerClick(marker));
        mapManager.setOnMapClickListener(this);
        mapManager.setInfoWindowView(getLayoutInflater().inflate(R.layout.af, null));
        mapManager.setRotateGesturesEnabled(false);
        mapManager.hideInfoWindows();
    }

    public final void openMapFromList() {
        pendingRequestCode = 0;
         // commit() writes synchronously, so the "map" view type is stored before restoreViewType
         // runs.
         preferences.edit().putString("last_selected_view_type", "map").commit();
        allowCustomRenderers = true;
        restoreViewType();

        final Context context = getContext2();
        String searchLog = SearchTypePrimary.MAP + "/" + SearchTypeSECONDARY.NOT_APPLICABLE + "/" + SearchTypeView.MAP;
        SharedPreferencesProvider.getPreferences(context).edit().putString("SEARCH_TYPE_LOG", searchLog).apply();
        openMapView();
    }

    public final List removeSortingParams() {
        // Iterates over a copy while removing from the live list, which avoids a
        // ConcurrentModificationException. The copy is returned with any "sorting" entries still
        // in it. When syncOptionsEnabled() is true, nothing is removed.
        List originalParams = new ArrayList(searchParameters);
        if (!syncOptionsEnabled()) {
            for (KeyValuePair param : (List<KeyValuePair>) originalParams) {
                if (TextUtils.equals(param.getKey(), "sorting")) {
                    searchParameters.remove(param);
                }
            }
        }
        return originalParams;
    }

    public final void toggleOptionsPanel(final boolean animate)
    {
        final SearchOptionsListFragment optionsFragment = findOptionsFragment();
        final View optionsView = optionsFragment.getView();
        if (optionsView == null) {
            return;
        }

        // Before the fragment is ready, the options view is only hidden and marked as map-visible.
        // Animations and the menu refresh are skipped.
        if (!fragmentReady) {
            optionsView.setVisibility(View.GONE);
            isMapVisible = true;
            return;
        }

        configureOptionsList(optionsFragment);
        // With isSearchStarted false, showFilterPanel does nothing until hideOptionsPanel sets it
        // back to true.
        isSearchStarted = false;

        hideFilterPanel();
        if (animate) {
            optionsView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.e));
            filterView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a));
            filterPanelView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.a));
        }

        optionsView.setVisibility(View.VISIBLE);
        filterView.setVisibility(View.VISIBLE);
        filterPanelView.setVisibility(View.VISIBLE);
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onInputsConfirmed(String summary, ArrayList removedParams, String tag)
    {
        switch(tag) {
            case "dialogTagfavoriteSearchShowcase":
                // The favorite sheet opens only when the confirmed summary equals the gA string.
                if (TextUtils.equals(summary, getString(R.string.gA))) {
                    openSaveFavoriteSheet();
                }
                break;
            case "dialogTagPermissionInfo":
                // Bb asks the system for permission directly, and Cb delegates the request to the
                // view model. Both return without calling super.
                if (TextUtils.equals(getString(R.string.Bb), summary)) {
                    PermissionUtils.registerListener(this, this);
                    PermissionUtils.requestLocationPermission(this);
                } else if (TextUtils.equals(getString(R.string.Cb), summary)) {
                    searchViewModel.requestLocationPermission();
                }
                return;
            default:
                break;
        }
        // Unhandled tags, and the favorite showcase tag, fall through to the superclass.
        super.onInputsConfirmed(summary, removedParams, tag);
    }

    public final void updateAdNetworkParams(List oldSearchParams, List newSearchParams) {
        // Runs only after a saved state exists and both parameter lists are non-null. When the
        // parameters differ, the ad network is updated and both caches are cleared.
        if (savedState != null && oldSearchParams != null && searchParameters != null) {
            boolean parametersChanged = !ValidationUtilities.areEqual(oldSearchParams, newSearchParams);
            if (parametersChanged) {
                adNetwork.updateSearchParameters(appConfigProvider.getApp().equals(App.PRO), oldSearchParams, findOptionsFragment().getCategoryInfo());
                itemIdCache.clear();
                categoryCache.clear();
            }
        }
    }

    public final void setupSwipeToDismiss() {
        // mapViewMode 1 swipes items down; any other mode swipes them right.
        boolean isAlternateMode = mapViewMode == 1;
        int flags = isAlternateMode ? ItemTouchHelper.DOWN : ItemTouchHelper.RIGHT;

        // Drag flags are 0, so onMove is never reached by a drag even though it returns true.
        ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, flags) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                handleItemSwiped(BrowsingCategorySearchActivityAlt.this);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public final void openMapFromMenu() {
        pendingRequestCode = 0;
         // commit() writes synchronously, so the "map" view type is stored before restoreViewType
         // runs.
         preferences.edit().putString("last_selected_view_type", "map").commit();
        allowCustomRenderers = true;
        restoreViewType();

        final Context context = getContext2();
        String searchLog = SearchTypePrimary.MAP + "/" + SearchTypeSECONDARY.NOT_APPLICABLE + "/" + SearchTypeView.MAP;
        SharedPreferencesProvider.getPreferences(context).edit().putString("SEARCH_TYPE_LOG", searchLog).apply();
        openMapView();
    }

    public final void refreshFilterLayout() {
        if (mapViewMode == 1) {
            setupAlternateLayout();
        } else {
            setupDefaultLayout();
        }
    }

    public final void hideOptionsPanel(final boolean animate)
    {
        // The flags are updated before the null check, so they change even if the options view is
        // missing.
        isMapVisible = false;
        resumed = true;
        final SearchOptionsListFragment optionsFragment = findOptionsFragment();
        final View optionsView = optionsFragment.getView();
        if (optionsView == null) {
            return;
        }

        if (animate) {
            filterView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.b));
            optionsView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.g));
            filterPanelView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.b));
        }

        filterView.setVisibility(View.GONE);
        optionsView.setVisibility(View.GONE);
        filterPanelView.setVisibility(View.GONE);
        // This must be set before showFilterPanel below, which returns early while it is false.
        isSearchStarted = true;

        resetSearchState();
        // post defers the callback to a later message on the view's queue, after the visibility
        // changes above have been applied.
        optionsView.post(() -> onOptionsPanelHidden(optionsFragment));

        showFilterPanel();
        supportInvalidateOptionsMenu();
    }
}
