package com.jalvera.ui.browsing;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.huawei.hms.ads.banner.BannerView;
import com.jalvera.R;
import com.jalvera.api.UserPreferences;
import com.jalvera.api.VisitedClassifiedUtils;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.app.ForegroundBackgroundComponentRegistery;
import com.jalvera.arch.app.location.LocationLiveData;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.projects.search.EstateProjectSearchViewModel;
import com.jalvera.arch.ui.view.AnimatedImageView;
import com.jalvera.arch.ui.view.AnimatedImageViewUIModel;
import com.jalvera.arch.ui.view.AnimationType;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.publishing.PublisherAdManager;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.ShowCaseUtils;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.PagedListFragment;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.base.location.JalveraLocationManager;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.model.search.classified.entity.NativeAdContent;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.dialogs.NativeAdCallUserDialog;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.browsing.search.SearchViewModel;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;
import com.jalvera.ui.supplementary.InAppBrowserActivity;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener,
        SearchOptionsListFragment.Listener,
        PagedListFragment.Listener,
        MenuItem.OnMenuItemClickListener,
        FavoriteSearchTitleDialogFragment.Listener,
        ClearSearchParameterDialogFragment.Listener,
        PagedListFragment.OnSearchResponseArrived,
        PagedListFragment.CuratedSearchListener,
        PagedListFragment.RequestListener,
        JalveraOnMapReadyCallback,
        JalveraOnMapClickListener,
        TouchableWrapper.UpdateMapAfterUserInteraction,
        MapRecyclerViewAdapter.OnItemClickListener,
        SnappyRecyclerView.OnItemChangedInRecyclerView,
        SearchOptionsListFragment.OnSearchMetaResponseArrived,
        PermissionUtils.PermissionGrantedListener,
        OptionsMenuView.OptionsMenuClickListener,
        ClassifiedOptionsFragment.ClassifiedOperationsListener,
        FavoriteListBottomSheetFragment.Listener,
        MobileServicesErrorDialogFragment.Listener,
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
        OnAdManagerAdViewLoadedListener,
        ForegroundBackgroundAware,
        FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener,
        BrowsingAdNetwork.BrowsingAdNetworkCallBack
{
    public static LinkedHashSet selectedListingIds;
    public static String lastSearchQuery = "";
    public SharedPreferences preferences;
    public TouchableWrapper touchableWrapper;
    public List categories;
    public Fragment currentFragment;
    public BrowsingAdNetwork adNetwork;
    public double savedValue;
    public TextView emptyStateTextView;
    public JalveraLocationManager jalveraLocationManager;
    public MyLocationNewOverlay myLocationOverlay;
    public boolean isRestoring;
    public LinearLayout bottomBar;
    public POISummary poiSummary;
    public MapSearchModel mapSearchModel;
    public OptionsMenuView optionsMenuView;
    public ClassifiedRepository classifiedRepository;
    public SearchMetaObject searchMeta;
    public ImageView mapIcon;
    public SearchViewModel searchViewModel;
    public SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback;
    public boolean mapInitialized;
    public List searchParameters;
    public boolean isSearchStarted;
    public int mapViewMode;
    public AppConfigProvider appConfigProvider;
    public boolean fragmentReady;
    public int pendingRequestCode;
    public boolean resultsLoaded;
    public JalveraMapManager mapManager;
    public Menu optionsMenu;
    public boolean active;
    public AnimatedImageView animatedIcon;
    public String categoryId;
    public ArrayList filterNames;
    public OneTrustManager oneTrustManager;
    public String selectedCategoryId;
    public PublisherAdManager publisherAdManager;
    public MenuItem favoriteMenuItem;
    public Set favoriteIds;
    public LocationLiveData locationLiveData;
    public AdManagerAdView adManagerView;
    public BannerView bannerView;
    public UserPreferences userPreferences;
    public FrameLayout bannerContainer;
    public Boolean isAdTrackingEnabled;
    public boolean allowCustomRenderers;
    public final String pageName;
    public boolean isInBackground;
    public boolean bannerShown;
    public final MutableLiveData stateLiveData;
    public boolean adRequested;
    public boolean categorySearchMode;
    public boolean generalPermissionPending;
    public String campaignType;
    public List adapterItems;
    public Double averagePrice;

    /**
     * removes the city, town and quarter filters from the search parameters
     */
    public final void clearAddressParams() {
        // Iterate over a copy so that removing entries from searchParameters inside the loop
        // cannot throw ConcurrentModificationException.
        List list = new ArrayList<>(searchParameters);
        for (KeyValuePair pair : (List<KeyValuePair>) list) {
            // Only the address_city, address_town and address_quarter pairs are removed; every
            // other pair stays. Each matching pair in the copy is removed, so repeated address
            // keys are cleared too.
            if (!TextUtils.equals(pair.getKey(), "address_city") && !TextUtils.equals(pair.getKey(), "address_town")
                    && !TextUtils.equals(pair.getKey(), "address_quarter")) {
                continue;
            }
            searchParameters.remove(pair);
        }
        // Clearing the copy leaves searchParameters untouched.
        list.clear();
    }

    public final void observeLocation(boolean z) {
        // The same flag z goes with every location result while this observer stays registered.
        // The observer is bound to this activity's lifecycle.
        locationLiveData.observe(this, data -> onLocationResult(z, data));
    }

    public final void switchToListView() {
        // Request code 1 marks list mode, the same value the R.id.BP menu branch sets. commit()
        // writes the view type synchronously, so restoreViewType reads "list" right after.
        pendingRequestCode = 1;
        preferences.edit().putString("last_selected_view_type", "list").commit();
        restoreViewType();
        initDefaultState();
    }

    public final void requestMissingPermissions(String[] requestedPermission) {
        // Only permissions not yet granted are collected. When all are granted, no request is made
        // and no permission callback follows.
        ArrayList<String> permissionsNeeded = new ArrayList<>();
        for (String permission : requestedPermission) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }

        if (permissionsNeeded.size() > 0) {
            // Every request from here uses request code 1, whatever permissions it holds.
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes without a case are passed to super only.
        switch (requestCode) {
            case 6001:
                // 6001 results belong to the options fragment and are forwarded unchanged.
                findOptionsFragment().onActivityResult(requestCode, resultCode, data);
                break;

            case 1001:
                if (resultCode == RESULT_OK) {
                    // Missing extras fall back to id 0 and "no favorite change". The intent is
                    // read only when the result is RESULT_OK.
                    Long tmpClassifiedItemId = data.getLongExtra("classified_item_id", 0L);
                    boolean isFavouriteStatusChanged = data.getBooleanExtra("fav_change", false);
                    updateFavoriteId(tmpClassifiedItemId, isFavouriteStatusChanged);
                    if(findResultsFragment().getSearchResultScreen() != null) {
                        findResultsFragment().onFavoriteToggled(tmpClassifiedItemId, isFavouriteStatusChanged);
                    }
                }
                // This runs for any result code. The ad is reloaded only off TOGG and only when
                // the list is scrolled to its first row.
                if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
                    if (findResultsFragment().getListView().getFirstVisiblePosition() == 0) {
                        loadAdRequest(false);
                    }
                }
                selectedListingIds = VisitedClassifiedUtils.getVisitedSet(this);
                if (!selectedListingIds.isEmpty()) {
                    // The set is a LinkedHashSet, so its last element is the most recently
                    // inserted id. An empty set keeps the previous lastSearchQuery.
                    lastSearchQuery = selectedListingIds.toArray()[selectedListingIds.size() - 1].toString();
                }
                break;
            case 110:
                // For 110 the result code is ignored. The GPS provider state itself decides
                // whether location is connected.
                LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    locationLiveData.connect();
                }
                break;

            // For 23802, location connects only when the user accepted (RESULT_OK).
            case 23802:
                if (resultCode == RESULT_OK) {
                    locationLiveData.connect();
                }
                break;

            case 1004:
                if (resultCode == RESULT_OK) {
                    openSaveFavoriteSheet();
                }
                break;
        }
    }

    /**
     * overridden method for handling proper back-stack navigation
     */
    @Override
    public void onBackPressed() {
        if (isSearchStarted) {
            // The exit sheet appears only with more than three parameters, when the preference has
            // not turned it off (it defaults to true), and when no permission flow is pending.
            if (searchParameters != null && searchParameters.size() > 3 && preferences.getBoolean("CLEAR_SEARCH_PARAMETER_DIALOG_VISIBLE", true) && !generalPermissionPending) {
                showExitBottomSheet();
            } else {
                // As task root, back would leave the app, so the parent activity is started first.
                if (isTaskRoot()) {
                    // then it will handle the up navigation itself
                    startActivity(NavUtils.getParentActivityIntent(this));
                }

                if(isAdTrackingEnabled) {
                    // A campaign screen opens on exit for every campaign type except "BANNER".
                    if(!campaignType.equals("BANNER")) {
                        getAppNavigatorProvider().navigateToCampaign(this, campaignType);
                    }
                }

                // Both analytics dimensions are cleared before the activity finishes, so later
                // screens do not carry them.
                GAHelper.setDimensionFlag(null);
                GAHelper.setDimensionValue(null);

                super.onBackPressed();
            }
        } else {
            // Before a search starts, back only closes the options panel and the activity stays.
            hideOptionsPanel(false);
        }
    }

    @Override
    public void onBackground() {
        isInBackground = true;
    }

    @Override
    public void onClick(final View view) {
        // Applying filters closes the panel, refreshes results, clears the pending permission
        // state and reloads the ad.
        if (view.getId() == R.id.jN) {
            hideOptionsPanel(true);
            requestFilterRefresh();
            generalPermissionPending = false;
            loadAdRequest(false);
        } else if (view.getId() == R.id.hx) {
            bottomBar.setVisibility(View.VISIBLE);
            if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
                trackEventSimple("Arama Sonuç", "paging bir sonraki önceki sayfa için tıklandı");
            }
            // In banner mode paging goes through the estate project view model instead of the
            // results fragment.
            if (bannerShown) {
                ((EstateProjectSearchViewModel) getEstateListFragment().getViewModel()).retrySearch();
            } else {
                findResultsFragment().loadNextPage();
            }
        } else if (view.getId() == R.id.jx) {
            bottomBar.setVisibility(View.VISIBLE);
            if (bannerShown) {
                ((EstateProjectSearchViewModel) getEstateListFragment().getViewModel()).loadNextPage();
            } else {
                findResultsFragment().loadPreviousPage();
            }
        } else if (view.getId() == R.id.Mw) {
            // normal map
            updateMapType(1);
        } else if (view.getId() == R.id.Nw) {
            // satellite map
            updateMapType(2);
        } else if (view.getId() == R.id.Op) {
            updateMenuToggleIcon();
        } else if (view.getId() == R.id.xI) {
            ArrayList<String> searchParams = new ArrayList<>(categories);
            executeAction(getActionFactory().search.categoryFilter(searchParams));
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The orientation is stored before the filter layout and swipe handling are rebuilt, since
        // both follow the new configuration.
        mapViewMode = newConfig.orientation;
        refreshFilterLayout();
        setupSwipeToDismiss();

        animatedIcon.setVisibility(enableShoppingModeIfNeeded());
    }

    /**
     * creates the basic gui components
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Set before super.onCreate so the window is configured before any content is attached.
        setFullscreenLayout(true);

        super.onCreate(savedInstanceState);

        MobileAds.initialize(this, initializationStatus -> onAdInitialized(initializationStatus));

        readIntentExtras();
        loadDefaultTitle();

        showResultsFragment();

        searchViewModel = new SearchViewModel(getApplication());
        mapManager = JalveraServicesFactory.createMapManager(this);
        adNetwork = new BrowsingAdNetwork();
        adNetwork.setListener(this);

        getFeatureFlagUseCase().getFlags().observe(this, resource -> onFeatureFlagsLoaded(resource));

        userPreferences = new UserPreferences(this);

        locationLiveData = new LocationLiveData(this);
        observeLocation(false);

        // Only the TOGG platform uses this location manager. Its listeners are removed when
        // location is off, and callbacks are delivered on the main looper.
        if (Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            jalveraLocationManager = JalveraServicesFactory.createLocationManager(this);
            if(!jalveraLocationManager.isLocationEnabled()){
                jalveraLocationManager.removeAllListeners();
            }
            jalveraLocationManager.setLooper(getApplicationContext().getMainLooper());
        }

        if(searchViewModel.hasLocationPermission()){
            showLocationPermissionDialog();
        }

        initExcludedCategoryIds();

        active = true;

        mapManager.initialize(this);
        currentFragment = mapManager.getFragment();
        mapManager.getMapAsync(this);
        mapSearchModel = new MapSearchModel();

        mapViewMode = getResources().getConfiguration().orientation;
        loadFavoriteIds();
        restoreFavorites(savedInstanceState);

        // A failure here is only logged, so onCreate goes on.
        try {
            getSelf().setCurrentActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // init preferences
        preferences = getSharedPreferences("com.jalvera.ui.prefs", MODE_PRIVATE);

        initViews();

        restoreSearchOptions();

        if (poiSummary != null) {
            emptyStateTextView.setVisibility(View.VISIBLE);
        }

        emptyStateTextView.setOnClickListener(view -> openGoogleMapsTerms(view));

        // Do the initial query, if this is a fresh launch
        if (!isRestoring) {
            isSearchStarted = true;
            loadOtobidTouchPoint();
        }

        // The saved state brings back the search meta and the map flag, and tells the options
        // fragment it is being restored.
        if (savedInstanceState != null) {
            if (savedInstanceState.getParcelable("searchMetaObject") != null) {
                searchMeta = (SearchMetaObject) savedInstanceState.getParcelable("searchMetaObject");
            }
            allowCustomRenderers = savedInstanceState.getBoolean("mapActive", false);
            findOptionsFragment().setRestoredState(true);
        }

        // With meta available, the options are bound at once. Without it, the result count comes
        // from the results fragment, except in banner mode.
        if (searchMeta != null) {
            fragmentReady = true;
            hideOptionsPanel(false);
            findOptionsFragment().bindSearchMeta(searchMeta, categorySearchMode, false);
            onMetaUpdated(searchMeta);
        } else {
            if (!bannerShown) {
                updateResultCountLabel(findResultsFragment().getTotalResultCount());
            }
            hideOptionsPanel(false);
            refreshFilterLayout();
            setupSwipeToDismiss();
        }

        // Show the showcase on the refine layout once
        if (!searchViewModel.getLocationPending() && hasSpecialCategories()) {
            try {
                ShowCaseUtils.showTargetShowCase(this, optionsMenuView.getRefineFrameLayout());
                searchViewModel.setLocationPending(true);
            } catch (Exception ex) {

            }
        }

        observeLoadingState();

        // Ensure to register app background foreground state changes.
        ForegroundBackgroundComponentRegistery.register(this);

        // This runs on every create, including restores, in addition to the call for fresh
        // launches above.
        loadOtobidTouchPoint();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.f, menu);

        optionsMenu = menu;

        final MenuItem geoSearchMenuItem = menu.findItem(R.id.M);
        geoSearchMenuItem.setOnMenuItemClickListener(this);

        final MenuItem mapMenuItem = menu.findItem(R.id.P);
        // On TOGG the map item gets no listener, which matches the platform check in
        // onMenuItemClick.
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            mapMenuItem.setOnMenuItemClickListener(this);
        }

        favoriteMenuItem = menu.findItem(R.id.B);
        favoriteMenuItem.setOnMenuItemClickListener(this);

        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            // The map item becomes visible only once search meta has loaded.
            mapMenuItem.setVisible(searchMeta != null);
        }


        if (enableShoppingModeIfNeeded()) {
            favoriteMenuItem.setOnMenuItemClickListener(this);
            animatedIcon.setVisibility(View.VISIBLE);
            // The animated icon has three states: no map fragment, map hidden, and map shown. Only
            // the map-shown state offers the switch back to the list.
            if (currentFragment == null) {
                mapIcon.setVisibility(View.GONE);
                animatedIcon.bind(
                        new AnimatedImageViewUIModel(AnimationType.LIST, R.drawable.h3, getString(R.string.Y2)),
                        () -> openMapFromList()

                );
            } else {
                if (touchableWrapper.getVisibility() == View.GONE) {
                    mapIcon.setVisibility(View.GONE);
                    animatedIcon.bind(
                            new AnimatedImageViewUIModel(AnimationType.LIST, R.drawable.h3, getString(R.string.Y2)),
                            () -> openMapFromMenu());

                } else {
                    mapIcon.setVisibility(View.VISIBLE);
                    animatedIcon.bind(
                            new AnimatedImageViewUIModel(AnimationType.MAP, R.drawable.o3, getString(R.string.X2)),
                            () -> switchToListView()
                    );
                }
            }
        }

        // Banner mode hides geo search and favorites even after the shopping-mode setup above.
        if (bannerShown) {
            geoSearchMenuItem.setVisible(false);
            favoriteMenuItem.setVisible(false);
        }

        updateMenuBadges(optionsMenu);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * OVERRIDE | Universal menu click handler
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every handled item returns true. An unknown id returns false, so the framework can
        // handle it.
        if (item.getItemId() == R.id.CP) {
            openMapView();
            pendingRequestCode = 0;
            /* toggle geo location filtering */
            setGeoLocationFilter(true);
        } else if (item.getItemId() == R.id.BP) {
            initDefaultState();
            pendingRequestCode = 1;
            setGeoLocationFilter(false);
        } else if (item.getItemId() == R.id.M) {
            executeAction(getActionFactory().search.geoSearch());
        } else if (!Platform.TOGG.equals(appConfigProvider.getPlatform()) && item.getItemId() == R.id.P) {
            shareSearchUrl();
        } else if (item.getItemId() == R.id.B) {
            setLocationSearchEnabled(true);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {

        // The ad view is detached from its parent before teardown. Google builds use
        // AdManagerAdView; other platforms use BannerView.
        if (Platform.GOOGLE.equals(appConfigProvider.getPlatform())) {
            if (adManagerView != null) {
                ViewParent parent = adManagerView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(adManagerView);
                }
            }
        } else {
            if (bannerView != null) {
                ViewParent parent = bannerView.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(bannerView);
                }
            }
        }
        try {
            getSelf().resetApplicationState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (publisherAdManager != null) {
            publisherAdManager.destroy();
        }

        // Favorite ids are deleted from the repository both on pause and here.
        classifiedRepository.deleteClassifieds(favoriteIds);
        super.onDestroy();
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        Object parentItem = parent.getAdapter().getItem(position);

        if (parentItem instanceof NativeAdContent) {
            NativeAdContent nativeAdContent = (NativeAdContent) parentItem;
            // Type 1 ads are custom template ads: their click goes through the ad SDK, and the
            // method returns without opening a link. Other types report the click first.
            if (nativeAdContent.getAdType().intValue() == 1) {
                if (nativeAdContent.getCustomTemplateAd() != null) {
                    trackEventBasic(GAHelper.Events.SEARCH_RESULT_DFP);
                    nativeAdContent.getCustomTemplateAd().performClick("Image");
                }
                return;
            } else {
                sendClickInfo(String.valueOf(nativeAdContent.getDeliveryId()));
            }
            String url = nativeAdContent.getLink();
            // An empty link ends the click after the click info has been sent.
            if (!TextUtils.isEmpty(url)) {
                // A PHONE_CALL redirect opens a call dialog instead of the in-app browser.
                if ("PHONE_CALL".equals(nativeAdContent.getRedirectType())) {
                    trackEventBasic(GAHelper.Events.SEARCH_RESULT_NATIVE_PHONE);
                    NativeAdCallUserDialog.newInstance(nativeAdContent).show(getFragmentManager(), "NativeAdCallUserDialog");
                } else {
                    trackEventBasic(GAHelper.Events.SEARCH_RESULT_NATIVE_LINK);
                    ShowInInappBrowser action = new ShowInInappBrowser("nativeAd", InAppBrowserActivity.class, url);
                    executeAction(action);
                }
            }
        } else {
            if (parentItem instanceof ClassifiedSummaryObject) {
                ClassifiedSummaryObject item = (ClassifiedSummaryObject) parentItem;
                long classifiedId = item.getId();
                // A listing counts as a showcase when its flags contain "store". Null flags mean
                // not a showcase.
                boolean isShowcase = (item.getFlags() != null) ? item.getFlags().contains("store") : false;
                // Both detail routes use request code 1001, so onActivityResult can update the
                // favorite state afterwards.
                if (isCategory7Selected(this.categories, item.getCategoryBreadcrumb()) && isNewClassifiedDesignEnabled()) {
                    getAppNavigatorProvider().openClassifiedDetail(this, classifiedId, isShowcase, campaignType, null, 1001);
                } else {
                    startForResult(
                            getActionFactory().search.classifiedDetail(classifiedId, getString(R.string.z2),
                                    campaignType, filterNames, selectedCategoryId, categoryId), 1001);
                }
            } else if (parentItem instanceof ClassifiedDetailObject) {
                ClassifiedDetailObject item = (ClassifiedDetailObject) parentItem;
                long classifiedId = item.getId();
                List<String> flags = item.getFlags();
                boolean isShowcase = (flags != null) ? flags.contains("store") : false;
                if (isCategory7Selected(categories, item.getCategoryBreadcrumb()) && isNewClassifiedDesignEnabled()) {
                    getAppNavigatorProvider().openClassifiedDetail(this, classifiedId, isShowcase, campaignType, null, 1001);
                } else {
                    startForResult(getActionFactory().search.classifiedDetail(classifiedId,
                            getString(R.string.z2), campaignType, filterNames, selectedCategoryId, categoryId), 1001);
                }
            } else if(parentItem instanceof Section.Element.EnumValue) {
                Section.Element.EnumValue enumValue = (Section.Element.EnumValue) parentItem;

                // Only the promotionDisplayOnTop value opens a page. Other enum values do nothing.
                if (TextUtils.equals(enumValue.getId(), "promotionDisplayOnTop")) {
                    String url = "https://www.listings.example/doping-cesitleri-nelerdir/#ust-siradayim";
                    executeAction(getActionFactory().web.openUrl(url));
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object o = parent.getItemAtPosition(position);
        if (o instanceof ClassifiedSummaryObject) {
            ClassifiedSummaryObject item = (ClassifiedSummaryObject) o;
            // The breadcrumb and price are kept for the options fragment callbacks that follow.
            adapterItems = item.getCategoryBreadcrumb();
            averagePrice = item.getPrice();
            DialogFragment fragment = ClassifiedOptionsFragment.newInstance(item.getId(),
                    isInFavoriteIds(item.getId()), isInLoadedFavoriteIds(item.getId()), isClassifiedInComparison(item.getId()), item.isComparable());
            try {
                fragment.show(getSupportFragmentManager(), "ClassifiedOptionsFragment");
                trackEventBasic(GAHelper.Events.SEARCH_RESULT_OPEN_MENU);
            } catch (IllegalStateException e) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        classifiedRepository.deleteClassifieds(favoriteIds);
        getSelf().clearSentryPageLocale();
    }
}
