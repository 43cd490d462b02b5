package com.jalvera.ui.browsing;

import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.huawei.hms.ads.banner.BannerView;
import com.jalvera.api.UserPreferences;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.app.location.LocationLiveData;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.view.AnimatedImageView;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.publishing.PublisherAdManager;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.PagedListFragment;
import com.jalvera.base.location.JalveraConnectionResult;
import com.jalvera.base.location.JalveraLocationManager;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.model.account.base.entity.UserInfo;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr;
import com.jalvera.model.estate.EstateProjectProperties;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.message.topic.entity.MessageUserInfo;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;
import com.jalvera.model.search.classified.entity.NativeAdContent;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.browsing.search.SearchViewModel;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.data.JalveraIconFactory;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

/**
 * Search results screen for category browsing; it lists, maps, filters, favorites and carries ads
 * for the results, and it implements many callback interfaces so that its fragments, dialogs, map
 * and ad loaders report back to this one instance.
 */
@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt>
        implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        SearchOptionsListFragment.Listener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener,
        FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener,
        PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener,
        PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener,
        TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener,
        SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived,
        PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener,
        ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener,
        MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
        OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware,
        FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {

    /**
     * Records which flow asked for location permission, so the grant callback knows where to
     * resume. The constructor sets GENERAL, so the field is never null at start.
     */
    public enum LocationPermissionSource {
        SUB_CLASS,
        GENERAL;

        LocationPermissionSource() {}

        /**
         * Returns a new array on each call, so callers may change it without affecting the
         * constants.
         */
        public static LocationPermissionSource[] allSources() {
            return new LocationPermissionSource[]{SUB_CLASS, GENERAL};
        }
    }

    /**
     * Static fields outlive this activity and are shared by every instance, so a second instance
     * sees and overwrites what the first one left. They are not cleared in the code shown.
     */
    public static LinkedHashSet selectedListingIds;
    /**
     * Starts as an empty string rather than null, so readers can call string methods on it before
     * any search has run.
     */
    public static String lastSearchQuery = "";
    public static int currentPage;
    /**
     * A value of -1000 means no zoom level has been recorded yet; real zoom levels are never this
     * low.
     */
    public static int lastZoomLevel = -1000;
    public static boolean mapDataLoaded;
    public boolean searchStarted;
    public SharedPreferences preferences;
    public boolean bannerLoaded;
    public FrameLayout bannerContainer;
    public boolean isSearchPending;
    public String campaignBannerName;
    public String categoryPath;
    public TouchableWrapper touchableWrapper;
    public boolean isDataLoading;
    public int campaignBannerOrder;
    public List categories;
    public Fragment currentFragment;
    public List breadcrumbList;
    public BrowsingAdNetwork adNetwork;
    public boolean fromGarage;
    public SnappyRecyclerView recyclerView;
    public boolean isMapVisible;
    public double searchRadius;
    public UserInformationExtendedObject userInformationExtended;
    public ViewGroup filterContainer;
    public TextView messageText;
    public double mapLatitude;
    public UserInfo userInfo;
    public View contentView;
    public boolean isSortSelected;
    public double mapLongitude;
    public UserInformation userInformation;
    public LinearLayout bottomBar;
    public boolean hasFavoriteSearch;
    public double mapZoom;
    public MessageUserInfo messageUserInfo;
    public TextView errorText;
    public View alertButton;
    public LocationManager locationManager;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public TextView estateTotal;
    public View emptyStateView;
    public JalveraLocationManager jalveraLocationManager;
    public EstateProjectProperties estateProjectProperties;
    public ImageView alertIcon;
    public TextView emptyStateMessage;
    public MyLocationNewOverlay myLocationOverlay;
    public boolean comingFromPush;
    public ImageView favoriteIcon;
    public TextView emptyStateTitle;
    public String categoryId;
    public TextView estateBuilt;
    public View emptyView;
    public Long favoriteId;
    public boolean hasNotification;
    public LinearLayoutManager layoutManager;
    public RelativeLayout rootLayout;
    public boolean isNotificationEnabled;
    public LinearLayout filterLayout;
    public long storeId;
    public MapRecyclerViewAdapter mapAdapter;
    public POISummary poiSummary;
    public MapSearchModel mapSearchModel;
    public String cityName;
    public OptionsMenuView optionsMenuView;
    public ClassifiedRepository classifiedRepository;
    public SearchMetaObject searchMeta;
    public ImageView selectAll;
    public ClassifiedComparisonLegacyService comparisonService;
    public String searchOrigin;
    public TooltipView tooltipView;
    public String geoLocationLatitude;
    public Button actionButton;
    public SearchViewModel searchViewModel;
    public QAResult qaResult;
    public ConstraintLayout constraintContainer;
    public Boolean brandMode;
    public ImageView mapIcon;
    public SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback;
    public int browsingType;
    public TextView alertLabel;
    public boolean isLocationGranted;
    public List categoryItems;
    public TextView satelliteMapButton;
    public boolean fromSearchWithPhoto;
    public int mapWidth;
    public AppConfigProvider appConfigProvider;
    public boolean isSearchPerformedWithPhoto;
    public boolean categoryRoot;
    public int pendingRequestCode;
    public int mapType;
    public boolean categorySearchMode;
    public int lastVisiblePosition;
    public String campaignType;
    public boolean chooserShown;
    public boolean isLoadingMore;
    public long lastSearchTime;
    public List searchParameters;
    public List adapterItems;
    public Bundle savedState;
    public RalFavoriteSearchParam favoriteSearchParam;
    public List selectedCategories;
    public ArrayList filterNames;
    public JalveraMapManager mapManager;
    public boolean categoryPinned;
    public Menu optionsMenu;
    public String userId;
    public boolean adsEnabled;
    public boolean categoryFilterActive;
    public AnimatedImageView animatedIcon;
    public String categoryName;
    public AdManagerAdRequest adRequest;
    public SourceButtonType sourceButtonType;
    public String storeIdText;
    public Boolean categorySelected;
    public String adUrlPath;
    public ArrayList attributeKeys;
    public OneTrustManager oneTrustManager;
    public String activeCategory;
    public FeatureDiscoveryShowCaseManager featureDiscoveryManager;
    public String geoLocationLongitude;
    public PublisherAdManager publisherAdManager;
    public LoginFunnelEdrUseCase loginFunnelUseCase;
    public Button estateInformation;
    public boolean isAdLoaded;
    public boolean isRestoring;
    public View filterView;
    public String defaultTitle;
    public View headerView;
    public Set favoriteIds;
    public MenuItem favoriteMenuItem;
    public Set savedIds;
    public boolean active;
    public TextView emptyText;
    public LocationLiveData locationLiveData;
    public AdManagerAdView adManagerView;
    public JalveraDialogFragment dialogFragment;
    public BannerView bannerView;
    public UserPreferences userPreferences;
    public FrameLayout contentContainer;
    public Runnable mapSwitchRunnable;
    public FrameLayout adContainer;
    public boolean favoriteDialogShown;
    /**
     * The request codes are fixed per instance as 1001, 1003 and 1004, so results can be told
     * apart by code. The value 1002 is not used by any of them.
     */
    public final int requestCodeSearch;
    public final int requestCodeFilter;
    public final int requestCodeSort;
    public boolean hasLocationFilter;
    public boolean awaitingLocationCallback;
    public boolean isMarkerSelecting;
    public boolean defaultLocationShown;
    public Handler handler;
    public boolean hasGeoFilter;
    public Boolean isAdTrackingEnabled;
    public LocationPermissionSource locationPermissionSource;
    public boolean resumed;
    public boolean locationRequestPending;
    public boolean forceMapSetup;
    public boolean bannerShown;
    public boolean isRefreshing;
    public boolean lifecycleActive;
    /**
     * A fixed fragment tag lets the showcase dialog be found again through the fragment manager,
     * for example after recreation, instead of being added twice.
     */
    public final String favoriteSearchShowcaseDialogTag;
    public boolean featureDiscoveryPending;
    public boolean isRefreshRequested;
    public boolean isLocationRequested;
    public boolean isMarkerSelectionProcessing;
    public boolean classifiedOptionsSnackbarShown;
    public boolean allowCustomRenderers;
    /**
     * Final, so observers registered on it stay attached for the life of the activity; only its
     * value changes.
     */
    public final MutableLiveData featureFlagsLiveData;
    public boolean featureFlagsLoaded;
    public boolean mapReady;
    public boolean hasLoadedResults;
    /**
     * Both caches are created eagerly in the constructor, so they are never null, although they
     * start empty.
     */
    public HashMap itemIdCache;
    public HashMap itemPositionCache;
    public boolean fragmentReady;
    public int lastSelectedPosition;
    public boolean favoriteSnackbarShown;
    public boolean featureDiscoveryShown;
    public Boolean showBrandHeader;
    public String searchKeyword;
    public FrameLayout brandHeaderContainer;
    public Boolean brandHeaderShown;
    public List subCategories;
    public CategoryTreeObject categoryTree;
    public String selectedCategoryId;
    public boolean isMapInitialized;
    /**
     * Paging starts at page 1, not 0.
     */
    public final int initialPage;
    public MapView mapView;
    public Location lastLocation;
    public List mapItems;
    public Double averagePrice;
    public ActivityResultLauncher favoriteResultLauncher;
    public final ActivityResultLauncher intentSenderLauncher;

    /**
     * Every field is given its start value here, before onCreate. Both result launchers must be
     * registered at this point, because registerForActivityResult has to be called before the
     * activity is STARTED and cannot be called later.
     */
    public BrowsingCategorySearchActivityAlt() {
        requestCodeSearch = 1001;
        requestCodeFilter = 1003;
        requestCodeSort = 1004;
        hasLocationFilter = false;
        awaitingLocationCallback = false;
        isMarkerSelecting = false;
        defaultLocationShown = false;
        handler = new Handler();
        hasGeoFilter = false;
        // A single boxed FALSE is shared by the three Boolean flags below; they start as false,
        // not null.
        Boolean falseValue = Boolean.FALSE;
        isAdTrackingEnabled = falseValue;
        locationPermissionSource = LocationPermissionSource.GENERAL;
        resumed = false;
        locationRequestPending = false;
        forceMapSetup = false;
        bannerShown = false;
        isRefreshing = false;
        lifecycleActive = false;
        favoriteSearchShowcaseDialogTag = "dialogTagfavoriteSearchShowcase";
        featureDiscoveryPending = false;
        // This starts as true, so the first resume loads results without an explicit refresh
        // request.
        isRefreshRequested = true;
        isLocationRequested = false;
        isMarkerSelectionProcessing = false;
        classifiedOptionsSnackbarShown = false;
        allowCustomRenderers = false;
        featureFlagsLiveData = new MutableLiveData<>();
        featureFlagsLoaded = false;
        mapReady = false;
        hasLoadedResults = false;
        itemIdCache = new HashMap<>();
        itemPositionCache = new HashMap<>();
        fragmentReady = false;
        // -1 means no item has been selected yet; valid positions start at 0.
        lastSelectedPosition = -1;
        favoriteSnackbarShown = false;
        featureDiscoveryShown = false;
        showBrandHeader = falseValue;
        searchKeyword = "";
        brandHeaderContainer = null;
        brandHeaderShown = falseValue;
        subCategories = null;
        categoryTree = null;
        selectedCategoryId = null;
        isMapInitialized = false;
        initialPage = 1;
        mapView = null;
        lastLocation = null;
        mapItems = null;
        averagePrice = null;
        // This handles the result of the favorite notification settings screen; see
        // onActivityResultReceived.
        favoriteResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResultReceived(result));
        // This is the return from a system location-settings resolution. Only RESULT_OK reconnects
        // location updates and calls the pending callback. A cancel leaves both untouched, and the
        // callback stays set for a later try.
        intentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            // Location updates are reconnected before the callback runs, so the
                            // callback can rely on fresh updates.
                            locationLiveData.connect();
                            // The callback is optional; it is null when no fragment is waiting for
                            // location to be enabled.
                            if (locationEnabledCallback != null) {
                                locationEnabledCallback.onLocationEnabled();
                            }
                        }
                    }
                });
    }

    // Static accessors used by the nested and anonymous classes of this activity.

    public static AdManagerAdView getAdManagerView(BrowsingCategorySearchActivityAlt alt) {
        // These static accessors give outside helper code access to instance state and private
        // methods. Each one reads or calls on the given instance directly, with no null check on
        // that instance.
        return alt.adManagerView;
    }

    public static void callSetValuationScale(BrowsingCategorySearchActivityAlt alt, ClassifiedSummaryObject object,
            ImageView view, TextView view1) {
        alt.setValuationScale(object, view, view1);
    }

    public static AnimatedImageView getAnimatedIcon(BrowsingCategorySearchActivityAlt alt) {
        return alt.animatedIcon;
    }

    public static void callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt alt, String s) {
        alt.saveSearchTypeLog(s);
    }

    /**
     * The same request code, 23802, is used for both branches. A settings resolution and the error
     * dialog therefore report back under one code.
     */
    private void handleConnectionResult(JalveraConnectionResult connectionResult) {
        // If the connection result can be resolved, the system resolution UI is started. A
        // SendIntentException is swallowed, so the user then sees nothing.
        if (connectionResult.hasResolution()) {
            try {
                // The resolution starts an activity, so this must be called while the activity can
                // still launch other screens.
                connectionResult.startResolution(this, 23802);
            } catch (IntentSender.SendIntentException ignored) {
            }
        } else {
            // Any error dialog already showing is dismissed before a new one is shown, so at most
            // one is open under this tag. dismissAllowingStateLoss avoids a crash when this runs
            // after state has been saved.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("mobileServicesErrorDialog");
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
            MobileServicesErrorDialogFragment.showErrorDialog(this, "mobileServicesErrorDialog",
                    connectionResult.getErrorCode(), 23802);
        }
    }

    public static ArrayList getFilterNames(BrowsingCategorySearchActivityAlt alt) {
        return alt.filterNames;
    }

    public static void callUpdateVirtualTourIcon(BrowsingCategorySearchActivityAlt alt, ClassifiedSummaryObject object,
            ImageView view, TextView view1) {
        alt.updateVirtualTourIcon(object, view, view1);
    }

    public static List getCategories(BrowsingCategorySearchActivityAlt alt) {
        return alt.categories;
    }

    public static void callShowCustomChooser(BrowsingCategorySearchActivityAlt alt, String s) {
        alt.showCustomChooser(s);
    }

    public static String getSearchKeyword(BrowsingCategorySearchActivityAlt alt) {
        return alt.searchKeyword;
    }

    public static void callRequestLocationAccess(BrowsingCategorySearchActivityAlt alt) {
        alt.requestLocationAccess();
    }

    public static boolean isFavoriteSnackbarShown(BrowsingCategorySearchActivityAlt alt) {
        return alt.favoriteSnackbarShown;
    }

    public static void callOnFavoriteListsLoaded(BrowsingCategorySearchActivityAlt alt, long id, ArrayList list) {
        alt.onFavoriteListsLoaded(id, list);
    }

    public static boolean isMapReady(BrowsingCategorySearchActivityAlt alt) {
        return alt.mapReady;
    }

    public static void callOpenMapView(BrowsingCategorySearchActivityAlt alt) {
        alt.openMapView();
    }

    public static Boolean getAdTrackingEnabled(BrowsingCategorySearchActivityAlt alt) {
        return alt.isAdTrackingEnabled;
    }

    public static void callShowTouchPoint(BrowsingCategorySearchActivityAlt alt, OtobidTouchPointRemoteDataModel model) {
        alt.showTouchPoint(model);
    }

    public static SearchOptionsListFragment.LocationEnabledCallback getLocationEnabledCallback(
            BrowsingCategorySearchActivityAlt alt) {
        return alt.locationEnabledCallback;
    }

    public static void callUpdateFavoriteSearch(BrowsingCategorySearchActivityAlt alt, RalFavoriteSearchParam param) {
        alt.updateFavoriteSearch(param);
    }

    public static LocationLiveData getLocationLiveData(BrowsingCategorySearchActivityAlt alt) {
        return alt.locationLiveData;
    }

    public static void callShowToast(BrowsingCategorySearchActivityAlt alt, int messageId) {
        alt.showToast(messageId);
    }

    public static boolean isLocationRequestPending(BrowsingCategorySearchActivityAlt alt) {
        return alt.locationRequestPending;
    }

    public static void callAddCategoryAndLocationParams(BrowsingCategorySearchActivityAlt alt) {
        alt.addCategoryAndLocationParams();
    }

    public static ViewGroup getFilterContainer(BrowsingCategorySearchActivityAlt alt) {
        return alt.filterContainer;
    }

    public static void callLoadSearchResults(BrowsingCategorySearchActivityAlt alt) {
        alt.loadSearchResults();
    }

    /**
     * Thin wrapper around submitSearchQuery, with no extra handling.
     */
    private void searchWithKeyword(String query) {
        submitSearchQuery(query);
    }

    public static String getLastSearchQuery() {
        return lastSearchQuery;
    }

    /**
     * This returns the static currentPage counter, whatever that holds at the time of the call; it
     * does not count results.
     */
    public static int getLastResultCount() {
        return currentPage;
    }

    public static SnappyRecyclerView getRecyclerView(BrowsingCategorySearchActivityAlt alt) {
        return alt.recyclerView;
    }

    /**
     * Returns the shared static set itself, not a copy, so changes made by callers show up
     * everywhere. The set may be null.
     */
    public static LinkedHashSet getSelectedListingIds() {
        return selectedListingIds;
    }

    /**
     * Location counts as on when either GPS or the network provider is enabled; both must be off
     * for this to return false. It queries the system service on each call instead of using the
     * locationManager field.
     */
    private boolean isLocationServiceEnabled() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }

    /**
     * This writes the static value that all instances share.
     */
    public static void setLastSearchQuery(String query) {
        lastSearchQuery = query;
    }

    public static MapRecyclerViewAdapter getMapAdapter(BrowsingCategorySearchActivityAlt alt) {
        return alt.mapAdapter;
    }

    public static void setMapDataLoaded(boolean value) {
        mapDataLoaded = value;
    }

    public static MapSearchModel getMapSearchModel(BrowsingCategorySearchActivityAlt alt) {
        return alt.mapSearchModel;
    }

    public static void setLastZoomLevel(int zoom) {
        lastZoomLevel = zoom;
    }

    public static int getMapWidth(BrowsingCategorySearchActivityAlt alt) {
        return alt.mapWidth;
    }

    public static MapView getMapView(BrowsingCategorySearchActivityAlt alt) {
        return alt.mapView;
    }

    public static LegacyAppNavigatorProvider getNavigatorProvider(BrowsingCategorySearchActivityAlt alt) {
        return alt.getLegacyAppNavigatorProvider();
    }

    public static SharedPreferences getPreferences(BrowsingCategorySearchActivityAlt alt) {
        return alt.preferences;
    }

    public static Button getActionButton(BrowsingCategorySearchActivityAlt alt) {
        return alt.actionButton;
    }

    public static JalveraMapManager getMapManager(BrowsingCategorySearchActivityAlt alt) {
        return alt.mapManager;
    }

    public static String getCategoryId(BrowsingCategorySearchActivityAlt alt) {
        return alt.categoryId;
    }

    public static UserPreferences getUserPreferences(BrowsingCategorySearchActivityAlt alt) {
        return alt.userPreferences;
    }

    /**
     * These setters change map state on the given instance directly, without triggering any redraw
     * or reload.
     */
    public static void setMapReady(BrowsingCategorySearchActivityAlt alt, boolean value) {
        alt.mapReady = value;
    }

    public static void setSavedIds(BrowsingCategorySearchActivityAlt alt, Set ids) {
        alt.savedIds = ids;
    }

    /**
     * This posts a LOGIN funnel event with three caller values; the other fields are left null.
     * Both the success and the error callbacks are empty, so the outcome is dropped and does not
     * affect the UI.
     */
    private void logLoginFunnel(String str, String str1, String summary) {
        LoginFunnelEdr edr = new LoginFunnelEdr(
                LoginFunnelEdr.LoginType.LOGIN,
                str,
                str1,
                summary,
                null,
                null,
                null,
                null,
                null
        );

        LoginFunnelEdrUseCase.UseCaseCallback callback = new LoginFunnelEdrUseCase.UseCaseCallback() {
            @Override
            public void onLoginFunnelPosted(boolean success) {
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
            }
        };

        loginFunnelUseCase.postLoginFunnel(edr, callback);
    }

    public static void setMapType(BrowsingCategorySearchActivityAlt alt, int type) {
        alt.mapType = type;
    }

    public static SpannableStringBuilder callHighlightAttributes(BrowsingCategorySearchActivityAlt alt,
            ClassifiedSummaryObject object, String s) {
        return alt.highlightAttributes(object, s);
    }

    public static void callInitDefaultState(BrowsingCategorySearchActivityAlt alt) {
        alt.initDefaultState();
    }

    public static JalveraIconFactory callCreateMarkerIconFactory(BrowsingCategorySearchActivityAlt alt,
            BrowsingMapModel model, boolean highlighted) {
        return alt.createMarkerIconFactory(model, highlighted);
    }

    public static NativeAdContent callGetNativeAdContent(BrowsingCategorySearchActivityAlt alt) {
        return alt.getNativeAdContent();
    }

    /**
     * Handles the result of the favorite notification settings screen. Anything other than
     * RESULT_OK is ignored entirely.
     */
    private void onActivityResultReceived(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            // The extra is read twice; the toast is shown only when the extra is present, and it
            // carries the text supplied by the called screen.
            if (data != null && data.getStringExtra("EXTRA_FAVORITE_NOTIFICATION_PREFS_SAVED") != null) {
                Toast.makeText(
                        this,
                        data.getStringExtra("EXTRA_FAVORITE_NOTIFICATION_PREFS_SAVED"),
                        Toast.LENGTH_SHORT
                ).show();
            }
            // findResultsFragment() is called with no null check, so this code expects the results
            // fragment to be present whenever a result arrives.
            if (findResultsFragment().getSearchResultScreen() != null
                    && favoriteId != null) {

                // The pending favorite is marked as on and favoriteId is cleared. A second result
                // therefore does not toggle it again, and a later favorite action starts from a
                // clean state.
                findResultsFragment().onFavoriteToggled(favoriteId, Boolean.TRUE);
                favoriteId = null;
            }
        }
    }

    public static Bundle callAddNonPersonalizedAdsFlag(BrowsingCategorySearchActivityAlt alt, Bundle bundle) {
        return alt.addNonPersonalizedAdsFlag(bundle);
    }

    /**
     * Returns true only when a non-null entry in the list has a non-empty id equal to categoryId.
     * A null or empty id, a null or empty list, or null entries in the list all give false.
     */
    public static boolean containsCategoryId(String categoryId, List categoryObjects) {
        try {
            if (TextUtils.isEmpty(categoryId) || categoryObjects == null) {
                return false;
            }
            if (categoryObjects.isEmpty()) {
                return false;
            }
            // The raw List is cast to CategoryObject entries. Any exception, including a
            // ClassCastException from a foreign element type, is caught below and also gives
            // false.
            for (CategoryObject categoryObject : (List<CategoryObject>) categoryObjects) {
                if (categoryObject != null && !TextUtils.isEmpty(categoryObject.getCategoryId())) {
                    if (categoryObject.getCategoryId().equals(categoryId)) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
