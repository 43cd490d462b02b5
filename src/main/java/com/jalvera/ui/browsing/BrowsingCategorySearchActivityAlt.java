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
import android.view.Gravity;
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
import android.view.animation.AnimationUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.snackbar.Snackbar;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.jalvera.R;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.arch.domain.search.compare.impl.ClassifiedComparisonLegacyServiceImpl;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.ListManager;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.listeners.SwipeDetector;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.common.bridge.Platform;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;
import android.os.Parcelable;
import com.jalvera.api.ServiceRequest;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.UiAction;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.estate.EstateProjectSearchResponse;
import com.jalvera.model.favorites.response.AddFavoriteSearchResult;
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng;
import java.util.Collections;
import java.util.Iterator;
import kotlin.Unit;
import org.osmdroid.util.BoundingBox;
import androidx.core.content.ContextCompat;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.projects.search.EstateProjectSearchFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.job.Job;
import com.jalvera.arch.util.job.util.Schedulers;
import com.jalvera.base.searchresult.model.SearchResultItemData;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;
import com.jalvera.model.base.entity.StickyAttribute;
import com.jalvera.model.classifieds.entity.ValuationScale;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;
import com.jalvera.ui.classifiedmng.Utilities;
import android.graphics.Color;
import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import com.jalvera.arch.edr.EdrManager;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.extension.ViewExtKt;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.helper.FavoriteSearchShowcaseDialogPreferencesHelper;
import com.jalvera.common.shorturl.data.remote.request.SharedFromType;
import com.jalvera.core.extensions.CoreExtensionsKt;
import com.jalvera.model.base.entity.QuickFilterAttribute;
import com.jalvera.model.classifieds.entity.AttributeMetaObject;
import com.jalvera.model.request.EventType;
import com.jalvera.model.request.Referrer;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.shorturl.response.ShortUrlResponse;
import com.jalvera.ui.browsing.detail.CustomChooserDialogFragment;
import com.jalvera.ui.supplementary.UrlForwardingActivity;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import java.util.Calendar;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.FavoriteSearchActionBottomSheetFragment;
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.entity.SheetScreenType;
import com.jalvera.arch.ui.view.bannertabsitem.BannerTabsViewData;
import com.jalvera.arch.ui.view.bannertabsitem.BannerWithTabsView;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.common.bridge.App;
import com.jalvera.model.classifieds.request.ClassifiedCharacteristicType;
import com.jalvera.model.favorites.response.TriggerPoint;
import com.jalvera.model.shopping.entity.ShoppingCollection;
import com.jalvera.ui.accountmng.favorites.FavoriteListSuccessBottomSheet;
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker;
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.bottomsheet.SingleChoiceListBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.model.SingleChoiceBottomSheetItem;
import com.jalvera.arch.util.extension.ActivityExt;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import kotlin.jvm.functions.Function1;
import android.animation.Animator;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import com.jalvera.api.JalveraApiException;
import com.jalvera.arch.app.location.LocationData;
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserProfileSection;
import com.jalvera.model.estate.CategoryBreadcrumb;
import com.jalvera.model.estate.EstateProjectSearchItem;
import com.jalvera.model.london.LondonSellAutoBidEdrModel;
import com.jalvera.model.london.SellAutoBidAction;
import com.jalvera.model.london.SellAutoBidPage;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.gson.Gson;
import com.huawei.hms.ads.HwAds;
import com.jalvera.Configuration;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.util.LocationUtils;
import com.jalvera.arch.util.ui.customview.dialog.RateUsDialogUtil;
import com.jalvera.model.paris.response.UserVerificationModel;
import com.jalvera.ui.supplementary.InAppBrowserActivity;
import android.view.ViewParent;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import com.jalvera.api.VisitedClassifiedUtils;
import com.jalvera.arch.app.ForegroundBackgroundComponentRegistery;
import com.jalvera.arch.ui.projects.search.EstateProjectSearchViewModel;
import com.jalvera.arch.ui.view.AnimatedImageViewUIModel;
import com.jalvera.arch.ui.view.AnimationType;
import com.jalvera.arch.util.ui.ShowCaseUtils;
import com.jalvera.base.ShowInInappBrowser;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.browsing.dialogs.NativeAdCallUserDialog;
import androidx.fragment.app.FragmentTransaction;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.arch.util.helper.LastSearchPrefHelper;
import com.jalvera.arch.util.helper.PreferencesHelper;
import java.io.Serializable;
import android.app.PendingIntent;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.activity.result.IntentSenderRequest;
import com.google.common.collect.ImmutableMap;
import com.jalvera.arch.util.ui.AddFavoriteOperationSource;
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserProfileImage;
import com.jalvera.ui.browsing.map.MapSettings;
import com.squareup.picasso.Picasso;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.Pair;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import android.net.Uri;
import android.text.Html;
import android.view.animation.Animation;
import android.widget.AbsListView;
import com.google.android.gms.ads.AdLoader;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.image.DefaultThumbRequest;
import com.jalvera.arch.util.image.ImageLoader;
import com.jalvera.arch.util.listeners.AdFailedListener;
import com.jalvera.base.UiUtilities;
import java.util.Objects;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import com.google.gson.JsonElement;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.request.GenericEdrRequest;
import com.jalvera.model.request.Params;
import com.jalvera.model.search.request.NativeAdStatistics;
import java.util.Map;
import android.os.Parcel;
import com.jalvera.api.Entity;
import com.jalvera.arch.util.parcel.ParcelUtilities;
import com.jalvera.base.PagedItemProcessor;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;
import javax.inject.Inject;

/**
 * Search results screen for category browsing; it lists, maps, filters, favorites and carries ads
 * for the results, and it implements many callback interfaces so that its fragments, dialogs, map
 * and ad loaders report back to this one instance.
 */
@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt>
        implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        SearchOptionsListFragment.SearchOptionsListener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener,
        FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener,
        PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener,
        PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener,
        TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener,
        SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.ParametersListener,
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

	public static LinkedHashSet<String> selectedListingIds;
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
    public List<CategoryObject> categories;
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
    public SearchOptionsListFragment.RefreshCallback locationEnabledCallback;
    public int browsingType;
    public TextView alertLabel;
    public boolean isLocationGranted;
	public List<KeyValuePair> categoryItems;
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
	public List<KeyValuePair> searchParameters;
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
    public ArrayList<String> attributeKeys;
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
    public Set<Long> favoriteIds;
    public MenuItem favoriteMenuItem;
    // Whether the Otobid touch point was last asked to show (showTouchPoint) or hide.
    public boolean touchPointShown;
    public boolean active;
    public TextView emptyText;
    public LocationLiveData locationLiveData;
    // Admanagerview for google ads
    public AdManagerAdView adManagerView;
    public JalveraDialogFragment dialogFragment;
    // Bannerview for Huawei ads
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

    // True when the search has a location or text filter
    public boolean hasLocationFilter;
    public boolean awaitingLocationCallback;
    public boolean isMarkerSelecting;
    public boolean defaultLocationShown;
    public Handler handler;

    // This is for location based search filter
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
    public final MutableLiveData<Boolean> featureFlagsLiveData;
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
        categorySelected = falseValue;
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
                                locationEnabledCallback.onRefresh();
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
            ImageView icon, TextView scale) {
        alt.setValuationScale(object, icon, scale);
    }

    public static AnimatedImageView getAnimatedIcon(BrowsingCategorySearchActivityAlt alt) {
        return alt.animatedIcon;
    }

    public static void callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt alt, String type) {
        alt.saveSearchTypeLog(type);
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

    public static void callUpdateVirtualTourIcon(BrowsingCategorySearchActivityAlt alt, ClassifiedSummaryObject object,
            ImageView tourImageView, TextView listingNoTextView) {
        alt.updateVirtualTourIcon(object, tourImageView, listingNoTextView);
    }

    public static List getCategories(BrowsingCategorySearchActivityAlt alt) {
        return alt.categories;
    }

    public static void callShowCustomChooser(BrowsingCategorySearchActivityAlt alt, String categoryName) {
        alt.showCustomChooser(categoryName);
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
        alt.showFavoriteListSheet(id, list);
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

    public static RelativeLayout getRootLayout(BrowsingCategorySearchActivityAlt alt) {
        return alt.rootLayout;
    }

    public static void setPendingRequestCode(BrowsingCategorySearchActivityAlt alt, Integer pendingRequestCode) {
        alt.pendingRequestCode = pendingRequestCode;
    }

    public static SearchOptionsListFragment.RefreshCallback getLocationEnabledCallback(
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

    /**
     * Keeps the query as the search keyword and shows it as the screen's title.
     */
    private void submitSearchQuery(String query) {
        searchKeyword = query;
        setCustomTitle(query);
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

    /**
     * This posts a LOGIN funnel event with three caller values; the other fields are left null.
     * Both the success and the error callbacks are empty, so the outcome is dropped and does not
     * affect the UI.
     */
    private void logLoginFunnel(String trackId, String page, String action) {
        LoginFunnelEdr edr = new LoginFunnelEdr(
                LoginFunnelEdr.LoginType.LOGIN,
                trackId,
                page,
                action,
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

    /**
     * The "list scrolled" flag is categoryFilterActive, which applyListViewMode sets to true only
     * in the detailed list view; the view-type sheet sets it and the list renderer reads it.
     */
    public static void setListScrolled(BrowsingCategorySearchActivityAlt alt, boolean value) {
        alt.categoryFilterActive = value;
    }

    public static boolean isListScrolled(BrowsingCategorySearchActivityAlt alt) {
        return alt.categoryFilterActive;
    }

    /**
     * Runs after a favorite search was saved and its id stored: the search now has a favorite, so
     * the options menu is rebuilt to show the saved state.
     */
    public final void onFavoriteSearchSaved() {
        refreshMenu();
    }

    public static void setMapType(BrowsingCategorySearchActivityAlt alt, int type) {
        alt.mapType = type;
    }

    public static SpannableStringBuilder callHighlightAttributes(BrowsingCategorySearchActivityAlt alt,
            ClassifiedSummaryObject object, String description) {
        return alt.highlightAttributes(object, description);
    }

    public static void callInitDefaultState(BrowsingCategorySearchActivityAlt alt) {
        alt.initDefaultState();
    }

    public static JalveraIconFactory callCreateMarkerIconFactory(BrowsingCategorySearchActivityAlt alt,
            BrowsingMapModel model, boolean highlighted) {
        return alt.createMarkerIconFactory(model, highlighted);
    }

    public static NativeAdContent callGetNativeAdContent(BrowsingCategorySearchActivityAlt alt) {
        return alt.getNativeAdContent3();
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
    public ViewGroup headerGroup;
    public TextView emptyStateTextView;
    public ImageView emptyStateIcon;

    // Map view mode
    public int mapViewMode;
    public boolean refreshPending;
    public Button actionButton2;
    public View filterPanelView;
    public boolean mapLoaded;
    public HashMap categoryCache;

    public static void onAdInitialized(InitializationStatus initializationStatus) {

    }

    public static void onSummaryAction(BrowsingCategorySearchActivityAlt value, ClassifiedSummaryObject data)
    {
        value.collectAttributeNames(data);
    }

    public static boolean isSummaryBlocked(BrowsingCategorySearchActivityAlt value, ClassifiedSummaryObject data)
    {
        return value.isValuationVisible(data);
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
        findOptionsFragment().refreshList();
    }

    private void onLocationChanged(Location location){
        GeoPoint geoPoint = new GeoPoint(location);
        if(!myLocationOverlay.isEnabled()){
            myLocationOverlay.setEnabled(true);
            mapView.getController().setCenter(geoPoint);
        }
        // The location overlay is enabled, and the map is centred on the new point on every
        // update, followed by a redraw.
        myLocationOverlay.setEnabled(true);
        mapView.getController().setCenter(geoPoint);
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
            clearAddressParams();
            SearchOptionsListFragment optionsFragment = findOptionsFragment();
            optionsFragment.applyDefaultAddress();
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
            showSaveFavoriteSheet();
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
                findResultsFragment().getSearchResultScreen().resetState();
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
                public void onAdLoaded() {
                    super.onAdLoaded();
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
        } else if (JalveraServicesFactory.isPlatformHuawei(this)) {
            applyAdRequestOptions();
            AdParam adParam = new AdParam.Builder().build();
            bannerView = new BannerView(this);
            String adId = getResources().getString(R.string.bj);
            bannerView.setAdId(adId);
            bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
            bannerView.loadAd(adParam);

            adContainer.addView(bannerView);
        }

        // The header is added as not selectable (false), so taps on the ad are not reported as
        // list item clicks.
        findResultsFragment().getListView().addHeaderView(adContainer, null, false);
        if (findResultsFragment().getSearchResultScreen() != null) {
            findResultsFragment().getSearchResultScreen().setLayout(adContainer);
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
        MapSearchModel.MarkerObject markerObject = mapSearchModel.findMarkerByOsmMarker(marker);
        int position = mapSearchModel.markerObjects.indexOf(markerObject);
        mapAdapter.setSelectedPosition(position);
        if (mapViewMode == 1) {
            recyclerView.scrollToPosition(position);
        } else {
            // This offset puts the selected item near the vertical middle of the screen, leaving
            // 150 dp for the surrounding bars. For example, an 800 dp tall screen gives (800 -
            // 150) / 2 = 325 dp, converted to pixels.
            layoutManager.scrollToPositionWithOffset(position, ResourceUtilities.dpToPx(BrowsingCategorySearchActivityAlt.this, (ResourceUtilities.getScreenHeightDp(this) - 150) / 2));
        }
        mapSearchModel.refreshSelection(markerModel.getModel());
        showResultsPanel();
        // This marks the scroll as caused by a marker tap, so that item-change callbacks from the
        // recycler can tell it apart from a user swipe.
        isMarkerSelecting = true;
        recyclerView.scrollToPosition(position);
        // The map is centred on the tapped marker. Returning true tells the map that the tap was
        // handled.
        mapView.getController().setCenter(marker.getPosition());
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

    public void setSearchMeta(SearchMetaObject searchMeta) {
        this.searchMeta = searchMeta;
    }

    public List<KeyValuePair> getSearchParameters() {
        return searchParameters;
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
        return value.isCustomTemplateAd(model);
    }

    public static void dismissSnackbar(Snackbar alertDialog, View view)
    {
        alertDialog.dismiss();
    }
    public boolean autoSelectFirst;
    public double currentDistance;
    public TextView favoriteLabel;
    public Boolean isClassifiedLive;
    public List<String> allowedCategoryIds;
    public List externalSearchParameters;
    public boolean favoriteSearchMatched;
    public boolean mapRequested;
    public String screenName;
    public boolean searchRequested;
    public boolean generalPermissionPending;
    public String category1Id;

    /**
     * Returns false whenever the LiveData, its value or its data is null, so the badge stays off
     * until flags have loaded.
     */
    public final Boolean isVehiclePremiumGalleryBadgeEnabled() {
        return (getFeatureFlagUseCase().getFeatureFlags() == null || getFeatureFlagUseCase().getFeatureFlags().getValue() == null || ((Resource) getFeatureFlagUseCase().getFeatureFlags().getValue()).getData() == null || !((FeatureFlagModel) ((Resource) getFeatureFlagUseCase().getFeatureFlags().getValue()).getData()).isVehiclePremiumGallerySearchResultBadge()) ? false : true;
    }

    public final void restartBadgeAnimation(Unit unit) {
        this.animatedIcon.animateHide();
    }

    public void updateSearchMetaFlag(SearchMetaObject searchMetaObject) {
        this.favoriteSearchMatched = handleSectionsFilter(searchMetaObject);
    }

    @Override
    public void onMapModelClicked(BrowsingMapModel browsingMapModel) {
        trackEventWithLabelOnly(GAHelper.Events.MAP_CLASSIFIED_CLICKED, "ilan" + browsingMapModel.getItemId() + "detay");
        boolean hasStore = false;

        // In view mode 1 a tap opens the classified at once and hides the result list. The two-tap
        // behaviour below applies only to the other modes.
        if (this.mapViewMode == 1) {
            browsingMapModel.setVisited(true);
            this.mapSearchModel.refreshSelection(browsingMapModel);
            setResultsVisible(false);

            long pageIndex = browsingMapModel.getItemId();
            if (browsingMapModel.getStore() != null) {
                hasStore = true;
            }

            // The new detail screen is used only when category 7 is selected and the new design is
            // on. Otherwise estate projects (bannerShown) open their own detail activity, and
            // everything else runs the classified detail action.
            if (isCategory7Selected(this.categories, null) && isNewClassifiedDesignEnabled()) {
                getNavigator().openClassifiedDetail(this, pageIndex, hasStore, this.campaignType, null, 1001);
            } else {
                UiAction uiAction = getModel().classifieds.classifiedDetailAction(pageIndex, getString(R.string.z2));
                if (this.bannerShown) {
                    startActivity(EstateProjectsDetailActivity.newIntent(browsingMapModel.getItemId(), this));
                } else {
                    executeAction(uiAction);
                }
            }
            return;
        }

        // Selecting a different marker resets the tap state, so the first tap on a new card only
        // moves the map.
        if (this.mapSearchModel.selectedMarker != null && this.mapSearchModel.selectedMarker.getModel().getItemId() != browsingMapModel.getItemId()) {
            this.isAdLoaded = false;
        }

        // The first tap on a card moves the map to its marker, a second tap on the same card opens it
        if (!this.isAdLoaded) {
            moveMapToModel(browsingMapModel);
            this.isAdLoaded = true;
        } else {
            this.isAdLoaded = false;
            browsingMapModel.setVisited(true);
            long pageIndex = browsingMapModel.getItemId();
            if (browsingMapModel.getStore() != null) {
                hasStore = true;
            }

            if (isCategory7Selected(this.categories, null) && isNewClassifiedDesignEnabled()) {
                getNavigator().openClassifiedDetail(this, pageIndex, hasStore, this.campaignType, null, 1001);
            } else {
                UiAction uiAction = getModel().classifieds.classifiedDetailAction(pageIndex, getString(R.string.z2));
                if (this.bannerShown) {
                    startActivity(EstateProjectsDetailActivity.newIntent(browsingMapModel.getItemId(), this));
                } else {
                    executeAction(uiAction);
                }
            }
        }
        // Runs after either branch so the marker selection always matches the tapped model.
        this.mapSearchModel.refreshSelection(browsingMapModel);
    }

    /**
     * Depth-first search that returns the first view whose class name is exactly one of the two
     * Toolbar classes. Subclasses of Toolbar do not match by name. Returns null when no toolbar is
     * found.
     */
    public final ViewGroup findToolbar(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        ViewGroup viewGroupFindToolbar = null;
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View childAt = viewGroup.getChildAt(childIndex);
            if (!childAt.getClass().getName().equals("androidx.appcompat.widget.Toolbar") && !childAt.getClass().getName().equals("android.widget.Toolbar")) {
                if (childAt instanceof ViewGroup) {
                    viewGroupFindToolbar = findToolbar((ViewGroup) childAt);
                }
            } else {
                viewGroupFindToolbar = (ViewGroup) childAt;
            }
            if (viewGroupFindToolbar != null) {
                break;
            }
        }
        return viewGroupFindToolbar;
    }

    public final boolean isClassifiedInComparison(long id) {
        return this.comparisonService.isInCompare(id);
    }

    /**
     * A missing payload or an empty last page is ignored, so the current results stay as they are.
     */
    public final void onEstateProjectsLoaded(DataResource<EstateProjectSearchResponse> dataResource) {
        if (dataResource.data == null || isEmptyLastPage(dataResource.data)) {
            return;
        }
        onSearchResultsReady(dataResource.data.getProjects(), dataResource.data.getSearchMeta(), dataResource.data.getPaging().getNext(), dataResource.data.getPaging().getPrevious(), dataResource.data.getPaging().getTotalResults(), dataResource.data.getFavoriteClassifieds());
    }

    /**
     * On failure the base callback offers a retry and also calls onFailure, which clears the
     * search.
     */
    public static final class AddFavoriteSearchRequestCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, AddFavoriteSearchResult> {
        public AddFavoriteSearchRequestCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSuccess(BrowsingCategorySearchActivityAlt caller, Request request, AddFavoriteSearchResult result) {
            BrowsingCategorySearchActivityAlt.onCategorySelected(caller, result.getFavoriteSearchId());
        }


		@Override
		public void onFailed(BrowsingCategorySearchActivityAlt activity, Request request, Exception exception) {
			BrowsingCategorySearchActivityAlt.onSearchCleared(activity);
		}

		@Override
		public void onSucceeded(BrowsingCategorySearchActivityAlt activity, Request request, AddFavoriteSearchResult response) {
			BrowsingCategorySearchActivityAlt.onCategorySelected(activity, response.getFavoriteSearchId());
		}
    }

    /**
     * GONE rather than INVISIBLE, so the hidden list frees its layout space. The estate list is
     * used when bannerShown is set, and the results fragment otherwise. Missing fragments or views
     * are skipped.
     */
    public final void setResultsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;

        if (this.bannerShown) {
            if (getEstateListFragment() != null && getEstateListFragment().getView() != null) {
                getEstateListFragment().getView().setVisibility(visibility);
            }
        } else if (findResultsFragment() != null && findResultsFragment().getView() != null) {
            findResultsFragment().getView().setVisibility(visibility);
        }
    }

    /**
     * The local favorite detail is created if needed and filled in before the request returns, so
     * it reflects the saved values even while the request is pending.
     */
    @Override
    public void onSearchCreated(RalFavoriteSearchParam favoriteSearchParam) {
        beginBlockingOperation();
        this.categoryItems = this.searchParameters;
        // Notification counts as on if either email or push is chosen.
        this.hasNotification = favoriteSearchParam.getEmail() || favoriteSearchParam.getPush();
        ServiceRequest serviceRequestAddFavoriteSearch = getModel().resources.myResource.addFavoriteSearchWithParameters(0, favoriteSearchParam, this.categoryItems);
        if (this.favoriteSearchDetail == null) {
            this.favoriteSearchDetail = new FavoriteSearchDetailObject();
        }
        this.favoriteSearchDetail.setTitle(favoriteSearchParam.getTitle());
        this.favoriteSearchDetail.setEmail(favoriteSearchParam.getEmail());
        this.favoriteSearchDetail.setPush(favoriteSearchParam.getPush());
        this.favoriteSearchDetail.setSourceButtonType(this.sourceButtonType != null ? this.sourceButtonType.toString() : null);
        sendRequest(serviceRequestAddFavoriteSearch, new AddFavoriteSearchRequestCallback());
        this.favoriteSearchParam = favoriteSearchParam;
    }

    public final void updateMapMarkersAndBounds() {
        MapSearchModel model = this.mapSearchModel;
        boolean hasPoi = true;
        boolean hasMarkers;
        // On TOGG, markers count as present whenever the list is non-empty. On other platforms,
        // the first marker and its position must also be non-null, because the loop below reads
        // marker positions.
        if (model != null && !ValidationUtilities.isEmpty(model.markerObjects) && (Platform.TOGG.equals(this.appConfigProvider.getPlatform()) || this.mapSearchModel.markerObjects.get(0).getMarker() != null && this.mapSearchModel.markerObjects.get(0).getMarker().getPosition() != null)) {
            hasMarkers = true;
        } else {
            hasMarkers = false;
        }
        if (this.poiSummary == null || this.poiSummary.getGeoPoint() == null) {
            hasPoi = false;
        }

        ArrayList arrayList = new ArrayList();

        if (hasMarkers) {
            for (MapSearchModel.MarkerObject markerObject : this.mapSearchModel.markerObjects) {
                // TOGG builds points from the model coordinates instead of the map marker objects.
                if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform())) {
                    arrayList.add(markerObject.marker.getPosition());
                    continue;
                }
                arrayList.add(new JalveraLatLng(markerObject.getModel().getLatitude(), markerObject.getModel().getLongitude()));
            }
        } else {
            // With no usable markers, the current device location is reported as the geo location
            // instead.
            reverseGeocode(String.valueOf(this.mapManager.getCurrentLocation().getLatitude()), String.valueOf(this.mapManager.getCurrentLocation().getLongitude()));
        }
        // The POI point is added to the same list, so the fitted bounds include it together with
        // the results.
        if (hasPoi) {
            arrayList.add(new JalveraLatLng(this.poiSummary.getGeoPoint().getLat(), this.poiSummary.getGeoPoint().getLon()));
            addPoiMarker();
        }
        // The map is fitted only if there is at least one point and custom renderers are allowed.
        if ((hasPoi || hasMarkers) && this.allowCustomRenderers) {
            fitMapToBounds(arrayList, hasPoi);
        }
    }

    /**
     * City, town and quarter always count as an address filter. Country counts only for estate
     * projects or on the TOGG platform.
     */
    public final boolean hasAddressFilter() {
        Iterator<KeyValuePair> it = findOptionsFragment().getSearchParameters().iterator();
        while (it.hasNext()) {
            KeyValuePair next = it.next();
            if (this.bannerShown && TextUtils.equals(next.getKey(), "address_country")) {
                return true;
            }
            if (TextUtils.equals(next.getKey(), "address_city") || TextUtils.equals(next.getKey(), "address_town") || TextUtils.equals(next.getKey(), "address_quarter")) {
                return true;
            }
            if (Platform.TOGG.equals(this.appConfigProvider.getPlatform()) && TextUtils.equals(next.getKey(), "address_country")) {
                return true;
            }
        }
        return false;
    }

    /**
     * connect must run before observe so that updates flow to onLocationChanged while the
     * activity's lifecycle is active.
     */
    public final void observeLocation() {
        this.locationLiveData.connect();
        this.locationLiveData.observe(this, data -> onLocationChanged(data.getLocation()));
    }

    /**
     * Non-PagingParameters input leaves the label unchanged.
     */
    public final void updateResultCountText(Parcelable pagingParameters, int resultCount) {
        if (!(pagingParameters instanceof PagingParameters)) {
            return;
        }
        PagingParameters parameters = (PagingParameters) pagingParameters;
        // The end of the shown range is clamped to the total, e.g. offset 40, size 20, 50 results
        // shows 41 to 50 rather than 41 to 60. The start is offset + 1 because the label counts
        // from one.
        if (parameters.getPagingOffset().intValue() + parameters.getPagingSize().intValue() > resultCount) {
            this.alertLabel.setText(getString(R.string.vq, parameters.getPagingOffset() + 1, Integer.valueOf(resultCount)));
        } else {
            this.alertLabel.setText(getString(R.string.vq, parameters.getPagingOffset() + 1, Integer.valueOf(parameters.getPagingOffset().intValue() + parameters.getPagingSize().intValue())));
        }
    }

    /**
     * Resets the four map fields, then reuses them to hold the minimum latitude, maximum latitude,
     * minimum longitude and maximum longitude of the markers, in that order. An empty list makes
     * Collections.min throw NoSuchElementException, so callers must pass at least one point.
     */
    public final BoundingBox computeBoundingBox(ArrayList<JalveraLatLng> markers) {
        this.currentDistance = 0.0;
        this.mapLongitude = 0.0;
        this.searchRadius = 0.0;
        this.mapZoom = 0.0;
        ArrayList latitudes = new ArrayList();
        ArrayList longitudes = new ArrayList();
        for (int markerIndex = 0; markerIndex < markers.size(); markerIndex++) {
            latitudes.add(Double.valueOf(markers.get(markerIndex).getLatitude()));
            longitudes.add(Double.valueOf(markers.get(markerIndex).getLongitude()));
        }
        this.mapLongitude = ((Double) Collections.min(latitudes)).doubleValue();
        this.currentDistance = ((Double) Collections.max(latitudes)).doubleValue();
        this.searchRadius = ((Double) Collections.min(longitudes)).doubleValue();
        this.mapZoom = ((Double) Collections.max(longitudes)).doubleValue();
        // Argument order is north, east, south, west (max lat, max lon, min lat, min lon). For
        // points (41.0, 29.0) and (40.0, 28.5) the box is north 41.0, east 29.0, south 40.0, west
        // 28.5.
        return new BoundingBox(this.currentDistance, this.mapZoom, this.mapLongitude, this.searchRadius);
    }

    /**
     * True as soon as any breadcrumb id is in allowedCategoryIds. An empty breadcrumb gives false.
     */
    public final boolean hasFavoriteCategory(ClassifiedSummaryObject model) {
        if (model.getCategoryBreadcrumb().size() > 0) {
            Iterator<BreadcrumbItem> it = model.getCategoryBreadcrumb().iterator();
            while (it.hasNext()) {
                if (this.allowedCategoryIds.contains(it.next().getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        this.categories = intent.getParcelableArrayListExtra("categoryPath");
        this.autoSelectFirst = intent.getBooleanExtra("rootCategoryLocked", false);
        this.userInfo = intent.getParcelableExtra("userInfo");
        this.userInformationExtended = intent.getParcelableExtra("userInformation");
        this.userInformation = intent.getParcelableExtra("userInformationBasic");
        this.messageUserInfo = intent.getParcelableExtra("userInformationMessage");
        this.isNotificationEnabled = intent.getBooleanExtra("isSecureTrade", false);
        this.favoriteSearchDetail = intent.getParcelableExtra("favoriteSearchDetail");
        this.hasFavoriteSearch = intent.getParcelableExtra("favoriteSearchDetail") != null;
        this.defaultTitle = intent.getStringExtra("title");
        this.categoryId = intent.getStringExtra("keywordFromQuickSearch");
        this.categoryPinned = Boolean.valueOf(intent.getBooleanExtra("extraComingFromKeywordSuggestion", false));
        this.filterNames = intent.getStringArrayListExtra("extraComingFromKeywordSuggestionCategoryIds");
        this.selectedCategoryId = intent.getStringExtra("selectedCategoryId");
        this.isRestoring = intent.getBooleanExtra("searchOptionsDisplayedOnStartUp", false);
        this.comingFromPush = intent.getBooleanExtra("comingFromPush", false);
        this.storeId = intent.getLongExtra("storeId", 0L);
        this.hasLoadedResults = intent.getBooleanExtra("showMemberClassified", false);
        this.searchMeta = intent.getParcelableExtra("searchMeta");
        this.browsingType = intent.getIntExtra("browsingType", 0);
        this.poiSummary = intent.getParcelableExtra("BUNDLE_POI_SUMMARY");
        this.fromSearchWithPhoto = intent.getBooleanExtra("extraFromSearchWithPhoto", false);
        this.fromGarage = intent.getBooleanExtra("extra_from_garage", false);
        this.featureDiscoveryPending = intent.getBooleanExtra("searchInMap", false);
        this.geoLocationLongitude = intent.getStringExtra("geoLocationLongitude");
        this.categoryPath = intent.getStringExtra("geoLocationLatitude");
        this.qaResult = intent.getParcelableExtra("qaResult");
        this.isClassifiedLive = Boolean.valueOf(intent.getBooleanExtra("isClassifiedLive", false));
        this.bannerShown = intent.getBooleanExtra("isEstateProject", false);
        this.estateProjectProperties = intent.getParcelableExtra("estateProperties");
        this.userId = intent.getStringExtra("userId");
        // Category search mode is on when the title extra matches the resource string, ignoring
        // case. Otherwise it falls back to the isCategoryNearby extra below.
        this.categorySearchMode = getString(R.string.Pf).equalsIgnoreCase(intent.getStringExtra("title"));
        this.externalSearchParameters = intent.getParcelableArrayListExtra("externalSearchParameters");
        this.generalPermissionPending = intent.getBooleanExtra("searchFilterPopupDisabled", false);
        this.breadcrumbList = intent.getParcelableArrayListExtra("EXTRA_NEW_SHOPPING_PARAMETERS");
        this.brandMode = Boolean.valueOf(intent.getBooleanExtra("isFromNewShoppingPage", false));
        this.category1Id = intent.getStringExtra("isCategoryIdForAds");
        this.categoryRoot = !ValidationUtilities.isListEmpty(this.breadcrumbList);
        this.isAdTrackingEnabled = Boolean.valueOf(intent.getBooleanExtra("isInfluencer", false));
        this.campaignBannerName = intent.getStringExtra("extra_campaign_banner_name");
        this.campaignBannerOrder = intent.getIntExtra("extra_campaign_banner_order", 0);
        if (!this.categorySearchMode) {
            this.categorySearchMode = intent.getBooleanExtra("isCategoryNearby", false);
        }
        this.campaignType = intent.getStringExtra("comingFrom");
        this.externalSearchParameters = intent.getParcelableArrayListExtra("externalSearchParameters");
        this.generalPermissionPending = intent.getBooleanExtra("searchFilterPopupDisabled", false);
        // storeIdText is set only when the storeId extra is actually present, unlike storeId,
        // which defaults to 0.
        if (intent.getExtras().get("storeId") != null) {
            this.storeIdText = String.valueOf(intent.getExtras().get("storeId"));
        }
        // The toast is shown only for a live classified with a QA result, using the result message
        // or a default string.
        if (this.qaResult != null && this.isClassifiedLive.booleanValue()) {
            if (this.qaResult.getMessage() != null) {
                Toast.makeText(this, this.qaResult.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.le), Toast.LENGTH_SHORT).show();
            }
        }
        this.searchOrigin = intent.getStringExtra("extraSearchOrigin");
    }

    /**
     * Null clears the label. A non-PagingParameters value leaves the previous text in place.
     */
    public final void updatePagingText(Parcelable pagingParameters) {
        if (pagingParameters == null) {
            this.favoriteLabel.setText("");
        } else {
            if (!(pagingParameters instanceof PagingParameters)) {
                return;
            }
            PagingParameters pagingParameters2 = (PagingParameters) pagingParameters;
            // Shows the one-based range of the page without clamping, e.g. offset 0, size 20 shows
            // 1 to 20.
            this.favoriteLabel.setText(getString(R.string.vq, Integer.valueOf(pagingParameters2.getPagingOffset().intValue() + 1), Integer.valueOf(pagingParameters2.getPagingOffset().intValue() + pagingParameters2.getPagingSize().intValue())));
        }
    }

    /**
     * currentPage is static, so its value is shared by every instance of this activity.
     */
    @Override
    public void onTotalResultCountChanged(PagedListFragment fragment, int paginationCurrentPage) {
        updateResultCountLabel(paginationCurrentPage);
        currentPage = paginationCurrentPage;
    }

    /**
     * A null parameter counts as page 0. Any other value must be a PagingParameters, or the cast
     * throws ClassCastException.
     */
    public final int getCurrentPageIndex(Parcelable pagingParameters) {
        if (pagingParameters == null) {
            return 0;
        }
        PagingParameters pagingParameters2 = (PagingParameters) pagingParameters;
        // A page size of zero would divide by zero, so the raw offset is returned instead.
        if (pagingParameters2.getPagingSize().intValue() == 0) {
            return pagingParameters2.getPagingOffset().intValue();
        }
        // Integer division gives the zero-based page, e.g. offset 40 with size 20 gives page 2,
        // and offset 45 with size 20 also gives 2.
        return pagingParameters2.getPagingOffset().intValue() / pagingParameters2.getPagingSize().intValue();
    }
    public List pendingItems;
    public boolean pendingSearch;
    public Long selectedClassifiedId;
    public OptionsMenuView menuView;
    public String searchCategoryId;
    public Set<Long> favoriteIds2 = new LinkedHashSet<>();

    public EstateProjectSearchFragment getEstateListFragment() {
        return (EstateProjectSearchFragment) getSupportFragmentManager().findFragmentByTag("estate_list");
    }

    /**
     * Returns true when both adapterItems and averagePrice are null. If only one of them is null,
     * the checks below can throw: a null averagePrice is unboxed in the comparisons, and a null
     * adapterItems is dereferenced.
     */
    public final boolean isEligibleForPriceSearch() {
        boolean isInvalidCategory = adapterItems == null && averagePrice == null;

        if (isInvalidCategory) return true;

        // Both price checks treat any price below 1e-05 as zero, so a floating-point price of 0.0
        // counts as having no price.
        boolean condition1 = adapterItems.size() > 1
                && "4272".equals(((BreadcrumbItem) adapterItems.get(1)).getId())
                && averagePrice < 1e-05;

        boolean condition2 = adapterItems.size() > 2
                && "252839".equals(((BreadcrumbItem) adapterItems.get(2)).getId())
                && averagePrice < 1e-05;

        // This check does not look at the price. A root breadcrumb with id "9" makes the category
        // ineligible whatever averagePrice holds.
        boolean condition3 = adapterItems.size() > 0
                && "9".equals(((BreadcrumbItem) adapterItems.get(0)).getId());

        // Eligible only when none of the three breadcrumb rules match. Each rule checks the list
        // size before reading that index.
        return !(condition1 || condition2 || condition3);
    }

    /**
     * The item layout params are set twice. The screen-width params are always replaced by the
     * branch below, which picks params based on mapViewMode.
     */
    public final void setupMapAdapter(List parcelables) {
        mapAdapter = new MapRecyclerViewAdapter(parcelables, this);
        mapAdapter.setItemClickListener(this);
        // The layout manager and the item-changed listener must be attached before setAdapter at
        // the end of this method.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnItemChangedListener(this);
        recyclerView.setHasFixedSize(true);
        mapAdapter.setItemLayoutParams(new FrameLayout.LayoutParams(
                ResourceUtilities.convertPixelToDp(this, ResourceUtilities.getScreenWidth(this)),
                FrameLayout.LayoutParams.MATCH_PARENT));

        // In mode 1, each card takes the precomputed mapWidth and a fixed dimension height, with
        // highlighting off. In every other mode, cards wrap their content and highlight the
        // selection.
        if (mapViewMode == 1) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mapWidth, getResources().getDimensionPixelOffset(R.dimen.q));

            mapAdapter.setItemLayoutParams(layoutParams);
            mapAdapter.setHighlightEnabled(false);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            mapAdapter.setItemLayoutParams(layoutParams);
            mapAdapter.setHighlightEnabled(true);
        }
        recyclerView.setAdapter(mapAdapter);
    }

    /**
     * The branches are checked in order. Adoption text wins first, then "noPrice" and a root
     * breadcrumb of "9" hide the price, then a project shows its minimum, then a near-zero price
     * under breadcrumb "252839" shows fixed text.
     */
    public final void setPriceText(TextView textView, ClassifiedSummaryObject summaryObject) {
        textView.setVisibility(View.VISIBLE);
        if (Utilities.hasAdoptionFlag(summaryObject)) {
            textView.setText(getString(R.string.fA));
        } else if (summaryObject.getFlags().contains("noPrice")) {
            textView.setVisibility(View.GONE);
        } else if (summaryObject.getCategoryBreadcrumb() != null && summaryObject.getCategoryBreadcrumb().size() > 0 && summaryObject.getCategoryBreadcrumb().get(0).getId().equals("9")) {
            textView.setVisibility(View.GONE);
        } else if (summaryObject.isProjectClassified() && summaryObject.getPriceRange() != null) {
            textView.setText(getModel().formatPrice(summaryObject.getPriceRange().getMinPrice(), summaryObject.getCurrency()));
        } else if (!ValidationUtilities.isEmpty(summaryObject.getCategoryBreadcrumb()) && summaryObject.getCategoryBreadcrumb().size() > 2 &&
                "252839".equals(summaryObject.getCategoryBreadcrumb().get(2).getId()) && summaryObject.getPrice() < 0.00001) {
            textView.setText(getString(R.string.O2));
        } else {
            textView.setText(getModel().formatPrice(summaryObject.getPrice(), summaryObject.getCurrency()));
        }
    }

    @Override
    public void onDialogResult(String requestKey, ClearSearchParameterDialogFragment.Result result, boolean neverShowThisDialogBoolean) {
        // The never-show choice is stored only on the positive button. The activity finishes even
        // if writing the preference throws.
        if (result == ClearSearchParameterDialogFragment.Result.POSITIVE_BUTTON_CLICKED) {
            if (neverShowThisDialogBoolean) {
                try {
                    preferences.edit().putBoolean("CLEAR_SEARCH_PARAMETER_DIALOG_VISIBLE", false).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            finish();
        }
    }

    public boolean isMapShown() {
        return categorySearchMode;
    }

    public final void onSearchResultsLoaded(List<Parcelable> searchResults, Parcelable options, Parcelable footerInfo,
                                      int totalResultsCount, List<String> objects, SearchMetaObject searchMetaObject) {
        pendingItems = searchResults;

        if (searchMetaObject != null) {
            saveSearchMeta(searchMetaObject);
        }

        if (searchResults != null && !searchResults.isEmpty()) {
            // Only the first result is inspected, and only in store mode (storeId != 0). The
            // keyword search runs with defaultTitle when that store has a non-empty name.
            if (storeId != 0 && searchResults.get(0) instanceof ClassifiedSummaryObject) {
                ClassifiedSummaryObject classifiedSummaryObject = (ClassifiedSummaryObject) searchResults.get(0);
                if (classifiedSummaryObject.getStore() != null && classifiedSummaryObject.getStore().getName() != null
                        && !classifiedSummaryObject.getStore().getName().isEmpty()) {
                    searchWithKeyword(defaultTitle);
                }
            }
        }
        // searchMeta is assigned after saveSearchMeta and the store check, so the code before this
        // line still sees the previous value.
        searchMeta = searchMetaObject;
        // fragmentReady is set before the options refresh and result handling that follow, so they
        // run with the fragment marked ready.
        fragmentReady = true;

        if (searchMetaObject != null) {
            searchMetaObject.getNewQuickFilters();
        }
        // The options refresh is told whether a footer is present, which is footerInfo != null.
        refreshSearchOptions(footerInfo != null);
        onResultsLoaded(searchResults, options, footerInfo, totalResultsCount);
        addClassifiedIds(objects);
        // brandMode and categorySelected are Boolean wrappers. If either is null, unboxing throws
        // here.
        if (brandMode && categorySelected) {
            buildBrandHeader();
        }
    }

    /**
     * Both screen dimensions are converted with convertPixelToDp. The converted height goes into
     * lastSelectedPosition.
     */
    public final void computeMapItemSizes() {
        int screenWidth = ResourceUtilities.getScreenWidth(this);
        int screenHeight = ResourceUtilities.getScreenHeight(this);
        mapWidth = ResourceUtilities.convertPixelToDp(this, screenWidth);
        lastSelectedPosition = ResourceUtilities.convertPixelToDp(this, screenHeight);
    }

    @Override
    public void onCategoryChanged() {
        if (resumed) {
            requestFilterRefresh();
            generalPermissionPending = false;
        }
    }

    /**
     * The sync job runs on a background executor and delivers on the main thread, so the stored
     * hidden ids are put into favoriteIds2 on the UI thread. Errors are ignored, which leaves the
     * previous ids in place.
     */
    public final void loadFavoriteIds() {
        classifiedRepository.createSyncJob()
                .setSubscribeExecutor(Schedulers.getBackgroundExecutor())
                .setObserveExecutor(Schedulers.getMainThreadExecutor())
                .subscribe(new Job.Subscriber<Set<Long>>() {
                    @Override
                    public void onResult(Object ids) {
                        BrowsingCategorySearchActivityAlt.this.favoriteIds2 = (Set<Long>) ids;
                    }

                    @Override
                    public void onError(com.jalvera.arch.data.Error error) {
                    }
                });
    }

    /**
     * Every step of the chain is null-checked, so this returns false when flags have not loaded
     * yet. It returns true only when the loaded model enables the new classified detail design.
     */
    public final Boolean isNewClassifiedDesignEnabled() {
        return getFeatureFlagUseCase().getFeatureFlags() != null
                && getFeatureFlagUseCase().getFeatureFlags().getValue() != null
                && ((Resource) getFeatureFlagUseCase().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getFeatureFlagUseCase().getFeatureFlags().getValue()).getData()).isClassifiedDetailNewDesign();
    }

    /**
     * The GA dimension is always set first, even when formData or stickyAttributes is empty. In
     * that empty case no selection flags are changed.
     */
    public final void updateStickyAttributeSelection(SearchMetaObject searchMeta, List<StickyAttribute> stickyAttributes) {
        GAHelper.setDimensionValue(searchMeta.getFilterGACustomDimensionString());

        if (!CollectionUtils.isMapNullOrEmpty(searchMeta.getFormData()) && !CollectionUtils.isCollectionNullOrEmpty(stickyAttributes)) {
            for (StickyAttribute attribute : stickyAttributes) {
                // The category chip is deselected only when exactly one category value is chosen
                // and it equals "7". Other category selections fall through to the generic
                // non-empty check.
                if (attribute.getName().equals("category")
                        && searchMeta.getFormData().get(attribute.getName()) != null
                        && ((List) searchMeta.getFormData().get(attribute.getName())).size() == 1
                        && ((String) ((List) searchMeta.getFormData().get(attribute.getName())).get(0)).equals(String.valueOf(7))) {
                    attribute.setSelected(false);
                } else if (attribute.getName().equals("price")) {
                    // The price chip is keyed by "price", but its selection state comes from the
                    // separate price_min and price_max entries. Setting either one marks it
                    // selected.
                    List<String> priceMin = (List) searchMeta.getFormData().get("price_min");
                    List<String> priceMax = (List) searchMeta.getFormData().get("price_max");
                    boolean priceSelected = (!CollectionUtils.isCollectionNullOrEmpty(priceMin)
                            || !CollectionUtils.isCollectionNullOrEmpty(priceMax));
                    attribute.setSelected(priceSelected);
                } else {
                    // Any other attribute is selected exactly when formData holds a non-empty list
                    // under its name. The cast assumes every value is a List.
                    boolean isFilter = !CollectionUtils.isCollectionNullOrEmpty((List) searchMeta.getFormData().get(attribute.getName()));
                    attribute.setSelected(isFilter);
                }
            }
        }
    }

    /**
     * Category "7" selections read a separate preference key, so the shopping view type and the
     * general view type are remembered independently. Both default to "list".
     */
    public void restoreViewType() {
        if (isCategory7Selected(categories, null)) {
            activeCategory = preferences.getString("last_selected_view_shopping_type", "list");
        } else {
            activeCategory = preferences.getString("last_selected_view_type", "list");
        }
        // Any stored value other than detail_list or shopping_list, including "map", is logged as
        // LIST.
        switch (activeCategory) {
            case "detail_list":
                saveSearchTypeLog(SearchTypeView.DETAILED_LIST.name());
                break;
            case "shopping_list":
                saveSearchTypeLog(SearchTypeView.SHOPPING.name());
                break;
            default:
                saveSearchTypeLog(SearchTypeView.LIST.name());
                break;
        }

        if (enableShoppingModeIfNeeded()) {
            applyListViewMode();
        } else {
            applyDefaultViewMode();
        }
    }

    @Override
    public void onParametersChanged(List<KeyValuePair> list) {
        if (!list.isEmpty() || !bannerShown) {
            requestFilterRefresh();
        }
    }

    /**
     * Selected markers take priority over visited markers, and visited markers over the default.
     * The default colour also depends on bannerShown. All three share the same padding.
     */
    public final JalveraIconFactory createMarkerIconFactory(BrowsingMapModel mapModel, boolean selected) {
        JalveraIconFactory iconFactory = new JalveraIconFactory(this);
        if (selected) {
            iconFactory.setTextAppearance(R.style.t);
            iconFactory.setBackground(getResources().getColor(R.color.d));
        } else if (mapModel != null && mapModel.isVisited()) {
            iconFactory.setTextAppearance(R.style.s);
            iconFactory.setBackground(getResources().getColor(R.color.c));
        } else {
            iconFactory.setTextAppearance(R.style.s);
            if (bannerShown) {
                iconFactory.setBackground(getResources().getColor(R.color.a));
            } else {
                iconFactory.setBackground(getResources().getColor(R.color.b));
            }
        }
        iconFactory.setPadding(getResources().getDimensionPixelSize(R.dimen.p),
                getResources().getDimensionPixelSize(R.dimen.p),
                getResources().getDimensionPixelSize(R.dimen.p),
                getResources().getDimensionPixelSize(R.dimen.p));
        return iconFactory;
    }

    /**
     * Returns false for a null or empty set, so it is callable before loadFavoriteIds delivers.
     */
    public final boolean isInFavoriteIds(long id) {
        return !ValidationUtilities.isEmpty(favoriteIds) && favoriteIds.contains(id);
    }

    public void updateMenuToggleIcon() {
        if (mapIcon.getVisibility() == View.VISIBLE) {
            if (menuView.getMenuHeight() == 0) {
                mapIcon.setImageDrawable(getResources().getDrawable(R.drawable.Y5));
            } else {
                mapIcon.setImageDrawable(getResources().getDrawable(R.drawable.X5));
            }
        }
    }

    /**
     * Maps the stored view type to pendingRequestCode, which is 1 for list or shopping, 2 for
     * detail list, and for map 0 or 1 depending on allowCustomRenderers. An unrecognised value
     * leaves all the fields unchanged.
     */
    public final void applyListViewMode() {
        if (activeCategory.equals("list") || activeCategory.equals("shopping_list")) {
            pendingRequestCode = 1;
            categoryFilterActive = false;
        } else if (activeCategory.equals("detail_list")) {
            pendingRequestCode = 2;
            categoryFilterActive = true;
            forceMapSetup = false;
        } else if (activeCategory.equals("map")) {
            pendingRequestCode = allowCustomRenderers ? 0 : 1;
            categoryFilterActive = false;
            forceMapSetup = false;
        }
    }

    /**
     * Returns the id of the deepest category, which is the last element. It is null when the list
     * is empty or that element is null.
     */
    public final String getLastCategoryId() {
        String id = null;
        if (!ValidationUtilities.isEmpty(categories)) {
            CategoryObject lastCategory = categories.get(categories.size() - 1);
            if (lastCategory != null) {
                id = lastCategory.getCategoryId();
            }
        }
        return id;
    }

    public final boolean isInLoadedFavoriteIds(long classifiedId) {
        if (favoriteIds2 != null) {
            return favoriteIds2.contains(classifiedId);
        }
        return false;
    }

    /**
     * The TOGG platform uses the osmdroid MapView controller. Every other platform animates
     * through the JalveraMapManager.
     */
    public final void moveMapToModel(BrowsingMapModel mapModel) {
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            mapManager.animateCamera(mapModel.getLatitude(), mapModel.getLongitude(), 400.0F);
        } else {
            GeoPoint point = new GeoPoint(mapModel.getLatitude(), mapModel.getLongitude());
            mapView.getController().setCenter(point);
        }
    }

    /**
     * allowCustomRenderers takes the list branch whatever activeCategory holds. The option
     * fragment's selected categories decide between codes 1 and 2.
     */
    public final void applyDefaultViewMode() {
        if (allowCustomRenderers || activeCategory.equals("list")) {
            if (allowCustomRenderers || isCategory7Selected(findOptionsFragment().getSelectedCategories(), null)) {
                pendingRequestCode = 1;
            }
            categoryFilterActive = false;
            forceMapSetup = false;
        } else if (activeCategory.equals("detail_list")) {
            if (allowCustomRenderers || isCategory7Selected(findOptionsFragment().getSelectedCategories(), null)) {
                pendingRequestCode = 2;
            } else {
                pendingRequestCode = 1;
            }
            categoryFilterActive = true;
            forceMapSetup = false;
        } else {
            // The first condition reads the options fragment's selection. The fallback below reads
            // the activity's own categories list, so the two sources can disagree.
            if (isCategory7Selected(findOptionsFragment().getSelectedCategories(), null) && activeCategory.equals("shopping_list")) {
                pendingRequestCode = 0;
                forceMapSetup = true;
            } else {
                if (isCategory7Selected(categories, null)) {
                    pendingRequestCode = 1;
                    forceMapSetup = true;
                } else {
                    forceMapSetup = false;
                }
                categoryFilterActive = false;
            }
        }
    }

    @Override
    public void addToFavorites(long classifiedId, String title, String query) {
        trackEventBasic(GAHelper.Events.SEARCH_RESULT_CLASSIFIED_ADD_FAV);
        sendRequest(getModel().account.getFavoriteLists(),
                new GetFavoritesListsCallback(classifiedId));
    }

    public boolean isLoading() {
        return hasFavoriteSearch;
    }

    public static final class GetFavoritesListsCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, ListEntry<MyFavoriteListDetail>> {

        /**
         * Id of the classified whose favorite lists were requested, carried to the result.
         */
        public long classifiedId;

        public GetFavoritesListsCallback(final long classifiedId) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.classifiedId = classifiedId;
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt owner, Request request, ListEntry<MyFavoriteListDetail> favoriteLists) {
            ArrayList<MyFavoriteListDetail> favoriteListDetails = new ArrayList<>();
            if (favoriteLists != null) {
                favoriteListDetails.addAll(favoriteLists);
            }
            callOnFavoriteListsLoaded(owner, classifiedId, favoriteListDetails);
        }
    }

    public final NativeAdContent getNativeAdContent3() {
        return ((SearchClassifiedsResult) findResultsFragment().getResponseData()).getNativeAdContent();
    }

    /**
     * Off TOGG, the method returns without moving when no location is known yet. The TOGG branch
     * builds the point from lastLocation instead.
     */
    public final void moveMapToUserLocation() {
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            Location location = locationLiveData.getValue() != null ? locationLiveData.getValue().getLocation() : null;
            if (location == null) {
                return;
            }
            JalveraLatLng latLng = new JalveraLatLng(location.getLatitude(), location.getLongitude());
            mapManager.moveCamera(latLng, 14.0F);
        } else {
            GeoPoint point = new GeoPoint(lastLocation);
            mapView.getController().setCenter(point);
        }
    }

    public final String getNonLoginSearchShowDate() {
        return SharedPreferencesProvider.getUserPreferences(this).getString("NON_LOGIN_USER_SEARCH_RESULT_SHOW_DATE", "");
    }

    @Override
    public void onDeleteConfirmed() {
    }

    @Override
    public void onDialogDismissed(String dialogName) {
        // Closing the services error dialog ends the wait for the device location.
        if ("mobileServicesErrorDialog".equals(dialogName)) {
            locationRequestPending = false;
        }
    }

    @Override
    public void onDeleteMultipleRequested() {
        // This screen holds a single favorite search, so there is no selection of several to delete.
    }

    @Override
    public void onExternalFilterChanged() {
        // A filter that is set outside the form (the quick filter chips) changed, so the chips are rebuilt.
        updateStickyAttributes(searchMeta);
    }

    /**
     * A null categoryItems counts as different.
     */
    public final boolean hasSameItems() {
        return categoryItems != null && ValidationUtilities.isListsEqual(categoryItems, searchParameters);
    }

    public final void moveMapToDefaultLocation() {
        if (defaultLocationShown) return;
        defaultLocationShown = true;
        double latitude = 41.126807;
        double longitude = 29.01128;
        mapManager.moveCamera(new JalveraLatLng(latitude, longitude), mapManager.getZoomLevel());
    }

    /**
     * getValuationScale() is dereferenced before the null checks on the views, so the item must
     * carry a scale. A null icon or scale view is skipped.
     */
    public final void setValuationScale(ClassifiedSummaryObject item, ImageView icon, TextView scale) {
        ValuationScale valuationScale = item.getValuationScale();
        if (icon != null) {
            icon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), valuationScale.getIcon()));
            icon.setVisibility(View.VISIBLE);
        }

        if (scale != null) {
            scale.setText(item.getValuationScaleDescription());
            scale.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When purpose consent is 0, "npa"="1" is put into the extras, creating the Bundle if it is
     * null, so ads are requested non-personalised. Otherwise the input is returned untouched and
     * may still be null.
     */
    public final Bundle addNonPersonalizedAdsFlag(Bundle extras) {
        if (this.oneTrustManager.getPurposeConsent() == 0) {
            if (extras != null) {
                extras.putString("npa", "1");
            } else {
                extras = new Bundle();
                extras.putString("npa", "1");
            }
        }
        return extras;
    }

    /**
     * True only for a final page with no projects while the total count is non-zero. A genuinely
     * empty search, with total 0, returns false.
     */
    public final boolean isEmptyLastPage(EstateProjectSearchResponse estateData) {
        return estateData != null
                && estateData.getPaging() != null
                && !estateData.getPaging().hasNext()
                && estateData.getProjects().size() == 0
                && estateData.getPaging().getTotalResults() != 0;
    }

    public void onSearchResultItemClicked(SearchResultItemData data) {
        long id = data.getId();

        List<String> flags = data.getFlags();
        // A null flag list counts as not a store.
        boolean isStore = flags != null ? flags.contains("store") : false;

        // Category "7" items go through the navigator only when the new detail design flag is on.
        // Both paths use request code 1001.
        if (checkCategory7Selected(categories, data.getCategoryBreadcrumb()) && isNewClassifiedDesignEnabled()) {
            getNavigator().openClassifiedDetail(this, id, isStore, campaignType, null, 1001);
        } else {
            performUiAction(getModel().classifieds.classifiedDetailActionWithCategories(id,
                    getString(R.string.z2), campaignType, filterNames, selectedCategoryId, searchCategoryId), 1001);
        }
    }

    /**
     * The log is written through two handles from the same provider with the same key and value.
     */
    public final void saveSearchTypeLog(String type) {
        final SharedPreferences prefLogPreference = SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext());
        String searchTypeLog = prefLogPreference.getString("SEARCH_TYPE_LOG", "");
        if (searchTypeLog.matches("[A-Za-z0-9_]+/[A-Za-z0-9_]+/[A-Za-z0-9_]+")) {
            // Replace the last segment of the log with the given view type
            searchTypeLog = searchTypeLog.substring(0, searchTypeLog.lastIndexOf("/") + 1);
            searchTypeLog += type;
        }
        SharedPreferencesProvider.getSearchTypeLogPrefences(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", searchTypeLog).apply();
        prefLogPreference.edit().putString("SEARCH_TYPE_LOG", searchTypeLog).apply();
    }

    public int requestCode;
    public boolean virtualTourEnabled;

    public long favoriteSearchId;
    public boolean favoriteSaving;


    @Override
    public boolean isCategoryTreeShownByDefault() {
        findOptionsFragment().setCategoryRoot(categoryRoot);
        return categoryRoot;
    }

    public PagedListFragment findResultsFragment() {
        return (PagedListFragment) getSupportFragmentManager().findFragmentByTag("results_list");
    }


    @Override
    public void setParamValues(String taggedParam, String[] values) {
        // Only fills a key the saved state has no string for; an existing value is never
        // overwritten, and with no saved state nothing is recorded.
        if (savedState != null && savedState.getString(taggedParam) == null) {
            savedState.putStringArray(taggedParam, values);
        }
    }

    /**
     * Order matters: the results are loaded first, then the count label is updated, then the map
     * is refreshed.
     */
    public final void onSearchResultsReady(List list, SearchMetaObject meta, Parcelable screenState, Parcelable mapState, int count, List quickFilters) {
        this.onSearchResultsLoaded(list, screenState, mapState, count, quickFilters, meta);
        this.updateResultCountLabel(count);
        this.refreshMapIfNeeded();
    }

    @Override
    public boolean isCategoryTreeEnabled() {
        // Non-null and at least three entries, one with id "3517" and another with "3530" or
        // "3531"; any other list, including null or empty, yields false.
        return !ValidationUtilities.isNullOrEmpty(this.categories) && this.categories.size() > 2 && containsCategoryId("3517", this.categories) && (containsCategoryId("3530", this.categories) || containsCategoryId("3531", this.categories));
    }

    public final void refreshResultsList() {
        // Skipped while the banner is shown. The item processor is set once, and later calls only
        // redraw the visible rows.
        if (!bannerShown) {
            PagedListFragment fragment = findResultsFragment();
            // This assumes the "results_list" fragment is attached; findResultsFragment returns
            // null otherwise.
            if (fragment.getItemProcessor() == null) {
                fragment.setItemProcessor(new ItemProcessorImpl());
            }
            if (fragment.getListView() != null) {
                fragment.getListView().invalidateViews();
            }
        }
    }

    /**
     * A favorite detail that is already loaded gets the new id and has its search parameter
     * applied again. Without one, id 0 and any other id each show a different toast.
     */
    public final void onFavoriteIdSaved(long id) {
        this.favoriteSearchId = id;
        FavoriteSearchShowcaseDialogPreferencesHelper.markShowcaseSeen(this);
        if (favoriteSearchDetail != null) {
            favoriteSearchDetail.setId(id);
            if (favoriteSearchParam != null) {
                applyFavoriteSearchParam(favoriteSearchParam);
            }
        } else if (id == 0) {
            Toast.makeText(this, getString(com.jalvera.R.string.XD), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(com.jalvera.R.string.yf), Toast.LENGTH_LONG).show();
        }
        // The saving flag is cleared and the menu rebuilt in every branch, so the favorite menu
        // item leaves its saving state.
        favoriteSaving = false;
        supportInvalidateOptionsMenu();
        onFavoriteSearchSaved();
    }

    public boolean checkCategory7Selected(List selectedCategories, List breadcrumbItems) {
        // A non-empty selection decides alone; the breadcrumbs are checked only when there is no
        // selection.
        if (selectedCategories != null && !selectedCategories.isEmpty()) {
            return containsCategoryId("7", selectedCategories);
        }
        if (breadcrumbItems == null || breadcrumbItems.isEmpty()
                || !((com.jalvera.classifieddetail.ui.categorybreadcrumb.BreadcrumbItem) breadcrumbItems.get(0)).getId().equals("7")) {
            return false;
        }
        return true;
    }

    /**
     * Opposite priority to checkCategory7Selected: when breadcrumbs are present, only the first
     * one counts and the selected categories are ignored.
     */
    public boolean isCategory7Selected(List<CategoryObject> selectedCategories, List<BreadcrumbItem> breadcrumbItems) {
        boolean isCategory7Selected = false;
        if (breadcrumbItems == null || breadcrumbItems.isEmpty()) {
            if (selectedCategories != null && !selectedCategories.isEmpty() && containsCategoryId("7", selectedCategories)) {
                isCategory7Selected = true;
            }
        } else {
            isCategory7Selected = breadcrumbItems.get(0).getId().equals("7");
        }
        return isCategory7Selected;
    }

    @Override
    public boolean requestRefresh(SearchOptionsListFragment.RefreshCallback locationEnabledCallback2) {
        // The callback is stored in a field before the permission check runs, so a later grant
        // result can still reach it.
        this.locationEnabledCallback = locationEnabledCallback2;
        return ensureLocationPermission(locationEnabledCallback);
    }

    @Override
    public void onQuickFilterAttributeClicked(QuickFilterAttribute attribute) {
        if (attribute.isDisplayAll()) {
            toggleOptionsPanel(true);
        } else {
            findOptionsFragment().openFilterByName(attribute.getName());
        }
        // Quick filter tracking is skipped on the TOGG platform, but opening the filter still
        // happens.
        if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            trackQuickFilter(attribute);
        }
    }

    public final void showCustomChooser(String categoryName) {
        CustomChooserDialogFragment.Companion companion = CustomChooserDialogFragment.Companion;
        // Empty first argument and the category name passed twice; the chooser flag is set after
        // show() is called.
        companion.newInstance("", categoryName, categoryName, false).show(getSupportFragmentManager(), "CustomChooserDialogFragment");
        chooserShown = true;
    }

    public final ListManager getListManager() {
        return findResultsFragment() != null ? findResultsFragment().getListManager() : null;
    }

    public final boolean enableShoppingModeIfNeeded() {
        // A pending search returns true at once, and the category checks below do not run.
        if (isSearchPending) {
            getListManager();
            return true;
        }
        // Non-null categories decide alone: the favorite-search check in the else branch is
        // reached only when categories is null, and the options-fragment check below runs only if
        // no category matched.
        if (this.categories != null) {
            for (CategoryObject category : this.categories) {
                // Matching category id "3518" is the only path that also switches to list view
                // mode.
                if (category != null && category.getCategoryId() != null && category.getCategoryId().equals("3518")) {
                    isSearchPending = true;
                    getListManager();
                    applyListViewMode();
                    return true;
                }
            }
        } else if (searchViewModel.hasTargetCategory(favoriteSearchDetail)) {
            isSearchPending = true;
            getListManager();
            return true;
        }
        if (findOptionsFragment() != null && findOptionsFragment().hasShoppingCategory()) {
            isSearchPending = true;
            getListManager();
            return true;
        }
        return false;
    }

    /**
     * Each lookup also re-applies the shopping quick filter flag, so callers always see it
     * matching the current categories. It returns null when no "options_list" fragment is
     * attached, and callers that chain on the result need that fragment present.
     */
    public SearchOptionsListFragment findOptionsFragment() {
        SearchOptionsListFragment fragment = (SearchOptionsListFragment) getSupportFragmentManager().findFragmentByTag("options_list");
        if (fragment != null) {
            // The shopping quick filter is enabled only when its feature flag is on and category
            // "7" appears in the current categories. Passing null breadcrumbs makes the categories
            // alone decide.
            fragment.setShoppingQuickFilterEnabled(isShoppingQuickFilterEnabled() && isCategory7Selected(this.categories, null));
        }
        return fragment;
    }

    public final void showNonLoginUserSearchResultIfNeeded() {
        if (isNonLoginUserSearchEnabled() && !getModel().isLoggedIn()) {
            String date = getNonLoginSearchShowDate();
            // An empty stored date means the result screen has never been scheduled, so it opens
            // at once without parsing anything.
            if (date.isEmpty()) {
                startActivity(new Intent(this, NonLoginUserSearchResultActivity.class));
            } else if (DateUtils.parseDate(Calendar.getInstance().getTime().toString(), "dd-MM-yyyy")
                    .compareTo(DateUtils.parseDate(date, "dd-MM-yyyy")) >= 0) {
                // shown again once the stored date has been reached
                startActivity(new Intent(this, NonLoginUserSearchResultActivity.class));
            }
        }
    }

    public final Boolean isNonLoginUserSearchEnabled() {
        // False is returned whenever the flags LiveData, its current Resource or that Resource's
        // data is missing, so the feature stays off until flags have loaded.
        if (getFeatureFlagUseCase().getFeatureFlags() != null && getFeatureFlagUseCase().getFeatureFlags().getValue() != null && ((Resource) getFeatureFlagUseCase().getFeatureFlags().getValue()).getData() != null)
            return ((FeatureFlagModel) ((Resource) getFeatureFlagUseCase().getFeatureFlags().getValue()).getData()).isNonLoginUserSearchResultFlag();
        else
            return false;
    }

    /**
     * Same null guarding as isNonLoginUserSearchEnabled: with no loaded flags the result is false.
     */
    public final Boolean isShoppingQuickFilterEnabled() {
        if (getFeatureFlagUseCase().getFeatureFlags() != null && getFeatureFlagUseCase().getFeatureFlags().getValue() != null && ((Resource) getFeatureFlagUseCase().getFeatureFlags().getValue()).getData() != null)
            return ((FeatureFlagModel) ((Resource) getFeatureFlagUseCase().getFeatureFlags().getValue()).getData()).isShoppingNewQuickFilterEnabled();
        else
            return false;
    }

    public final void observeFeatureFlags() {
        // The observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is started and is removed on destroy.
        featureFlagsLiveData.observe(this, (Observer<Boolean>) value -> showRateUsDialog(value));
    }

    public final void showExitBottomSheet() {
        FragmentActivity activity = this;
        GenericBottomSheetFragment bottomSheet = GenericBottomSheetFragment.newInstance(activity.getString(com.jalvera.R.string.Tv), activity.getString(com.jalvera.R.string.Sv), activity.getString(com.jalvera.common.feature.R.string.b3), activity.getString(com.jalvera.R.string.bf), null, null, ConversionUtilities.pxToDp((int) activity.getResources().getDimension(com.jalvera.R.dimen.u), activity), ConversionUtilities.pxToDp((int) activity.getResources().getDimension(com.jalvera.R.dimen.x), activity), ConversionUtilities.pxToDp((int) activity.getResources().getDimension(com.jalvera.R.dimen.u), activity), null, false, false);
        bottomSheet.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override
            public void onPrimaryButtonClick(String eventName) {
                // When favorites are disabled or the search title is "BANNER", the primary button
                // only closes the screen. Otherwise it opens the campaign named by the title and
                // then closes.
                if (!BrowsingCategorySearchActivityAlt.getAdTrackingEnabled(BrowsingCategorySearchActivityAlt.this)
                        || BrowsingCategorySearchActivityAlt.this.campaignType.equals("BANNER")) {
                    finish();
                } else {
                    BrowsingCategorySearchActivityAlt.getNavigatorProvider(BrowsingCategorySearchActivityAlt.this)
                            .navigateToCampaign(BrowsingCategorySearchActivityAlt.this, BrowsingCategorySearchActivityAlt.this.campaignType);
                    finish();
                }
            }

            @Override
            public void onSecondaryButtonClick(String eventName) {
                bottomSheet.dismiss();
            }
        });
        bottomSheet.show(getSupportFragmentManager(), BrowsingCategorySearchActivityAlt.class.getName());
    }

    public final void initExcludedCategoryIds() {
        // Builds a new list on each call, replacing earlier entries with the three fixed ids.
        allowedCategoryIds = new ArrayList<>();
        allowedCategoryIds.add("93187");
        allowedCategoryIds.add("114797");
        allowedCategoryIds.add("240460");
    }

    public final void sendSearchResultEvent() {
                // Throws NullPointerException if campaignType is null. Unknown values send no
                // event.
                switch (campaignType) {
                    case "categorySuggestion":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.TEXT.toString(),
                                SearchTypeSECONDARY.ENTER.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer());
                        break;
                    case "keywordSearch":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.TEXT.toString(),
                                SearchTypeSECONDARY.ENTER.toString(),
                                SearchTypeView.CLASSIC.toString(),
                                EdrManager.getReferrer());
                        break;
                    case "allShoppingClassifieds":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.CATEGORY.toString(),
                                SearchTypeSECONDARY.TREE.toString(),
                                SearchTypeView.CLASSIC.toString(),
                                EdrManager.getReferrer());
                        break;
                    case "nearClassifieds":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.SHOPPING.toString(),
                                SearchTypeSECONDARY.NEARCLASSIFIEDS.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer());
                        break;
                    case "InterestedClassified":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.SHOPPING.toString(),
                                SearchTypeSECONDARY.INTERESTEDCLASSIFIEDS.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer());
                        break;
                    case "relatedBrandClassifieds":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.SHOPPING.toString(),
                                SearchTypeSECONDARY.INTERESTEDBRANDS.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer());
                        break;
                    case "moreClassified":
                        // Unlike the other cases, this uses name() and a fixed referrer instead of
                        // EdrManager.getReferrer().
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.name(),
                                SearchTypePrimary.AUCTIONDETAIL.name(),
                                SearchTypeSECONDARY.MOREBUTTON.name(),
                                SearchTypeView.LIST.name(),
                                Referrer.SEARCH_RESULT_VIEWED.name());
                        break;
                    case "thematicBanner":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.SHOPPING.toString(),
                                SearchTypeSECONDARY.THEMATICBANNER.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer());
                        break;
                    // Reports the same primary and secondary types as "thematicBanner".
                    case "shoppingCampaign":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.SHOPPING.toString(),
                                SearchTypeSECONDARY.THEMATICBANNER.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer());
                        break;
                    case "PUSH_NOTIFICATION":
                        searchShopping(EventType.SEARCH_RESULT_VIEWED.name(),
                                Referrer.INFLUENCER_PUSH_NOTIFICATION_CLICKED.name());
                        break;
                    case "OTHER":
                        searchShopping(EventType.SEARCH_RESULT_VIEWED.name(),
                                Referrer.INFLUENCER_OTHER_NOTIFICATION_CLICKED.name());
                        break;
                    case "BANNER":
                        searchShopping(EventType.SEARCH_RESULT_VIEWED.name(),
                                Referrer.INFLUENCER_CLASSIFIEDS_CLICKED.name());
                        break;
                    default:
                        break;
                }
    }

    public final void openUrlWithTracking(String url) {
        // The same UUID starts the auto-bid flow and is passed on as the track_id query value,
        // which links the two.
        String uuid = CoreExtensionsKt.generateUuid();
        startSellWithAutoBid(uuid);
        if (url == null) {
            getNavigator().navigateOtoBid(this, uuid, null);
        } else {
            // The parameter is appended with "?", so a url that already has a query string ends up
            // with a second "?". For example, "u" becomes "u?track_id=<uuid>".
            startActivity(UrlForwardingActivity.createRouteIntent(this, url + "?" + "track_id" + "=" + uuid));
        }
    }

    public final void updateVirtualTourIcon(ClassifiedSummaryObject item, ImageView tourImageView, TextView listingNoTextView) {
        // The tour icon is hidden unless the feature is enabled and the item flags contain
        // "hasVirtualTour".
        if (this.virtualTourEnabled && item.getFlags() != null && item.getFlags().contains("hasVirtualTour")) {
            ViewExtKt.loadImageBeforeText(listingNoTextView, tourImageView, getVirtualTourIconUrl());
        } else {
            tourImageView.setVisibility(View.GONE);
        }
    }

    public final void collectAttributeNames(ClassifiedSummaryObject item) {
        // Replaced on every call, so it holds only the names from the last item. This throws if
        // the item's attribute info is null.
        attributeKeys = new ArrayList<>();
        int size = item.getAttributeInfo().size();
        for (int i = 0; i < size; i++) {
            attributeKeys.add(i, item.getAttributeInfo().get(i).getName());
        }
    }

    public final void showOptionsSnackbar(RelativeLayout layout) {
        final Snackbar snackbar = Snackbar.make(layout, com.jalvera.R.string.Q, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(com.jalvera.R.string.O, (view) -> dismissSnackbar(snackbar, view));
        snackbar.setActionTextColor(Color.YELLOW);

        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        Typeface typeface = Typeface.create(ResourcesCompat.getFont(layout.getContext(), com.jalvera.common.feature.R.font.c), textView.getTypeface().getStyle());
        textView.setTypeface(typeface);
        TextView supportTextView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        // The font style is read from the first text view, so both texts share the same style.
        supportTextView.setTypeface(ResourcesCompat.getFont(layout.getContext(), com.jalvera.common.feature.R.font.c), textView.getTypeface().getStyle());

        snackbar.show();
        classifiedOptionsSnackbarShown = true;
        // The shown flag is persisted, so the value survives restarts.
        preferences.edit().putBoolean("classified_options_snackbar", classifiedOptionsSnackbarShown).apply();
    }

    public final void showMapSnackbar(RelativeLayout layout) {
        Snackbar snackbar = Snackbar.make(layout, com.jalvera.R.string.R, Snackbar.LENGTH_LONG)
                .setAction(com.jalvera.R.string.P, view -> onMyLocationClick(view));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
        favoriteSnackbarShown = true;
    }

    public final int getCategoryIcon(String category7Id) {
        // Null or empty ids, and any id other than "TRANSPORT" or "EDUCATION", get the default
        // icon.
        if (TextUtils.isEmpty(category7Id)) {
            return com.jalvera.R.drawable.F5;
        }
        switch (category7Id)
        {
            case "TRANSPORT":
                return com.jalvera.R.drawable.j4;
            case "EDUCATION":
                return com.jalvera.R.drawable.i4;
            default:
                return com.jalvera.R.drawable.F5;
        }
    }

    public List getBreadcrumbList() {
        return this.breadcrumbList;
    }

    public List getFilterNames() {
        return this.filterNames;
    }

    /**
     * Clears the saved id and the cached category items, then rebuilds the menu so the favorite
     * item no longer shows as saved.
     */
    public final void resetFavoriteState() {
        favoriteSearchId = 0;
        categoryItems = null;
        favoriteSaving = false;
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onReactivated(long favoriteId) {

    }

    @Override
    public void onMapClick(JalveraLatLng latLng) {
        hideResultsPanel();
    }

    public final void shareSearchUrl() {
        // Nothing is shared when there is no search meta or its URL is empty.
        if (searchMeta != null && !TextUtils.isEmpty(searchMeta.getSearchUrl())) {
            String shareTitle = getString(com.jalvera.R.string.jC, searchMeta.getSearchUrl());
            sendRequest(getModel().search.shortUrlRequest(shareTitle, getSharedFromType()), new GetShortUrlCallback());
        }
    }

    public final String getSharedFromType() {
        return SharedFromType.SEARCH_RESULT.getTypeString();
    }

    public static final class GetShortUrlCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, ShortUrlResponse> {

        public GetShortUrlCallback() {
            // Failures show a retry and still reach onFailed; the second argument is true here,
            // unlike the other callbacks.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt activity, Request request, ShortUrlResponse response) {
            // The title-change event is sent only when favorites are enabled; the category name is
            // set from the short URL in every case.
            if (BrowsingCategorySearchActivityAlt.getAdTrackingEnabled(activity)) {
                activity.searchShopping(EventType.SHARE_INFLUENCER_CLASSIFIEDS_CLICKED.name(), Referrer.SEARCH_RESULT_VIEWED.name());
            }
            BrowsingCategorySearchActivityAlt.callShowCustomChooser(activity, response.getShortUrl());
        }
    }

    public static int defaultValue = -1000;
    public boolean optionsExpanded;
    public TextView infoTextView;
    public ClassifiedComparisonLegacyService classifiedComparisonService;
    public boolean searchMetaLoaded;
    public boolean showOptionsOnMetaLoad;
    public boolean suppressMetaUpdate;
    public AnimatedImageView animatedImageView;
    public String canonicalUrl;
    public View adHeaderView;
    public boolean markerSelected;
    public boolean adHeaderInitialized;
    public boolean mapMode;
    public boolean adHeaderDisabled;
    public boolean reloadAdHeader;
    public HashMap headerAdViews;
    public HashMap headerAdContents;
    public ActivityResultLauncher resultLauncher;

    public final void loadAdIntoList() {
        findResultsFragment().insertNativeAd(this.searchViewModel.mapAdManagerAd(new AdManagerAdView(this)));
    }

    public final String getVirtualTourIconUrl() {
        // The icon URL is given only for classified search results when virtual tour is enabled;
        // otherwise markers get null.
        if (this.virtualTourEnabled && (findResultsFragment().getResponseData() instanceof SearchClassifiedsResult)) {
            return ((SearchClassifiedsResult) findResultsFragment().getResponseData()).getVirtualTourIconUrl();
        }
        return null;
    }

    public boolean isSpecialCategorySelected() {
        if (ValidationUtilities.isListEmpty(this.categories)) {
            return false;
        }
        // True when the only category is 3517, or when any category is 3530 or 3531; an empty or
        // null list is false.
        if (this.categories.size() != 1 || !containsCategoryId("3517", this.categories)) {
            return containsCategoryId("3530", this.categories) || containsCategoryId("3531", this.categories);
        }
        return true;
    }

    /**
     * A favorite saved by the user shows the success sheet and marks it saved; otherwise only a
     * message is shown, and the favorite is updated as not user-initiated.
     */
    public final void onFavoriteAdded(Long favoriteId2, boolean byUser, String message) {
        this.favoriteId = favoriteId2;
        if (byUser) {
            updateFavoriteId(favoriteId2, true);
            // The results adapter may not exist yet, so the list is updated only when it does.
            if (findResultsFragment().getSearchResultScreen() != null) {
                findResultsFragment().onFavoriteToggled(favoriteId2, true);
            }
            FavoriteListSuccessBottomSheet sheet = FavoriteListSuccessBottomSheet.Companion.newInstance(favoriteId2, message, TriggerPoint.SEARCH_RESULT.name(), isEligibleForPriceSearch());
            sheet.setActivityResultLauncher(this.favoriteResultLauncher);
            sheet.show(getSupportFragmentManager(), "FavoriteListSuccessBottomSheet");
            onFavoriteSearchSaved();
            return;
        }
        AlertUtil.showToast(this, getString(R.string.XD));
        updateFavoriteId(favoriteId2, false);
        if (findResultsFragment().getSearchResultScreen() != null) {
            findResultsFragment().onFavoriteToggled(favoriteId2, false);
        }
    }

    public final void requestLocationAccess() {
        this.locationLiveData.enableLocation(() -> connectLocation2(), intent -> launchIntentSender(intent), null);
    }

    @Override
    public void onTransparentHeaderClicked() {
        // The banner takes no space while the options panel opens.
        this.constraintContainer.setVisibility(View.GONE);
        toggleOptionsPanel(true);
        hideResultsPanel();
    }

    @Override
    public void onRemoveConfirmed(String title) {
    }

    /**
     * Rebuilds the brand banner header from the current search result; nothing happens until a
     * response exists.
     */
    public final void buildBrandHeader() {
        Object response = findResultsFragment().getResponseData();
        if (response != null) {
            FrameLayout frameLayout = this.brandHeaderContainer;
            // Any earlier header is removed from both the list view and the adapter before the new
            // one is added, so a rebuild never leaves two headers.
            if (frameLayout != null) {
                findResultsFragment().getListView().removeHeaderView(this.brandHeaderContainer);
                if (findResultsFragment().getSearchResultScreen() != null) {
                    findResultsFragment().getSearchResultScreen().resetState();
                }
            }
            this.brandHeaderContainer = new FrameLayout(this);
            BannerWithTabsView bannerWithTabsView = new BannerWithTabsView(this);
            bannerWithTabsView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            SearchClassifiedsResult res = (SearchClassifiedsResult) response;
            if (bannerWithTabsView.getViewModel() != null) {
                bannerWithTabsView.getViewModel().setTabClickListener(categoryTreeObject -> selectCategory(categoryTreeObject));
                bannerWithTabsView.getViewModel().setClickHandler(unit -> showCampaignSheet(res, unit));
            }
            List<CategoryObject> tabs = new ArrayList<>();
            for (CategoryTreeObject categoryTree2 : res.getCategoryTree()) {
                tabs.add(new CategoryObject(String.valueOf(categoryTree2.getId()), categoryTree2.getName(), String.valueOf(categoryTree2.getCount()), !categoryTree2.getCategoryObjectList().isEmpty()));
            }
            // The first tab becomes the selected category in the options panel; with no tabs the
            // selection is left as it was.
            if (!tabs.isEmpty()) {
                findOptionsFragment().applyCategory(tabs.get(0));
            }
            this.categories = tabs;
            List<CategoryTreeObject> categories2 = findCategoryChildren(res.getCategoryTree());
            String backgroundUrl = null;
            String brandLogoUrl = null;
            String bgColor = null;
            String campaignText = null;
            String brandName = null;
            if (res.getBrandSearchResponse() != null) {
                // The last background image is the one shown in the banner
                if (res.getBrandSearchResponse().getBgImagePaths().size() > 0) {
                    backgroundUrl = res.getBrandSearchResponse().getBgImagePaths().get(res.getBrandSearchResponse().getBgImagePaths().size() - 1).getImageUrl();
                }
                bgColor = res.getBrandSearchResponse().getBackgroundColor();
                brandLogoUrl = res.getBrandSearchResponse().getBrandImageUrl() != null ? res.getBrandSearchResponse().getBrandImageUrl().getLargeImageUrl() : null;
                brandName = res.getBrandSearchResponse().getBrandName();
                campaignText = getResources().getString(R.string.J1);
            }
            bannerWithTabsView.setViewData(new BannerTabsViewData(res.getShoppingCollection() != null ? res.getShoppingCollection().getImageUrl() : null, res.getShoppingCollection() != null ? Boolean.valueOf(res.getShoppingCollection().isVisible()) : null, backgroundUrl, bgColor, brandLogoUrl, campaignText, categories2, brandName));
            // With no child categories the banner shows without tabs.
            if (categories2.isEmpty()) {
                bannerWithTabsView.hideTabs();
            }
            this.brandHeaderContainer.addView(bannerWithTabsView);
            // The header is added as not selectable so taps on it do not count as list item
            // clicks.
            findResultsFragment().getListView().addHeaderView(this.brandHeaderContainer, null, false);
            if (findResultsFragment().getSearchResultScreen() != null) {
                findResultsFragment().getSearchResultScreen().setLayout(this.brandHeaderContainer);
            }
            // A finished rebuild clears the pending category selection made through
            // selectCategory.
            this.categorySelected = false;
            this.categoryTree = null;
        }
    }

    /**
     * Returns null as the Unit result expected by the click listener.
     */
    public final Unit showCampaignSheet(SearchClassifiedsResult res, Unit unit) {
        ShoppingCollection shoppingCollection = res.getShoppingCollection();
        // The sheet opens only when both campaign title and description are non-empty; tracking
        // happens only in that case.
        if (!(shoppingCollection == null || shoppingCollection.getCampaignInfo() == null || ValidationUtilities.isEmpty(shoppingCollection.getCampaignInfo().getTitle()) || ValidationUtilities.isEmpty(shoppingCollection.getCampaignInfo().getDescription()))) {
            trackShoppingCampaign();
            GenericBottomSheetFragment.newInstance(shoppingCollection.getCampaignInfo().getTitle(), shoppingCollection.getCampaignInfo().getDescription(), null, getString(R.string.D), null, "", null, null, null, null, false, false).show(getSupportFragmentManager(), "CampaignBottomSheet");
        }
        return null;
    }

    public String getSearchQuery() {
        return this.geoLocationLongitude;
    }

    public final boolean isCustomTemplateAd(NativeAdContent content) {
        return content.getTemplateName().equals("volvo");
    }

    /**
     * Selects the classified behind a tapped marker, syncs the list to it and opens the results
     * panel; returning true consumes the click.
     */
    public boolean onMapMarkerClick(JalveraMapMarker marker) {
        // Point-of-interest markers are not classifieds
        if (POISummary.class.getName().equals(marker.getTag())) {
            return false;
        }
        // Returns false when the marker has no matching model, which leaves the click to the map's
        // default handling.
        MapSearchModel.MarkerObject markerObject = this.mapSearchModel.findMarkerByMapMarker(marker);
        if (markerObject != null && markerObject.getModel() != null) {
            long classifiedId = markerObject.getModel().getItemId();
            trackEventWithLabelOnly(GAHelper.Events.GREEN_PIN_CLICKED, "ilan" + classifiedId + "detay");
            this.mapSearchModel.refreshSelection(markerObject.getModel());
            int index = this.mapSearchModel.markerObjects.indexOf(markerObject);
            this.mapAdapter.setSelectedPosition(index);
            // Mode 1 simply scrolls to the card; any other mode scrolls with a centring offset
            // instead.
            if (this.mapViewMode == 1) {
                this.recyclerView.scrollToPosition(index);
            } else {
                // In horizontal mode the selected card is offset so a card 150dp wide sits
                // centred: on a 390dp screen the offset is (390 - 150) / 2 = 120dp, converted to
                // pixels.
                this.layoutManager.scrollToPositionWithOffset(index, ResourceUtilities.dpToPx(this, (ResourceUtilities.getScreenWidthDp(this) - 150) / 2));
            }
            if (markerObject.getModel().isProject()) {
                // Real-estate classifieds and other classifieds use different item margins in the
                // animated preview, so the margin follows the type of the selected model.
                this.animatedImageView.setEstateItemMargin();
            } else {
                this.animatedImageView.setClassifiedItemMargin();
            }
            showResultsPanel();
            marker.showInfoWindow();
            this.markerSelected = true;
            return true;
        }
        return false;
    }

    public void onSearchMetaArrived(SearchMetaObject searchMetaObject, Boolean reset) {
        // PRO builds skip canonical URL and ad header handling and only rebuild the brand header.
        if (!this.appConfigProvider.getApp().equals(App.PRO)) {
            this.canonicalUrl = searchMetaObject.getCanonicalUrl();
            // A reset drops cached header ad views and contents so ads from the previous search
            // are not shown again.
            if (reset) {
                this.headerAdViews.clear();
                this.headerAdContents.clear();
            }
            // An empty canonical URL falls back to a fixed site address so later sharing and
            // tracking always have a value.
            if (ValidationUtilities.isEmpty(this.canonicalUrl)) {
                this.canonicalUrl = "https://www.marketplace.example";
            }
            if (this.brandMode) {
                buildBrandHeader();
            } else {
                Platform platform = Platform.TOGG;
                // The ad header is set up only once per screen unless a reload is requested; a
                // reload forces setup even on TOGG or when the header is disabled.
                if (!platform.equals(this.appConfigProvider.getPlatform()) && !this.adHeaderInitialized && !this.adHeaderDisabled || this.reloadAdHeader) {
                    this.adHeaderInitialized = true;
                    setupAdHeader();
                }
                // When the header view is not visible, a new ad request
                // is made for it.
                if (!platform.equals(this.appConfigProvider.getPlatform()) && this.adHeaderView.getVisibility() != View.VISIBLE) {
                    loadAdRequest(true);
                }
            }
        } else if (this.brandMode) {
            buildBrandHeader();
        }
    }

    /**
     * Builds one map marker per located classified in the given page; items that are not
     * classified summaries are ignored.
     */
    public final void addMapMarkers(List items) {
        List<BrowsingMapModel> models = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof ClassifiedSummaryObject) {
                ClassifiedSummaryObject summary = (ClassifiedSummaryObject) item;
                // Project-type summaries without a project summary are skipped; every other
                // summary goes on to the coordinate check.
                if (summary.getProjectSummary() != null || summary.getClassifiedCharacteristicType() != ClassifiedCharacteristicType.PROJECT) {
                    new BrowsingMapModel();
                    BrowsingMapModel model = BrowsingMapModel.fromClassifiedSummary(summary);
                    model.setThumbnailUrl(getVirtualTourIconUrl());
                    // Markers at latitude or longitude exactly 0.0 are treated as having no
                    // location and are skipped, as are premium classifieds. Project entries are
                    // added only once, because models already in the list are not added again;
                    // default entries are always added.
                    if (model.getLatitude() != 0.0 && model.getLongitude() != 0.0 && !summary.isPremiumClassified()
                            && (summary.getClassifiedCharacteristicType() == ClassifiedCharacteristicType.PROJECT && !models.contains(model)
                            || summary.getClassifiedCharacteristicType() == ClassifiedCharacteristicType.DEFAULT)) {
                        models.add(model);
                        // Classifieds of this category without a price get a text label instead of a price
                        String price = !ValidationUtilities.isListEmpty(summary.getCategoryBreadcrumb())
                                && summary.getCategoryBreadcrumb().size() > 2
                                && "252839".equals(summary.getCategoryBreadcrumb().get(2).getId())
                                && summary.getPrice() < 1e-05 ? getContext2().getString(R.string.O2)
                                : getModel().formatCompactPrice(Double.valueOf(summary.getPrice()), CurrencyType.resolve(summary.getCurrency()),
                                String.valueOf(summary.getClassifiedCharacteristicType()));
                        addMapMarker(createMarkerIconFactory(model, false), model, String.valueOf(model.getItemId()),
                                new JalveraLatLng(model.getLatitude(), model.getLongitude()), price);
                    }
                }
            }
        }
        // Runs after the loop even when no marker was added, so an empty list still resets the map
        // adapter.
        updateMapMarkersAndBounds();
        setupMapAdapter(this.mapSearchModel.markerObjects);
    }

    public String getSearchPath() {
        return this.categoryPath;
    }

    public final void selectCategory(CategoryTreeObject categoryTreeObject) {
        this.categoryTree = categoryTreeObject;
        // Iterates over a copy so entries can be removed from searchParameters during the loop.
        // Category entries containing "vc" are kept; all others are replaced by the chosen one.
        for (KeyValuePair next : new ArrayList<>(this.searchParameters)) {
            if (next.getKey().equals("category") && !next.value.contains("vc")) {
                this.searchParameters.remove(next);
            }
        }
        this.categorySelected = true;
        this.searchParameters.add(new KeyValuePair("category", String.valueOf(categoryTreeObject.getId())));
        // Starts a new search with the updated parameters; a present favorite search detail marks
        // the request as coming from a saved search.
        buildListRenderers(getModel().search.searchClassifiedsInCategory(this.searchParameters, null, this.favoriteSearchDetail != null, "", this.allowCustomRenderers, true, true, this.cityName));
    }

    @Override
    public void onSearchMetaApplied(SearchMetaObject searchMetaObject) {
        this.searchMeta = searchMetaObject;
        supportInvalidateOptionsMenu();
        // The options panel is opened at most once, on the first meta load, and only if that was
        // requested earlier.
        if (!this.searchMetaLoaded) {
            this.searchMetaLoaded = true;
            if (this.showOptionsOnMetaLoad) {
                this.showOptionsOnMetaLoad = false;
                toggleOptionsPanel(true);
            }
        }
        // Filter refresh and category sync are skipped while meta updates are suppressed.
        if (!this.suppressMetaUpdate) {
            requestFilterRefresh();
            SearchOptionsListFragment fragment = findOptionsFragment();
            if (fragment != null) {
                this.categories = fragment.getSelectedCategories();
                fragment.setTransparentHeaderVisible(!this.optionsExpanded);
            }
        }
    }

    public final void showSaveFavoriteSheet() {
        FavoriteSearchActionBottomSheetFragment.Companion.newInstance(SheetScreenType.SAVE_FAVORITE, new ArrayList<>(this.searchParameters),
                param -> applyFavoriteSearchParam(param), id -> applyFavoriteSearchId(id), unit -> clearFavoriteSearchState(unit))
                .show(getSupportFragmentManager(), FavoriteSearchActionBottomSheetFragment.class.getSimpleName());
    }

    public final void openEditFavoriteSearch() {
        executeAction(getModel().search.favoriteSearchTitleAction(this.favoriteSearchDetail, FavoriteSearchTitleDialogFragment.ShowType.EDIT_SEARCH));
    }

    public final void addMapMarker(JalveraIconFactory jalveraIconFactory, BrowsingMapModel browsingMapModel, String title, JalveraLatLng jalveraLatLng, String price) {
        if (this.mapSearchModel != null) {
            this.mapSearchModel.addMarkerObject(browsingMapModel, this.mapManager.addMarker(new JalveraMarkerOptions().setIcon(jalveraIconFactory.createIcon(price)).setPosition(jalveraLatLng).setTitle(title).setAnchorU(jalveraIconFactory.getAnchorU()).setAnchorV(jalveraIconFactory.getAnchorV())));
        }
    }

    /**
     * Lays out the map list vertically beside the map and recomputes item sizes; this must run
     * after computeMapItemSizes so the size fields are current.
     */
    public final void layoutMapView() {
        if (this.recyclerView.getVisibility() == View.VISIBLE) {
            // With the list showing, the map shifts left by half the list width so its centre
            // stays visible beside the list; a duration of 0 applies the shift at once.
            this.bannerContainer.animate().translationX((float) (-(this.recyclerView.getWidth() / 2))).setDuration(0);
        }
        MapRecyclerViewAdapter mapRecyclerViewAdapter = this.mapAdapter;
        if (mapRecyclerViewAdapter != null) {
            mapRecyclerViewAdapter.setVerticalLayout(true);
        }
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.animate().translationY(0.0f).translationX(0.0f).start();
        computeMapItemSizes();
        // Mode 2 takes the larger of the two sizes for the list height and other modes the
        // smaller; the width is always the larger one.
        int height = this.mapViewMode == 2 ? Math.max(this.lastSelectedPosition, this.mapWidth) : Math.min(this.lastSelectedPosition, this.mapWidth);
        int width = Math.max(this.lastSelectedPosition, this.mapWidth);
        RelativeLayout.LayoutParams ll1 = null;
        // The list takes half of the height value here and a third of it on the TOGG platform.
        if (!Platform.TOGG.equals(this.appConfigProvider.getPlatform())) {
            ll1 = new RelativeLayout.LayoutParams(height / 2, width);
        } else {
            ll1 = new RelativeLayout.LayoutParams(height / 3, width);
        }
        ll1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ll1.addRule(RelativeLayout.BELOW, R.id.GB);
        this.recyclerView.setLayoutParams(ll1);
        this.recyclerView.setBackgroundColor(getResources().getColor(R.color.C));
        // When the list is visible the bottom layout is kept to the left of it; otherwise it only
        // sticks to the parent's bottom.
        if (this.recyclerView.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            param.addRule(RelativeLayout.LEFT_OF, R.id.Ax);
            this.rootLayout.setLayoutParams(param);
        } else {
            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            this.rootLayout.setLayoutParams(param2);
        }
        if (this.mapAdapter != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.mapAdapter.setItemLayoutParams(lp);
            // Waits 300 ms so the new item layout params are applied before the list reacts to the
            // new layout.
            new Handler().postDelayed(() -> notifyMapAdapterChanged(), 300);
        }
        SnappyRecyclerView snappyRecyclerView = this.recyclerView;
        // The layout manager is replaced above, so the current position is restored on the new one
        // using the same centring offset as marker clicks.
        if (snappyRecyclerView != null && this.layoutManager != null) {
            this.layoutManager.scrollToPositionWithOffset(snappyRecyclerView.getPositionIndex(), ResourceUtilities.dpToPx(this, (ResourceUtilities.getScreenWidthDp(this) - 150) / 2));
        }
    }
    private static final String LAST_SELECTED_VIEW_TYPE = "last_selected_view_type";
    private static final String LAST_SELECTED_VIEW_TYPE_LIST = "list";
    public boolean valuationEnabled;
    public boolean searchLoaded;
    public boolean viewCreated;
    public boolean fragmentAdded;
    public String pageName;
    public MutableLiveData stateLiveData;

    public final void saveFavoriteSearch(boolean isLogin){
        trackEventBasic(GAHelper.Events.SAVE_FAVORITE_SEARCH);
        setSourceButtonType(isLogin);
        // In category search mode saving is refused with an info dialog before any UI is hidden or
        // the saving flag is set.
        if(this.categorySearchMode){
            BaseUiUtilities.showInfoDialogWithText(this, "DIALOG_TAG_NEARBY_SEARCH_SAVE", getString(R.string.vc), getString(R.string.Vb));
            return;
        }
        hideResultsPanel();
        TooltipView tooltipView = this.tooltipView;
        if(tooltipView!= null){
            tooltipView.setVisibility(View.GONE);
        }
        // favoriteSaving is set only when parameters exist and differ from the saved ones; it is
        // never cleared here, so a second call skips setting it again.
        if(!this.favoriteSaving && this.searchParameters!= null && !hasSameItems()){
            this.favoriteSaving = true;
        }
        // Auto-redirect takes priority: the user is sent to registration with request code 1004
        // and the same uuid is logged in the funnel and passed to the register page so both can be
        // matched.
        if(!getModel().isLoggedIn()){
            String generateUuid = com.jalvera.api.Utilities.generateUuid();
            logLoginFunnel(generateUuid, "FavoriteSearch", "AutoRedirect");
            getNavigator().openLoginOrRegister(this, false, 1004, null, R.string.Xn, RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.FavoriteSearch), MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlagUseCase()), generateUuid);
        } else if(this.favoriteSearchDetail!= null && this.favoriteSearchDetail.getId()!= null){
            openEditFavoriteSearch();
        }else {
            showSaveFavoriteSheet();
        }
    }

    public final void deleteFavoriteSearch(){
        executeAction(getModel().search.favoriteSearchTitleAction(this.favoriteSearchDetail, FavoriteSearchTitleDialogFragment.ShowType.DELETE));
    }

    public final void attachCurrentFragment() {
        // Attaches only into an empty container and only once; fragmentAdded is set before the
        // commit so a repeated call before the transaction runs does not add the fragment twice.
        if(this.contentContainer.getChildCount() == 0){
            final Fragment fragment = this.currentFragment;
            if(fragment!= null && !fragment.isAdded() && !this.fragmentAdded){
                this.fragmentAdded = true;
                // commitAllowingStateLoss lets this run even after state was saved, at the cost of
                // the add being lost if the activity is restored.
                getSupportFragmentManager().beginTransaction().add(R.id.lx, this.currentFragment).commitAllowingStateLoss();
            }
        }
    }

    public final void restoreListLayout(){
        this.bannerContainer.animate().translationX(0.0f).setDuration(0L);
        MapRecyclerViewAdapter mapRecyclerViewAdapter = this.mapAdapter;
        if(mapRecyclerViewAdapter!= null){
            mapRecyclerViewAdapter.setFullScreen(false);
        }
        // Horizontal (orientation 0), non-reversed layout for the map card strip.
        this.layoutManager = new LinearLayoutManager(this, 0, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.animate().translationY(0.0f).translationX(0.0f).start();
        // Sizes must be computed first because mapWidth is read right below for both the list and
        // the item layout params.
        computeMapItemSizes();
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.mapWidth, this.getResources().getDimensionPixelOffset(R.dimen.q));
        // Rule 12 is ALIGN_PARENT_BOTTOM, keeping the strip and filter bar at the bottom of the
        // parent.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.recyclerView.setLayoutParams(layoutParams);
        this.recyclerView.setBackgroundColor(Color.TRANSPARENT);
        final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.filterContainer.setLayoutParams(layoutParams2);
        final MapRecyclerViewAdapter mapAdapter = this.mapAdapter;
        if(mapAdapter!= null){
            mapAdapter.setItemLayoutParams(new FrameLayout.LayoutParams(this.mapWidth, this.getResources().getDimensionPixelOffset(R.dimen.q)));
        }
        // Scrolls back to the selected card after the layout manager was replaced, which resets
        // the scroll position.
        this.mapSearchModel.scrollToSelected();
    }

    /**
     * Always returns null; the Unit return type only lets this serve as a Kotlin function
     * callback.
     */
    public final Unit reverseGeocodeCenter() {
        reverseGeocode(String.valueOf(this.mapManager.getCurrentLocation().getLatitude()), String.valueOf(this.mapManager.getCurrentLocation().getLongitude()));
        return null;
    }

    public final void scheduleDataReady() {
        // The Handler is bound to the calling thread's looper, so this must be called from a
        // thread with a looper; the signal fires 1500 ms later even if the activity has gone.
        new Handler().postDelayed(() -> signalDataReady(), 1500);
    }

    public final void showFavoriteSearchNotice(RalFavoriteSearchParam ralFavoriteSearchParam){
        String string;
        String string2;
        // Picks the notice text from the push/email flags; with neither set the fallback uses the
        // same first string as both-on but a different second string.
        if(ralFavoriteSearchParam.getPush() && ralFavoriteSearchParam.getEmail()){
            string2=getString(R.string.Df);
            string=getString(R.string.Ff);
        }else if(ralFavoriteSearchParam.getPush()){
            string2=getString(R.string.Cf);
            string=getString(R.string.Ff);
        }else if(ralFavoriteSearchParam.getEmail()){
            string2=getString(R.string.Bf);
            string=getString(R.string.Ff);
        }else {
            string2=getString(R.string.Df);
            string=getString(R.string.Ef);
        }
        // Second argument 8 is passed through to showToast as given.
        ActivityExt.showToast(this, getString(R.string.Af, new Object[]{string2, string}),8);
    }

    @Override
    public void onFilterClicked(){
        // Captured once as final so the click handler interprets indices against the same mode the
        // sheet was built with, even if the mode changes before the user taps.
        final boolean enableShoppingModeIfNeeded = this.enableShoppingModeIfNeeded();
        final ArrayList<SingleChoiceBottomSheetItem> list = new ArrayList<SingleChoiceBottomSheetItem>();
        String[] array;
        final int n = 0;
        int n2;
        // Array choice is ordered: bannerShown wins over shopping mode, which wins over the
        // category-7 check. The chosen array id is kept in n2 so the click handler can tell later
        // which option set was shown.
        if(this.bannerShown){
            array = this.getResources().getStringArray(R.array.v);
            n2 = R.array.v;
        }else if(enableShoppingModeIfNeeded){
            array = this.getResources().getStringArray(R.array.x);
            n2 = R.array.x;
        }else if(this.isCategory7Selected(this.categories, null)){
            array = this.getResources().getStringArray(R.array.w);
            n2 = R.array.w;
        }else {
            array = this.getResources().getStringArray(R.array.u);
            n2 = R.array.u;
        }
        for(int length = array.length, i = n; i<length; ++i){
            list.add(new SingleChoiceBottomSheetItem(array[i], null, R.drawable.g6));
        }
        final SingleChoiceListBottomSheetFragment instance = SingleChoiceListBottomSheetFragment.createInstance(this.getString(R.string.ZK), list, this.pendingRequestCode, this.getString(R.string.t3), false);
        instance.setItemClickListener(new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer n) {
                // The tapped index is stored as the pending request code and passed back into
                // createInstance on the next open, so the sheet reopens with the last choice
                // preselected.
                setPendingRequestCode(BrowsingCategorySearchActivityAlt.this, n);
                // Index meaning depends on mode: in shopping mode 0/1/2 are map, list, detailed
                // list; otherwise 0/1/2 are list, detailed list, detailed list, or
                // shopping-specific values when category 7 is selected.
                if(enableShoppingModeIfNeeded){
                    if(n == 0){
                        BrowsingCategorySearchActivityAlt.getPreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "map").apply();
                        BrowsingCategorySearchActivityAlt.callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt.this ,SearchTypeView.MAP.name());
                    }else if(n == 1){
                        BrowsingCategorySearchActivityAlt.getPreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "list").apply();
                        BrowsingCategorySearchActivityAlt.callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt.this, SearchTypeView.LIST.name());
                    }else if(n == 2){
                        BrowsingCategorySearchActivityAlt.getPreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "detail_list").apply();
                        BrowsingCategorySearchActivityAlt.callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt.this, SearchTypeView.DETAILED_LIST.name());
                    }
                } else if (n == 0) {
                    if (BrowsingCategorySearchActivityAlt.this.isCategory7Selected(BrowsingCategorySearchActivityAlt.getCategories(BrowsingCategorySearchActivityAlt.this), null)) {
                        // Category-7 choices are stored under a separate preference key so they do
                        // not overwrite the general last selected view type.
                        BrowsingCategorySearchActivityAlt.getPreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_shopping_type", "shopping_list").apply();
                        BrowsingCategorySearchActivityAlt.callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt.this, SearchTypeView.SHOPPING.name());
                    } else {
                        BrowsingCategorySearchActivityAlt.getPreferences(BrowsingCategorySearchActivityAlt.this).edit().putString(LAST_SELECTED_VIEW_TYPE, LAST_SELECTED_VIEW_TYPE_LIST).apply();
                        BrowsingCategorySearchActivityAlt.callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt.this, SearchTypeView.LIST.name());
                    }
                } else if (n == 1) {
                    if (BrowsingCategorySearchActivityAlt.this.isCategory7Selected(BrowsingCategorySearchActivityAlt.getCategories(BrowsingCategorySearchActivityAlt.this), null)) {
                        BrowsingCategorySearchActivityAlt.getPreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_shopping_type", "list").apply();
                        BrowsingCategorySearchActivityAlt.callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt.this, SearchTypeView.LIST.name());
                    } else {
                        BrowsingCategorySearchActivityAlt.getPreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "detail_list").apply();
                        BrowsingCategorySearchActivityAlt.callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt.this, SearchTypeView.DETAILED_LIST.name());
                    }
                } else if (n == 2) {
                    if (BrowsingCategorySearchActivityAlt.this.isCategory7Selected(BrowsingCategorySearchActivityAlt.getCategories(BrowsingCategorySearchActivityAlt.this), null)) {
                        BrowsingCategorySearchActivityAlt.getPreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_shopping_type", "detail_list").apply();
                        BrowsingCategorySearchActivityAlt.callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt.this, SearchTypeView.DETAILED_LIST.name());
                    } else {
                        BrowsingCategorySearchActivityAlt.getPreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "detail_list").apply();
                        BrowsingCategorySearchActivityAlt.callSaveSearchTypeLog(BrowsingCategorySearchActivityAlt.this, SearchTypeView.DETAILED_LIST.name());
                    }
                }
                // Second pass over the same index: the first block persisted and applied the view
                // type, this block decides scroll state, forceMapSetup and reloads. Both blocks
                // must agree on what each index means.
                if (n != 0) {
                    if (n != 1) {
                        if (n == 2) {
                            if (!BrowsingCategorySearchActivityAlt.this.isLocationGranted) {
                                BrowsingCategorySearchActivityAlt.this.moveMapToDefaultLocation();
                            }
                            BrowsingCategorySearchActivityAlt.setListScrolled(BrowsingCategorySearchActivityAlt.this, true);
                            BrowsingCategorySearchActivityAlt.this.forceMapSetup = false;
                            BrowsingCategorySearchActivityAlt.callLoadSearchResults(BrowsingCategorySearchActivityAlt.this);
                        }
                    } else if (enableShoppingModeIfNeeded) {
                        if (!BrowsingCategorySearchActivityAlt.this.isLocationGranted) {
                            BrowsingCategorySearchActivityAlt.this.moveMapToDefaultLocation();
                        }
                        BrowsingCategorySearchActivityAlt.setListScrolled(BrowsingCategorySearchActivityAlt.this, false);
                        BrowsingCategorySearchActivityAlt.this.forceMapSetup = false;
                        BrowsingCategorySearchActivityAlt.callLoadSearchResults(BrowsingCategorySearchActivityAlt.this);
                    } else {
                        BrowsingCategorySearchActivityAlt.setListScrolled(BrowsingCategorySearchActivityAlt.this, true);
                        BrowsingCategorySearchActivityAlt.this.forceMapSetup = false;
                        BrowsingCategorySearchActivityAlt.callLoadSearchResults(BrowsingCategorySearchActivityAlt.this);
                    }
                } else {
                    // In shopping mode index 0 is the map entry, so the result list is refreshed
                    // before the reload below.
                    if (enableShoppingModeIfNeeded) {
                        BrowsingCategorySearchActivityAlt.this.refreshResultsList();
                    }
                    // Only the option set from R.array.w forces map setup on index 0; every other
                    // set clears the flag, so the next reload depends on which array built the
                    // sheet.
                    if (n2 == R.array.w) {
                        BrowsingCategorySearchActivityAlt.this.forceMapSetup = true;
                        BrowsingCategorySearchActivityAlt.setListScrolled(BrowsingCategorySearchActivityAlt.this, false);
                    } else {
                        BrowsingCategorySearchActivityAlt.setListScrolled(BrowsingCategorySearchActivityAlt.this, false);
                        BrowsingCategorySearchActivityAlt.this.forceMapSetup = false;
                    }
                    BrowsingCategorySearchActivityAlt.callLoadSearchResults(BrowsingCategorySearchActivityAlt.this);
                }
                instance.dismiss();
                return null;
            }
        });
        instance.show(this.getSupportFragmentManager(), "SingleChoiceListBottomSheetFragment");
    }

    public final void updateAdViewLayout() {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 40 px top and bottom margins, raw pixels not dp; gravity 17 is CENTER.
        layoutParams.setMargins(0, 40, 0, 40);
        layoutParams.gravity = Gravity.CENTER;
        // Only the view for the current platform is laid out, so only that one needs to be
        // non-null: bannerView on Huawei, adManagerView otherwise.
        if (Platform.HUAWEI.equals(this.appConfigProvider.getPlatform())) {
            this.bannerView.setLayoutParams(layoutParams);
        }
        else {
            this.adManagerView.setLayoutParams(layoutParams);
        }
    }

    // Replaces an enabled hashSearchEnabled parameter with its "m:" prefixed form
    public final boolean markHashSearchEnabled(List<KeyValuePair> list) {
        // Returns true only when a "hashSearchEnabled" entry with value "true" was found and
        // rewritten; a null or non-matching list is left untouched and yields false.
        if (list != null) {
            for (final KeyValuePair keyValuePair : list) {
                // Key is null-checked but value is not, so an entry with this key and a null value
                // throws NullPointerException here.
                if (keyValuePair.getKey() != null && keyValuePair.getKey().equals("hashSearchEnabled") && keyValuePair.value.equals("true")) {
                    // Removing while iterating with the for-each is only survivable because the
                    // method returns right after; continuing the loop would make the iterator
                    // throw ConcurrentModificationException.
                    list.remove(keyValuePair);
                    list.add(new KeyValuePair("m:hashSearchEnabled", "true"));
                    return true;
                }
            }
        }
        return false;
    }

    public final Unit reverseGeocodeCurrentCenter() {
        reverseGeocode(String.valueOf(this.mapManager.getCurrentLocation().getLatitude()),
                String.valueOf(this.mapManager.getCurrentLocation().getLongitude()));
        return null;
    }

    public final void appendPoiItemParam() {
        // Adds the POI id only when both a POI and a parameter list exist; repeated calls append
        // duplicate searchPoiItem entries.
        if (this.poiSummary != null && this.searchParameters != null) {
            this.searchParameters.add(new KeyValuePair("searchPoiItem", String.valueOf(this.poiSummary.getId())));
            this.searchViewModel.withoutGeoParameters(this.searchParameters);
        }
    }

    public final void showFavoriteListSheet(final long classifiedId, final ArrayList favoriteLists) {
        final FavoriteListBottomSheetFragment newInstance = FavoriteListBottomSheetFragment.Companion.newInstance(classifiedId, favoriteLists, true, this.forceMapSetup);
        newInstance.setListener(this);
        newInstance.show(this.getSupportFragmentManager(), "FavoriteListBottomSheetFragment");
    }

    @Override
    public void removeFromCompare(long classifiedId) {
        this.comparisonService.removeFromCompare(classifiedId);
    }

    @Override
    public void onRefineClicked() {
        // Refining opens the search options panel over the results.
        toggleOptionsPanel(true);
    }

    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType type) {
        requestLocationAccess();
    }

    public final void addPoiMarker() {
        POISummary summary = this.poiSummary;
        // The isMarkerAdded flag keeps the POI marker from being added twice; it is set right
        // after adding.
        if (summary != null && !summary.isMarkerAdded()) {
            JalveraIconFactory iconFactory = new JalveraIconFactory(this);
            JalveraMarkerOptions markerOptions = new JalveraMarkerOptions().setIconResource(getCategoryIcon(this.poiSummary.getCategory()))
                    .setPosition(new JalveraLatLng(this.poiSummary.getGeoPoint().getLat(),
                    this.poiSummary.getGeoPoint().getLon())).setAnchorU(iconFactory.getAnchorU()).setAnchorV(iconFactory.getAnchorV());
            // Tagging with the class name lets map click handling tell the POI marker apart from
            // classified markers.
            this.mapManager.addMarker(markerOptions).setTag(POISummary.class.getName());
            this.poiSummary.setMarkerAdded(true);
            refreshMapMarkers();
            updateMapMarkersAndBounds();
            Toast.makeText(this, getString(R.string.cq, this.poiSummary.getName()), Toast.LENGTH_SHORT).show();
        }
    }

    public final boolean isValuationVisible(ClassifiedSummaryObject classifiedSummaryObject) {
        // Needs both the feature flag and a valuation scale on the item; a null item throws.
        return this.valuationEnabled && classifiedSummaryObject.getValuationScale() != null;
    }

    public final void notifyMapAdapterChanged() {
        this.mapAdapter.notifyDataSetChanged();
    }

    public final void clearSelectedClassified() {
        mapSearchModel.refreshSelection(null);
    }

    @Override
    public void onSaveSearchClicked() {
        // false is passed through to setSourceButtonType to mark this entry point.
        saveFavoriteSearch(false);
    }

    public FrameLayout hasDisplayInfoBox;
    public BrowsingAdNetwork browsingAdNetwork;
    public boolean isGeocodeComplete;
    // 1 slides the result panel vertically, anything else horizontally
    public int orientation;
    public boolean isPaging;
    public List listItems;
    public TextView bottomBarText;
    public boolean hasLocation;
    public boolean isMapView;
    public boolean isWaiting;
    public boolean refreshRequired;
    public boolean mapInitialized;

    /**
     * Runs after a saved search is deleted. On success it calls selectPageIndex with a string
     * resource. No failure behavior is passed to the base callback.
     */
    public static final class DeleteSingleSearchItemCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {
        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt caller, Request originalRequest, Boolean response) {
            BrowsingCategorySearchActivityAlt.callShowToast(caller, com.jalvera.R.string.zf);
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

        /**
         * Keeps the classified id, new favorite state and search title so the success path can
         * pass them on unchanged.
         */
        public FavoriteChangeCallback(final Long classifiedId, final boolean favorited, final String searchTitle) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.classifiedId = classifiedId;
            this.searchTitle = searchTitle;
            this.favorited = favorited;
        }

        @Override
        public void onFailed(BrowsingCategorySearchActivityAlt context, Request request, Exception exception) {
            if (exception instanceof JalveraApiException.ServiceRequestFailedException) {
                final JalveraApiException.ServiceRequestFailedException serviceRequestFailedException = (JalveraApiException.ServiceRequestFailedException) exception;
                // Only this service error code triggers a first-page reload. Other failures are
                // left to the retry handling set up in the constructor.
                if (serviceRequestFailedException.errorCode.equals("56007")) {
                    context.findResultsFragment().reloadFirstPage();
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
                                    "252839".equals(item.getCategoryBreadcrumb().get(2).getId())
                                    ?
                                   getContext2().getString(com.jalvera.R.string.O2) : getModel().formatCompactPrice(item.getMinPrice(),
                                    CurrencyType.resolve(item.getCurrency()),
                                    String.valueOf(ClassifiedCharacteristicType.PROJECT));
                    addMapMarker(createMarkerIconFactory(mapModel, false), mapModel, String.valueOf(mapModel.getItemId()), new JalveraLatLng(mapModel.getLatitude(), mapModel.getLongitude()), formottedPrice);
                }
            }
        }
        // Completion runs after the loop, once per batch, not once per marker.
        updateMapMarkersAndBounds();
        setupMapAdapter(mapSearchModel.markerObjects);
    }

    public final void hideEmptyState() {
        bottomBar.setVisibility(View.GONE);
    }

    public final Boolean handleMarkerClick(JalveraMapMarker marker) {
        return onMapMarkerClick(marker);
    }

    public final void startSellWithAutoBid(String caller) {
        sendRequest(getModel().classifieds.sellOtobidEdrRequest(new LondonSellAutoBidEdrModel(SellAutoBidPage.SearchListPage, SellAutoBidAction.SellWithAutoBidClicked, caller, null, null, null)), null);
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
                    ResourceUtilities.dpToPx(this, 0.0F), this::reverseGeocodeCenter);
        } else if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            mapManager.animateToBounds(boundsList, getWindowManager().getDefaultDisplay().getWidth(),
                    getWindowManager().getDefaultDisplay().getHeight(),
                    ResourceUtilities.dpToPx(this, 40.0F), this::reverseGeocodeCurrentCenter);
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
                currentFragment.applyCurrentLocation(locationData.getLocation());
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
        findOptionsFragment().applySearchMetaAndRefresh(searchMeta, true);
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

        mapSearchModel.refreshPrices();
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
                startActivity(PublishClassifiedActivity.newIntentForEntryPoint(this, null, PublishAdEdr.PublishingPages.PostClassified, null, categoryId));
            } else {
                executeAction(getModel().publishing.createPostAdAction(PublishAdEdr.PublishingPages.PostClassified, null));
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
                categoryTreeObject = searchClassifiedsResult.getCategoryTree().get(0);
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

        mapSearchModel.selectedMarker = null;

        // On the map-manager path, markers are drawn only while isTrafficEnabled() is true.
        // isSortSelected picks estate-project markers over plain classified markers.
        if (mapManager.isTrafficEnabled()) {
            if (isSortSelected) {
                addEstateProjectMarkers(pendingItems);
            } else {
                addMapMarkers(pendingItems);
            }
        }

        // TOGG always draws plain markers, independent of the branch above.
        if (Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            addMapMarkers(pendingItems);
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

        // When no page load is in progress, it marks geocoding done and asks the list for more,
        // which it loads only while a next page is left. isDataLoading is cleared afterwards
        // either way, so the next call can trigger loading again.
        if (!isPaging && !isDataLoading) {
            isGeocodeComplete = true;
            findResultsFragment().getListManager().checkLoadMore();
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
        sendRequest(getModel().favorites.deleteFavoriteSearch(String.valueOf(searchId)), new DeleteSingleSearchItemCallBack());
    }

    public boolean hasFavoriteSearch() {
        return favoriteSearchDetail != null;
    }

    public void refreshMenu() {
        supportInvalidateOptionsMenu();
        updateOptionsMenu(isCategory7Selected(categories, null));
    }

    /**
     * The first argument is true only for the PRO app build. Ads are requested with the options
     * fragment's current search parameters.
     */
    public final void requestBrowsingAds(List categoryList, List list1) {
        browsingAdNetwork.handleSearchParams(appConfigProvider.getApp().equals(App.PRO), findOptionsFragment().getSearchParameters(), categoryList, searchMeta);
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
                searchOptionsListFragment.applyCurrentLocation(this.lastLocation);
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
        favoriteIds2.add(id);
        classifiedRepository.deleteClassifieds(favoriteIds2);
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
            searchParameters.add(new KeyValuePair("m:geoLocationSearch", String.valueOf(true)));
        } else {
            List<KeyValuePair> pairs = new ArrayList<>();
            for (KeyValuePair pair : searchParameters) {
                if (pair.getKey().equals("m:geoLocationSearch")) {
                    pairs.add(pair);
                }
            }

            searchParameters.removeAll(pairs);
        }

        loadSearchResults();
    }
    public boolean skipCategorySearch;
    public String categoryPath2;
    public boolean isMapFullscreen;
    public TextView mapInfoTextView;
    public boolean isSearchStarted;
    public String favoriteTitle;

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
        updateAdViewLayout();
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
            publisherAdManager.enqueueRequest(adRequest);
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

    public final boolean ensureLocationPermission(final SearchOptionsListFragment.RefreshCallback callback)
    {
        // Both fine and coarse location must be granted. Missing either one starts the request
        // with code 1003.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.checkPermissions(this, 1003, PermissionUtils.LOCATION_PERMISSIONS, new PermissionUtils.PermissionListener() {
                @Override
                public void onPermissionGranted(int requestCode) {
                    // The callback runs only if location services are already enabled. Otherwise
                    // requestLocationAccess is passed along to run later.
                    if (!LocationUtils.ifLocationDisabled(BrowsingCategorySearchActivityAlt.this, () -> requestLocationAccess())) {
                        if (callback != null) {
                            callback.onRefresh();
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
        // are held, it returns ifLocationDisabled, which is also given
        // requestLocationAccess as its action.
        return LocationUtils.ifLocationDisabled(this, () -> requestLocationAccess());
    }

    public final void hideTouchPoint() {
        touchPointShown = false;
        constraintContainer.setVisibility(View.GONE);
    }
    public final void showRateUsDialog(Boolean value)
    {
        RateUsDialogUtil.showRateDialog(this,appConfigProvider);
    }

    @Override
    public void onMapInteraction() {
        // The handler must already be non-null here.
        if (mapSwitchRunnable != null) {
            handler.removeCallbacks(mapSwitchRunnable);
        }
        final Context context = getContext2();
        // The stored log has the form primary/secondary/view, here MAP/NAVIGATE/MAP.
        String searchLog = SearchTypePrimary.MAP + "/" + SearchTypeSECONDARY.NAVIGATE + "/" + SearchTypeView.MAP;
        SharedPreferencesProvider.getSearchTypeLogPrefences(context).edit().putString("SEARCH_TYPE_LOG", searchLog).apply();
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
        resetFilterState(this);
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
            buildListRenderers(getModel().search.searchClassifiedsNearby(searchParameters, categoryPath, categoryPath2, true));
        } else {
            boolean isFavoriteSearch = favoriteSearchDetail != null;
            // Marks the request as a favorite search whenever favoriteSearchDetail is set.
            buildListRenderers(getModel().search.searchClassifiedsInCategory(searchParameters, null, isFavoriteSearch, "", allowCustomRenderers, true, true, cityName));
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
        setCustomSubtitle(subtitle);
    }

    public final void showTouchPoint(final OtobidTouchPointRemoteDataModel model){
        // touchPointShown is set to true even when the touch point ends up hidden.
        touchPointShown = true;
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
                findOptionsFragment().applySearchMeta(response, categoryName);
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

    @Override
    public void onMapReady() {
        mapReady = true;
        setupMapManager();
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
        SharedPreferencesProvider.getSearchTypeLogPrefences(context).edit().putString("SEARCH_TYPE_LOG", searchLog).apply();
        openMapView();
    }

    public final List removeSortingParams() {
        // Iterates over a copy while removing from the live list, which avoids a
        // ConcurrentModificationException. The copy is returned with any "sorting" entries still
        // in it. When syncOptionsEnabled() is true, nothing is removed.
        List originalParams = new ArrayList(searchParameters);
        if (!isCategoryTreeShownByDefault()) {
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
                    showSaveFavoriteSheet();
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
                adNetwork.handleSearchParams(appConfigProvider.getApp().equals(App.PRO), oldSearchParams, findOptionsFragment().getSelectedCategories(), searchMeta);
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
                hideResultsPanel();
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
        SharedPreferencesProvider.getSearchTypeLogPrefences(context).edit().putString("SEARCH_TYPE_LOG", searchLog).apply();
        openMapView();
    }

    public final void refreshFilterLayout() {
        if (mapViewMode == 1) {
            layoutMapView();
        } else {
            restoreListLayout();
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

        // No page load is in progress once the panel closes; the next search starts from its first page.
        isPaging = false;
        isDataLoading = false;
        // post defers the callback to a later message on the view's queue, after the visibility
        // changes above have been applied.
        optionsView.post(() -> applySearchFilters(optionsFragment.getSearchParameters(), false));

        showFilterPanel();
        supportInvalidateOptionsMenu();
    }
    public double savedValue;
    public boolean resultsLoaded;
    public boolean isInBackground;
    public boolean adRequested;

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

    public final void observeLocation(boolean hasLocationParam) {
        // The same flag hasLocationParam goes with every location result while this observer stays registered.
        // The observer is bound to this activity's lifecycle.
        locationLiveData.observe(this, data -> onLocationResult(hasLocationParam, data));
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
                    showSaveFavoriteSheet();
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
		// When going to the background, the options panel is hidden and ads are made invisible.
		hideOptionsPanel(true);
		if (adManagerView != null) {
			adManagerView.setVisibility(View.GONE);
		}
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
                getEstateListFragment().getViewModel().retrySearch();
            } else {
                findResultsFragment().loadNextPage();
            }
        } else if (view.getId() == R.id.jx) {
            bottomBar.setVisibility(View.VISIBLE);
            if (bannerShown) {
                getEstateListFragment().getViewModel().loadNextPage();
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
            ArrayList<CategoryObject> searchParams = new ArrayList<>(categories);
            executeAction(getModel().search.searchResultsAction(searchParams));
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
        mapManager = JalveraServicesFactory.getMapManager(this);
        adNetwork = new BrowsingAdNetwork();
        adNetwork.setListener(this);

        getFeatureFlagUseCase().getFeatureFlags().observe(this, resource -> onFeatureFlagsLoaded(resource));

        userPreferences = new UserPreferences(this);

        locationLiveData = new LocationLiveData(this);
        observeLocation(false);

        // Only the TOGG platform uses this location manager. Its listeners are removed when
        // location is off, and callbacks are delivered on the main looper.
        if (Platform.TOGG.equals(appConfigProvider.getPlatform())) {
            jalveraLocationManager = JalveraServicesFactory.getLocationManager(this);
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
            findOptionsFragment().applySearchMetaAndRefresh(searchMeta, true);
            onSearchMetaApplied(searchMeta);
        } else {
            if (!bannerShown) {
                updateResultCountLabel(findResultsFragment().getTotalResultCount());
            }
            hideOptionsPanel(false);
            refreshFilterLayout();
            setupSwipeToDismiss();
        }

        // Show the showcase on the refine layout once
        if (!searchViewModel.getLocationPending() && isCategoryTreeEnabled()) {
            try {
                ShowCaseUtils.showTargetShowCase(this, optionsMenuView.getRefineFrameLayout());
                searchViewModel.setLocationPending(true);
            } catch (Exception ex) {

            }
        }

        observeFeatureFlags();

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
            executeAction(getModel().search.searchMetaLocationAction("geoSearch", searchMeta, categoryName, geoLocationLongitude, geoLocationLatitude,
                    categories != null ? new ArrayList<>(categories) : new ArrayList<>()));
        } else if (!Platform.TOGG.equals(appConfigProvider.getPlatform()) && item.getItemId() == R.id.P) {
            shareSearchUrl();
        } else if (item.getItemId() == R.id.B) {
            setGeoLocationFilter(true);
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
            ForegroundBackgroundComponentRegistery.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (publisherAdManager != null) {
            publisherAdManager.destroy();
        }

        // The hidden ids are deleted from the repository both on pause and here.
        classifiedRepository.deleteClassifieds(favoriteIds2);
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
                    performUiAction(
                            getModel().search.classifiedDetailActionWithCategories(classifiedId, getString(R.string.z2),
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
                    performUiAction(getModel().search.classifiedDetailActionWithCategories(classifiedId,
                            getString(R.string.z2), campaignType, filterNames, selectedCategoryId, categoryId), 1001);
                }
            } else if(parentItem instanceof Section.Element.EnumValue) {
                Section.Element.EnumValue enumValue = (Section.Element.EnumValue) parentItem;

                // Only the promotionDisplayOnTop value opens a page. Other enum values do nothing.
                if (TextUtils.equals(enumValue.getId(), "promotionDisplayOnTop")) {
                    String url = "https://www.listings.example/doping-cesitleri-nelerdir/#ust-siradayim";
                    executeAction(getModel().actions.openUrlAction(url));
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Object clickedItem = parent.getItemAtPosition(position);
        if (clickedItem instanceof ClassifiedSummaryObject) {
            ClassifiedSummaryObject item = (ClassifiedSummaryObject) clickedItem;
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
        classifiedRepository.deleteClassifieds(favoriteIds2);
        getSelf().clearSentryPageLocale();
    }
	public POISummary selectedPoi;
	public String searchQuery;
	public String searchTitle;
	public int maxItems;
	public boolean awaitingLocation;
	public boolean isBannerShown;

	/**
	 * Any failure refreshes the list state; success hands the touch-point data to the activity.
	 */
	public static final class GetOtobidTouchPointTextCallback extends
			BaseCallback<BrowsingCategorySearchActivityAlt, OtobidTouchPointRemoteDataModel> {

		public GetOtobidTouchPointTextCallback() {
			super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
		}

		@Override
		public void onFailed(BrowsingCategorySearchActivityAlt browsingCategorySearchActivity, Request request, Exception e) {
			BrowsingCategorySearchActivityAlt.refreshListState(browsingCategorySearchActivity);
		}

		@Override
		public void onSucceeded(BrowsingCategorySearchActivityAlt browsingCategorySearchActivity,
								   Request request,
								   OtobidTouchPointRemoteDataModel response) {
			BrowsingCategorySearchActivityAlt.callShowTouchPoint(browsingCategorySearchActivity, response);
		}
	}

	/**
	 * Holds the edited search parameters so that they can be applied after the server confirms the
	 * edit.
	 */
	public static final class EditFavoriteSearchCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

		public final RalFavoriteSearchParam searchParam;

		@Override
		public void onSucceeded(
				BrowsingCategorySearchActivityAlt browsingCategorySearchActivity,
				Request request,
				Boolean response) {
			browsingCategorySearchActivity.applyFavoriteSearchParam(searchParam);
		}

		public EditFavoriteSearchCallBack(RalFavoriteSearchParam favoriteSearchParam) {
			this.favoriteSearchParam = favoriteSearchParam;
			this.searchParam = favoriteSearchParam;
		}

		public final RalFavoriteSearchParam favoriteSearchParam;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 2:
				final boolean locationPermissionGranted = PermissionUtils.hasLocationPermission(this);
				if (!locationPermissionGranted) {
					PermissionUtils.showPermissionDeniedDialog(this, PermissionUtils.PermissionType.LOCATION);
				} else {
					// Location updates are connected before the source-specific handling so that
					// both branches already have a live location feed.
					connectLocation();
					if (locationPermissionSource == LocationPermissionSource.GENERAL) {
						requestFilterRefresh();
						// The pending flag is cleared only after the refresh is requested, and
						// only for the GENERAL source.
						generalPermissionPending = false;
					} else if (locationPermissionSource == LocationPermissionSource.SUB_CLASS) {
						awaitingLocation = true;
						showEmptyMessage(null);
						applyMapSettings();
					}
					// Markers are refreshed only when a POI is selected and isLoadingMore is set.
					// Both must hold after the permission grant.
					if (selectedPoi != null && isLoadingMore) updateMapMarkersAndBounds();
				}
				break;
			case 1003:
				final boolean locationPermission = PermissionUtils.hasLocationPermission(this);
				if (!locationPermission) {
					PermissionUtils.showPermissionDeniedDialog(this, PermissionUtils.PermissionType.LOCATION);
				} else if (!LocationUtils.ifLocationDisabled(this, () -> requestLocationAccess()) && locationEnabledCallback != null) {
					locationEnabledCallback.onRefresh();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		Platform platform = Platform.TOGG;
		// The osmdroid MapView receives onResume only on the TOGG platform; other platforms render
		// through mapManager instead.
		if (platform.equals(appConfigProvider.getPlatform())) mapView.onResume();
		// The visited set is reloaded on every resume so that listings opened in another screen
		// show as visited here.
		selectedListingIds = VisitedClassifiedUtils.getVisitedSet(this);
		if (allowCustomRenderers) {
			refreshFilterLayout();
			setupSwipeToDismiss();
		} else {
			refreshResultsList();
		}

		loadFavoriteIds();

		updateOptionsMenu(isCategory7Selected(categories, null));

		// The chooser is reopened once after resume, then the flag is cleared so it is not shown
		// again.
		if (chooserShown) {
			showCustomChooser(categoryName);
			chooserShown = false;
		}

		// isBannerShown suppresses exactly one search-result event and is reset here. Otherwise
		// the event is sent only off TOGG and when no refresh is requested.
		if (isBannerShown) {
			isBannerShown = false;
		} else {
			if (!platform.equals(appConfigProvider.getPlatform())) {
				if (!isRefreshRequested) {
					sendSearchResultEvent(0);
				}
			}
		}

		GAHelper.sendScreenName("arama_sonuc", this);
		// The touch-point request is made only for logged-in users whose container is visible, and
		// never in the PRO app.
		if (getModel().isLoggedIn() && constraintContainer.getVisibility() == View.VISIBLE) {
			if (!appConfigProvider.getApp().equals(App.PRO)) {
				loadOtobidTouchPoint();
			}
		}

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Favorite ids are saved only when non-empty. The set is cast to Serializable, so its
		// concrete type must be serializable.
		if (!ValidationUtilities.isEmpty(favoriteIds)) {
			outState.putSerializable("favorite_classifieds", (Serializable) favoriteIds);
		}
		outState.putParcelable("searchMetaObject", searchMeta);
		outState.putBoolean("mapActive", allowCustomRenderers);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStop() {
		active = false;
		// Cached classifieds for favoriteIds2 are deleted each time the activity stops, not only
		// when it is destroyed.
		classifiedRepository.deleteClassifieds(favoriteIds2);
		super.onStop();
	}

	public void onFeatureDiscoveryDismissed() {

	}

	@Override
	public void onAdManagerAdViewLoaded(AdManagerAdView ad) {
		// Ad callbacks can arrive after the results fragment is gone, so the ad is dropped in that
		// case.
		if (findResultsFragment() == null) return;
		NativeAdContent adContent = searchViewModel.mapAdManagerAd(ad);
		findResultsFragment().insertNativeAd(adContent);
		NativeAdContent adContent2 = getNativeAdContent3();
		// The delivery id comes from getNativeAdContent3, not from the ad just inserted. It may be
		// null, and the statistic is still sent.
		Long deliveryId = adContent2 == null ? null : adContent2.getDeliveryId();
		sendAdStatistics("DISPLAYED", deliveryId);
	}

	public final void clearSearchMeta() {
		// Clears the list returned by withoutGeoParameters, not searchParameters itself, unless
		// that call hands back the same list.
		final List<KeyValuePair> parameters = this.searchViewModel.withoutGeoParameters(this.searchParameters);
		parameters.clear();
		searchMeta = null;
		hasGeoFilter = false;
	}

	public final void loadOtobidTouchPoint(){

		// Off TOGG the request is made only for the special category. On TOGG the container is
		// hidden instead.
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (isSpecialCategorySelected()) {
				sendRequest(this
								.getModel()
								.search
								.otobidTouchPointRequest("SEARCH_RESULT"),
						new GetOtobidTouchPointTextCallback());
			}
		} else {
			constraintContainer.setVisibility(View.GONE);
		}

	}

	public final void showSearchSnackbar(String currentAddress, View view) {
		// Address-location parameters are removed before the first page reloads, so the reload
		// searches without them.
		clearAddressParams();
		findResultsFragment().reloadFirstPage();
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			trackEventWithLabel("Arama Sonuç", "akıllı arama snack bar tıklandı");
		}
		String message = getString(R.string.S, currentAddress);
		Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show();
	}

	public final void saveLastSearch(LinkedServiceRequest linkedRequest, PagedServiceRequest pagedServiceRequest) {
		if (searchViewModel.isSearchableValue(defaultTitle)) {
			// Prefers the linked request's URL. When linkedRequest is null, pagedServiceRequest
			// must not be null.
			String uri = linkedRequest != null ? linkedRequest.getUrl() : pagedServiceRequest.getUrl();

			LastSearchPrefHelper.setReloadNeeded(this, true);
			LastSearchPrefHelper.setLastSearchKey(this, uri);
		}
	}

	public final void updateFavoriteSearch(RalFavoriteSearchParam ralFavoriteSearchParam) {
		// Without a favorite id, a message is shown and nothing is saved, but a non-null detail
		// still has its title updated locally below.
		if (favoriteSearchDetail == null || favoriteSearchDetail.getId() == null) {
			Toast.makeText(this, getString(R.string.Hf), Toast.LENGTH_SHORT).show();
		} else {
			applyFavoriteSearchParam(ralFavoriteSearchParam);
		}
		if (favoriteSearchDetail != null) favoriteSearchDetail.setTitle(ralFavoriteSearchParam.getTitle());

	}

	@Override
	public void onSearchUpdated(long categoryId, RalFavoriteSearchParam searchParam) {
		// sourceButtonType must be set before this runs, or toString throws a
		// NullPointerException.
		searchParam.setSourceButton(sourceButtonType.toString());
		if (favoriteSearchDetail != null && favoriteSearchDetail.getId() != null) {
			// categoryItems is assigned the same list reference as searchParameters, not a copy.
			categoryItems = searchParameters;
			sendRequest(this
					.getModel()
					.resources.myResource
					.addFavoriteSearchWithParameters(categoryId, searchParam, categoryItems), new EditFavoriteSearchCallBack(searchParam));
		} else {
			sendRequest(this.getModel()
					.resources.myResource
					.addFavoriteSearch(categoryId,
							searchParam), new EditFavoriteSearchCallBack(searchParam));
		}
	}

	@Override
	public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
		if (findResultsFragment() == null) return;
		NativeAdContent adContent = searchViewModel.mapCustomFormatAd(ad);
		findResultsFragment().insertNativeAd(adContent);
		NativeAdContent adContent2 = getNativeAdContent3();
		Long deliveryId = adContent2 == null ? null : adContent2.getDeliveryId();
		sendAdStatistics("DISPLAYED", deliveryId);
	}

	public final void hideMapTooltip() {
		// Writing a count of 3 marks the tooltip as shown enough times, so it stays hidden from
		// now on.
		PreferencesHelper.putInt(this, "KEY_MAP_TOOLTIP_DISPLAY_COUNT", 3);
		rootLayout.removeView(contentView);
	}

	public final void showResultsFragment() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		if (bannerShown) {
			EstateProjectSearchFragment projectList = new EstateProjectSearchFragment();
			// Both branches replace the same container, so only one of the project list or the
			// results list exists at a time.
			ft.replace(R.id.fl, projectList, "estate_list");
			ft.disallowAddToBackStack();
		} else {
			PagedListFragment pagedListFragment = new PagedListFragment();
			ft.replace(R.id.fl, pagedListFragment, "results_list");
			ft.disallowAddToBackStack();
			showNonLoginUserSearchResultIfNeeded();
		}

		ft.commit();
		// Pending transactions run immediately, so a fragment lookup right after this call finds
		// the new fragment.
		getSupportFragmentManager().executePendingTransactions();
	}

	public final void signalDataReady() {
		// postValue is used so this can be called from a background thread. Observers get the
		// value later on the main thread.
		featureFlagsLiveData.postValue(true);
	}

	public final void saveSearchMeta(SearchMetaObject searchMetaObject) {
		if (searchViewModel.isSearchableValue(defaultTitle)) {
			LastSearchPrefHelper.setLastSearchMeta(this, searchMetaObject);
		}
	}

	public final void showToast(int stringResId) {
		Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show();
	}

	public void onFeatureDiscoveryClicked(){

	}

	public final List<QuickFilterAttribute> buildStickyAttributes(SearchMetaObject meta, CategoryTreeObject result) {
		// Only category id 7 gets sticky filters. Every other category gets an immutable empty
		// list.
		if (result.getId() != 7L) {
			return Collections.emptyList();
		}
		List<QuickFilterAttribute> stickyFilters = new ArrayList<>();
		// The old sticky attributes get a trailing display-all entry. The new-attribute path adds
		// no such entry.
		if (!isShoppingQuickFilterEnabled()) {
			if (!CollectionUtils.isEmpty(meta.getStickyAttributes())) {
				stickyFilters.addAll(meta.getStickyAttributes());
			}
			// "show all" entry at the end of the quick filters
			stickyFilters.add(new QuickFilterAttribute() {
				@Override
				public String getLabel() {
					return BrowsingCategorySearchActivityAlt.this.getString(R.string.ld);
				}

				@Override
				public String getName() {
					// The display-all entry has an empty name and is never selected, so it cannot
					// match a real filter attribute.
					return "";
				}

				@Override
				public boolean isDisplayAll() {
					return true;
				}

				@Override
				public boolean isSelected() {
					return false;
				}
			});
		} else if (!CollectionUtils.isEmpty(meta.getNewStickyAttributes())) {
			stickyFilters.addAll(meta.getNewStickyAttributes());
		}

		return stickyFilters;
	}

	public final void bindViews() {
		filterContainer = findViewById(R.id.yx);
		emptyStateView = findViewById(R.id.zx);

		// These views are looked up inside filterContainer and its children, so the parent views
		// must be found first.
		errorText = filterContainer.findViewById(R.id.Nd);
		emptyView = filterContainer.findViewById(R.id.jx);
		emptyView.setOnClickListener(this);
		alertButton = filterContainer.findViewById(R.id.hx);
		alertButton.setOnClickListener(this);

		favoriteIcon = emptyView.findViewById(R.id.kx);
		favoriteLabel = emptyView.findViewById(R.id.ND);

		alertIcon = alertButton.findViewById(R.id.ix);
		alertLabel = alertButton.findViewById(R.id.VA);
	}

	public final void addGeoParams() {
		for (KeyValuePair param : new ArrayList<>(searchParameters)) {
			if (TextUtils.equals(param.getKey(), "geoLocation_latitude_south") || TextUtils.equals(param.getKey(), "geoLocation_longitude_west")
					|| TextUtils.equals(param.getKey(), "geoLocation_latitude_north") || TextUtils.equals(param.getKey(), "geoLocation_longitude_east")) {
				searchParameters.remove(param);
			}
		}
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			// Coordinates are turned into strings by concatenation. For example, a latitude of
			// 41.0 becomes "41.0", in Java's default double formatting.
			searchParameters.add(new KeyValuePair("geoLocation_latitude_south", "" + mapManager.getSouthWest().getLatitude()));
			searchParameters.add(new KeyValuePair("geoLocation_longitude_west", "" + mapManager.getSouthWest().getLongitude()));
			searchParameters.add(new KeyValuePair("geoLocation_latitude_north", "" + mapManager.getNorthEast().getLatitude()));
			searchParameters.add(new KeyValuePair("geoLocation_longitude_east", "" + mapManager.getNorthEast().getLongitude()));
		} else {
			searchParameters.add(new KeyValuePair("geoLocation_latitude_south", "" + mapView.getBoundingBox().getLatSouth()));
			searchParameters.add(new KeyValuePair("geoLocation_longitude_west", "" + mapView.getBoundingBox().getLonWest()));
			searchParameters.add(new KeyValuePair("geoLocation_latitude_north", "" + mapView.getBoundingBox().getLatNorth()));
			searchParameters.add(new KeyValuePair("geoLocation_longitude_east", "" + mapView.getBoundingBox().getLonEast()));
		}
		// Earlier bounding-box keys are removed above, so repeated calls keep one set of bounds in
		// searchParameters.
		searchParameters.add(new KeyValuePair("m:geoLocationSearch", String.valueOf(true)));

		//remove poi params
		boolean poiParamRemoved = false;
		// Iterates over a copy so that removing from searchParameters inside the loop does not
		// throw a ConcurrentModificationException; every "searchPoiItem" entry is removed, not
		// just the first.
		for (KeyValuePair param : new ArrayList<>(searchParameters)) {
			if (TextUtils.equals(param.getKey(), "searchPoiItem")) {
				searchParameters.remove(param);
				poiParamRemoved = true;
			}
		}

		// A search and reverse geocode run only when no POI parameter was removed. When one was
		// removed, the bounds have already been appended but no request is sent from here.
		if (!poiParamRemoved) {
			if (bannerShown) {
				loadSearchResults();
			} else {
				buildListRenderers(getModel().search.searchClassifieds(this.searchParameters, null, Boolean.TRUE, false, true, "", allowCustomRenderers, false, cityName));
			}
			JalveraLatLng latLng = mapManager.getCenter();
			if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
				reverseGeocode(String.valueOf(latLng.getLatitude()), String.valueOf(latLng.getLongitude()));
			} else {
				reverseGeocode(String.valueOf(mapView.getBoundingBox().getCenterLatitude()), String.valueOf(mapView.getBoundingBox().getCenterLongitude()));
			}

		}
	}

	public final void trackShoppingCampaign() {
		// Compared case-insensitively. A null campaignType simply does not match.
		if (("shoppingCampaign").equalsIgnoreCase(campaignType)) {
			EdrManager.setReferrer(Referrer.SEARCH_RESULT_VIEWED.name());
			sendSearchEdrRequest(EventType.CAMPAIGN_INFO_POP_UP_VIEWED.toString(), SearchTypePrimary.SHOPPING
							.toString(),
					SearchTypeSECONDARY.THEMATICBANNER.toString(),
					SearchTypeView.LIST.toString(),
					EdrManager.getReferrer());
		}
	}

	public final void addCategoryAndLocationParams() {
		final SearchOptionsListFragment searchOptionsListFragment = this.findOptionsFragment();
		if (searchOptionsListFragment != null) {
			// A preset category1Id wins: only category_1 is stored, and the deeper category levels
			// are left untouched.
			if (category1Id != null) {
				storeExtra("category_1", category1Id);
			} else {
				final List<CategoryObject> selectedCategories = searchOptionsListFragment.getSelectedCategories();
				// Always writes category_1 through category_7, seven keys, clearing the unused
				// levels with null. For example, two selected categories give category_1 and
				// category_2 ids and null for category_3 to category_7.
				for (int i = 1; i < 8; i++) {
					String categoryId = null;
					if (selectedCategories != null && selectedCategories.size() >= i) {
						final CategoryObject selectedCategory = selectedCategories.get(i - 1);
						if (selectedCategory != null) {
							categoryId = selectedCategory.getCategoryId();
						}
					}
					storeExtra("category_" + i, categoryId);
				}
			}
			if (searchMeta != null) {
				adNetwork.handleSearchParams(false, findOptionsFragment().getSearchParameters(), findOptionsFragment().getSelectedCategories(), searchMeta);
			}
			final List<com.jalvera.model.location.entity.Location> selectedLocation = searchOptionsListFragment.getSelectedLocations();
			String cityId = null, townId = null, countryId = null, districtId = null;
			if (selectedLocation != null) {
				for (com.jalvera.model.location.entity.Location location : selectedLocation) {
					if (location != null) {
						final String locationObjectId = location.getId();
						// If several selected locations share a type, the last one in the list
						// wins for that key.
						switch (AddressUtils.getLocationType(location)) {
							case COUNTRY:
								countryId = locationObjectId;
								break;
							case CITY:
								cityId = locationObjectId;
								break;
							case TOWN:
								townId = locationObjectId;
								break;
							case DISTRICT:
								districtId = locationObjectId;
								break;
							default:
								break;
						}
					}
				}
			}

			// Location extras are written even when nothing is selected, so earlier values are
			// overwritten with null.
			storeExtra("country", countryId);
			storeExtra("city", cityId);
			storeExtra("town", townId);
			storeExtra("district", districtId);
		}
	}

	@Override
	public void remove(String keyString) {
		// savedState may be null before any state exists, in which case nothing is removed.
		if (savedState != null) {
			savedState.remove(keyString);
		}
	}

	@Override
	public void onForground() {
		// The map type is set before the map is shown so that it renders with the chosen type.
		updateMapType(1);
		if (allowCustomRenderers) {
			showMapView();
		} else {
			touchableWrapper.setVisibility(View.GONE);
		}
		refreshMapMarkers();
		// Feature discovery opens the map at most once per activity instance.
		if (featureDiscoveryPending && !featureDiscoveryShown) {
			openMapView();
			featureDiscoveryShown = true;
		}
	}

	public final void connectLocation() {
		observeLocation(true);
		locationLiveData.connect();
	}
    public boolean resultsReceived;
    public View resultsContainerView;
    public boolean couldRefreshList;
    public boolean pendingSearchResultEvent;

    public static final class SendClickInfoCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt container, Request request, Boolean result) {

        }

        public SendClickInfoCallBack() {
        }
    }

    /**
     * The requested type is only honoured while the map manager reports indoor support; otherwise
     * it is forced to 1, so callers cannot assume their value was applied.
     */
    public final void updateMapType(int mapType) {
        if (!mapManager.isIndoorEnabled()) {
            // 1 is the normal (non-satellite) map type
            mapType = 1;
        }

        mapManager.setMapType(mapType);
        // The two buttons swap the same drawable and colour pair, so exactly one of them looks
        // selected at any time.
        if (mapType == 1) {
            emptyText.setBackground(ContextCompat.getDrawable(this, R.drawable.t));
            emptyText.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            satelliteMapButton.setBackground(ContextCompat.getDrawable(this, R.drawable.w));
            satelliteMapButton.setTextColor(ContextCompat.getColor(this, R.color.D));
        } else {
            satelliteMapButton.setBackground(ContextCompat.getDrawable(this, R.drawable.t));
            satelliteMapButton.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            emptyText.setBackground(ContextCompat.getDrawable(this, R.drawable.w));
            emptyText.setTextColor(ContextCompat.getColor(this, R.color.D));
        }

        // Stored after the override so the field always holds the type actually set on the map,
        // not the one requested.
        this.mapType = mapType;
    }

    public final void searchShopping(String title, String name) {
        sendSearchEdrRequest(title, SearchTypePrimary.SHOPPING.toString(), SearchTypeSECONDARY.THEMATICBANNER.toString(), SearchTypeView.SHOPPING.toString(), name);
    }

    /**
     * A null or empty list leaves the set unchanged. Ids already present are not added twice,
     * because this is a set.
     */
    public final void addClassifiedIds(List items) {
        if (!ValidationUtilities.isNullOrEmpty(items)) {
            favoriteIds.addAll(items);
        }
    }

    @Override
    public void onResetClicked() {
        // In category search mode without sync options, the reset is replaced by a dialog and
        // nothing is cleared.
        if (this.categorySearchMode && !isCategoryTreeShownByDefault()) {
            BaseUiUtilities.showDialog(this, "DIALOG_TAG_NEARBY_SEARCH_SAVE", getString(R.string.vc), getString(R.string.Wb));
        } else {
            hideResultsPanel();
            refreshOptionsIfVisible();
        }
    }

    @Override
    public void unhideClassified(long classifiedAdId) {
        // Only ids currently hidden trigger the analytics event and a list refresh; unknown ids
        // are ignored. The long is boxed to look it up in the set.
        if (favoriteIds2.contains(classifiedAdId)) {
            trackEventBasic(GAHelper.Events.SEARCH_RESULT_CLASSIFIED_SHOW);
            favoriteIds2.remove(classifiedAdId);
            refreshResultsList();
        }
    }

    /**
     * Map settings are applied once; the flag blocks re-applying them on later calls.
     */
    public final void applyMapSettings() {
        if (!this.isSortSelected) {
            MapSettings mapSettings = new MapSettings();
            mapSettings.setCompassEnabled(false);
            mapSettings.setShowTraffic(false);
            mapSettings.setShowBuildings(false);
            mapManager.applySettings(mapSettings);
            this.isSortSelected = true;
        }

        // the first permission source is the map itself
        if (locationPermissionSource.ordinal() == 0) {
            showMapView();
        }
    }

    /**
     * The osmdroid configuration has to be loaded from shared preferences before the map view is
     * used.
     */
    public final void initMap() {

        observeLocation();

        Context appContext = getApplicationContext();
        org.osmdroid.config.Configuration.getInstance().load(appContext, PreferenceManager.getDefaultSharedPreferences(appContext));
        this.mapView = (MapView) findViewById(R.id.gx);

        mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
        mapView.setBuiltInZoomControls(true);
        mapView.setMultiTouchControls(true);

        // Permissions are requested here, but the location below is only read if fine location is
        // already granted at this point.
        requestMissingPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"});

        mapView.getController().setZoom(14.0);

        myLocationOverlay = new MyLocationNewOverlay(new GpsMyLocationProvider(getApplicationContext()), mapView);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        jalveraLocationManager = JalveraServicesFactory.getLocationManager(this);

        myLocationOverlay.setEnabled(true);
        myLocationOverlay.enableMyLocation();
        mapView.getOverlays().add(myLocationOverlay);

        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {

            // Only the GPS provider is consulted, and only when no location has been kept yet. An
            // existing location is never replaced here.
            if (lastLocation == null && locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }

            SearchOptionsListFragment fragment = findOptionsFragment();
            // A coordinate of exactly zero on either axis is not passed to the options fragment,
            // but it is still used for the map below.
            if (fragment != null && lastLocation != null && lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0) {
                fragment.applyCurrentLocation(lastLocation);
            }
        }

        // Without any location the overlay is switched back off after being enabled above.
        if (lastLocation != null) {
            onLocationChanged(lastLocation);
        } else {
            myLocationOverlay.setEnabled(false);
        }

        mapView.invalidate();
    }

    public final void onMyLocationClick(View location) {
        requestLocationAccess();
    }

    /**
     * Clears the pending flag first, so the event counts as sent even if no dimensions get filled.
     */
    public final void sendSearchResultEvent(int resultCount) {

        pendingSearchResultEvent = false;

        SparseArray<String> sparseArray = new SparseArray<>();

        SearchOptionsListFragment optionsFragment = findOptionsFragment();
        if (optionsFragment != null) {
            // dimensions 1..7 hold the selected category path
            List<CategoryObject> selectedCategories = optionsFragment.getSelectedCategories();
            if (selectedCategories != null) {
                // Category dimensions run 1 to 7 and map to list index i - 1. For example, three
                // selected categories fill dimensions 1, 2 and 3. Entries beyond the seventh are
                // never sent, and null entries leave their dimension unset.
                for (int i = 1; i < 8; i++) {
                    if (selectedCategories.size() >= i) {
                        CategoryObject object = selectedCategories.get(i - 1);
                        if (object != null) {
                            sparseArray.put(i, object.getTitle());
                        }
                    }
                }
            }

            // dimensions from 22 on hold the selected locations
            List<com.jalvera.model.location.entity.Location> locations = optionsFragment.getSelectedLocations();
            if (locations != null && !locations.isEmpty()) {
                // Locations start at dimension 22 with no upper bound. For example, two locations
                // fill dimensions 22 and 23.
                for (int i = 0; i < locations.size(); i++) {
                    sparseArray.put(i + 22, locations.get(i).getLabel());
                }
            }
        }

        SparseIntArray filterUsage = new SparseIntArray();
        // Custom renderers take precedence over the category filter, so slot 1 is 5, then 2, then
        // 1 as the fallback.
        if (allowCustomRenderers) {
            filterUsage.put(1, 5);
        } else if (categoryFilterActive) {
            filterUsage.put(1, 2);
        } else {
            filterUsage.put(1, 1);
        }

        // The result count always goes in dimension 51 as a string, even when it is zero.
        sparseArray.put(51, String.valueOf(resultCount));
        // The event name follows the same custom renderer flag as the filter usage value.
        trackEventWithArrays(allowCustomRenderers ? GAHelper.Events.MAP_SEARCH_RESULT : GAHelper.Events.SEARCH_RESULTS, filterUsage, sparseArray);
    }

    /**
     * Does nothing until initMap has created the map view.
     */
    public final void drawMapMarkers() {
        if (mapView != null) {
            // Removes every overlay, including the location overlay added in initMap. The current
            // position is drawn again below as a plain marker.
            mapView.getOverlays().clear();
            List<MapSearchModel.MarkerObject> markerMapList = mapSearchModel.markerObjects;
            for (MapSearchModel.MarkerObject markerObject : markerMapList) {
                org.osmdroid.views.overlay.Marker marker = new org.osmdroid.views.overlay.Marker(mapView);
                marker.setPosition(new GeoPoint(markerObject.getModel().getLatitude(), markerObject.getModel().getLongitude()));
                marker.setId(String.valueOf(markerObject.getModel().getItemId()));

                // The price is turned into a string and parsed back with a US-locale
                // NumberFormat. A parse failure stops drawing and is rethrown unchecked. The
                // currency is always resolved from "TL".
                try {
                    marker.setIcon(new BitmapDrawable(
                            getResources(),
                            createMarkerIconFactory(markerObject.getModel(), false)
                                    .createIcon(getModel().formatCompactPrice(NumberFormat.getInstance(Locale.US).parse(String.valueOf(markerObject.getModel().getPrice())), CurrencyType.resolve("TL"), markerObject.getModel().getCharacteristicTypeName())
                    )));
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }

                // Each listener captures its own marker object, so a click reports the model it
                // was drawn from.
                marker.setOnMarkerClickListener((clickedMarker, openSnippet) -> onMapMarkerSelected(markerObject, clickedMarker, openSnippet));

                mapView.getOverlays().add(marker);
            }

            // Drawn last, so it sits above the result markers.
            if (lastLocation != null) {
                Marker marker = new Marker(mapView);
                marker.setPosition(new GeoPoint(lastLocation));
                marker.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.T5, null));
                mapView.getOverlays().add(marker);
            }

            mapView.invalidate();
        }
    }

    @Override
    public void createFolder(String title, long favoriteId) {
        FavoriteChangeCallback favoriteChangeCallback;

        // The given id is sent as the classified id, always as an add operation.
        favoriteChangeCallback = new FavoriteChangeCallback(favoriteId, true, title);

        sendRequest(getModel().account.addFavoriteClassified(title, String.valueOf(favoriteId), AddFavoriteOperationSource.SEARCH_RESULT.getType()), favoriteChangeCallback);
    }

    public final void resetAlertButton() {
        this.alertButton.setEnabled(false);
        this.alertIcon.setImageResource(R.drawable.c2);
        this.alertLabel.setText("");
    }

    /**
     * The options menu listener is set on every call. The shopping filter is only shown for an
     * empty state when the shopping quick filter is enabled.
     */
    public final void updateOptionsMenu(boolean empty) {
        optionsMenuView.setOptionsMenuClickListener(this);
        if (empty && isShoppingQuickFilterEnabled()) {

            optionsMenuView.showSecondaryLayout();
        }

        // Save search is hidden whenever the banner mode is active.
        if (bannerShown) {
            optionsMenuView.setSaveSearchVisibility(View.GONE);
        } else {
            optionsMenuView.setSaveSearchVisibility(View.VISIBLE);
        }
    }

    /**
     * Connects before notifying, so the callback runs with updates already started. Returns Unit
     * so Kotlin lambdas can use it directly.
     */
    public final Unit connectLocation2() {
        locationLiveData.connect();
        if (locationEnabledCallback != null) {
            locationEnabledCallback.onRefresh();
        }
        return Unit.INSTANCE;
    }

    public final void sendClickInfo(final String trackObject) {
        sendRequest(getModel().search.nativeAdClickRequest(trackObject), new SendClickInfoCallBack());
    }

    /**
     * A null parameter list makes this a no-op.
     */
    public final void loadSearchResults() {

        if (searchParameters == null) {
            return;
        }

        // In banner mode, project filters are added before the filters and the custom renderer
        // flag are pushed to the estate view model.
        if (bannerShown) {
            addProjectFilters();
            this.getEstateListFragment().getViewModel().getEventLiveData().removeObservers(this);
            this.getEstateListFragment().getViewModel().getEventLiveData().observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object event) {
                    restartBadgeAnimation(Unit.INSTANCE);
                }
            });
            this.getEstateListFragment().getViewModel().getFiltersLiveData().setValue(new Pair<>(searchParameters, allowCustomRenderers));
            this.getEstateListFragment().getViewModel().getResultLiveData().removeObservers(this);
            this.getEstateListFragment().getViewModel().getResultLiveData().observe(this, resource -> onEstateProjectsLoaded(resource));
        } else if (categorySearchMode && !categoryRoot) {
            removeSortingParams();
            buildListRenderers(getModel().search.searchClassifiedsNearby(searchParameters, categoryPath, geoLocationLongitude, true));
        } else {
            String vcCategories = "";

            if (categories != null)
            for (CategoryObject c : categories) {
                // If several virtual categories match, the last one in the list wins.
                if (c.getCategoryId().equalsIgnoreCase("vc:FireSale") || c.getCategoryId().equalsIgnoreCase("vc:Markdown") || c.getCategoryId().equalsIgnoreCase("vc:Last48Hours")) {
                    vcCategories = c.getCategoryId();
                }
            }

            // Category values from a saved favourite search that contain "vc:" are appended to the
            // end of searchParameters, which changes the caller's list in place.
            if (favoriteSearchDetail != null) {
                if (favoriteSearchDetail.getSearchMeta() != null && favoriteSearchDetail.getSearchMeta().getFormData() != null) {
                    ImmutableMap<String, List<String>> items = favoriteSearchDetail.getSearchMeta().getFormData();
                    if (items != null && items.size() > 0) {
                        List<String> values = items.get("category");
                        if (values != null && values.size() > 0) {
                            for (String s : values) {
                                if (s.contains("vc:")) {
                                    searchParameters.add(searchParameters.size(), new KeyValuePair("category", s));
                                }
                            }
                        }
                    }
                }
            }

            buildListRenderers(getModel().search.searchClassifiedsInCategory(this.searchParameters, null, Boolean.TRUE, vcCategories, allowCustomRenderers, true, true, this.cityName));
        }
    }

    public final void resetFavoriteButton() {
        this.emptyView.setEnabled(false);
        this.favoriteIcon.setImageResource(R.drawable.a2);
        this.favoriteLabel.setText("");
    }

    /**
     * A null profile hides the profile container.
     */
    public final void bindUserProfile(UserProfileSection userProfile) {
        View v = optionsMenuView.findViewById(R.id.ec);
        ConstraintLayout container = (ConstraintLayout) v;

        if (userProfile != null) {
            ImageView profileImage = container.findViewById(R.id.So);
            // Only the first image is loaded; without images the view keeps its current content.
            if (userProfile.getImages() != null && !userProfile.getImages().isEmpty()) {
                UserProfileImage image = userProfile.getImages().get(0);

                    Picasso.get().load(image.getUrl()).into(profileImage);
            }
            ((TextView) container.findViewById(R.id.CS)).setText(userProfile.getNameSurname());
            TextView subHeader = container.findViewById(R.id.wS);
            // The sign-up date is shown as month and year in Turkish.
            Format dateFormat = new SimpleDateFormat("MMMM yyyy", new Locale("tr", "TR"));
            subHeader.setText(getResources().getString(R.string.Dy, dateFormat.format(userProfile.getDateSignUp())));

            container.setVisibility(View.VISIBLE);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Returns Unit so Kotlin callers can pass it as a function.
     */
    public final Unit launchIntentSender(PendingIntent intent) {
        intentSenderLauncher.launch(new IntentSenderRequest.Builder(intent).build());
        return Unit.INSTANCE;
    }

    public final void trackQuickFilter(QuickFilterAttribute item) {
        // The shopping flag is set before the event is sent, so the event carries it. The filter
        // label goes in dimension 16.
        GAHelper.setShoppingFilterEnabled(isShoppingQuickFilterEnabled() && isCategory7Selected(categories, null));
        trackEventWithIntLabel(GAHelper.Events.SEARCH_RESULT_QUICK_FILTER_TRIGGERED, 16, item.getLabel());
    }
    public List recentItems;
    public boolean listLoaded;
    public TextView resultCountText;
    public boolean adsLoaded;
    public View footerView;
    public ImageView toolbarIcon;
    public boolean stateRestored;
    public List visibleItems;
    public boolean filtersApplied;
    public boolean shouldPrepareList;
    public Double maxPrice;

    public interface ShowHideOptionsListener {
        void onListScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

		void onListVisibilityChanged(AbsListView view, Boolean isVisible);
    }

    public final void buildListRenderers(PagedServiceRequest request) {
        // Nothing is built until search parameters exist, so a call made before the options are
        // applied leaves the list unchanged.
        if (this.searchParameters == null) {
            return;
        }
        resetFavoriteTitle();
        // This renderer covers ordinary listings, which are neither flagged nor premium. Together,
        // the three isVisibleFor checks split every ClassifiedSummaryObject into exactly one of
        // the three layouts.
        LayoutResourceItemRenderer classifiedRenderer = new LayoutResourceItemRenderer<ClassifiedSummaryObject>(ClassifiedSummaryObject.class, R.layout.G2) {
            @Override
            public void onBindView(final RenderingHelper renderingHelper, final ViewHolder viewHolder, final int position, ClassifiedSummaryObject classifiedSummaryObject, boolean selected) {
                View convertView = (ConstraintLayout) viewHolder.findView(R.id.c4);
                ImageView view = (ImageView) viewHolder.findView(R.id.Co);
                TextView titleView = (TextView) viewHolder.findView(R.id.jW);
                TextView locationView = (TextView) viewHolder.findView(R.id.sw);
                TextView summaryView = (TextView) viewHolder.findView(R.id.OD);
                TextView priceRangeView = (TextView) viewHolder.findView(R.id.IQ);
                ImageView badgeView = (ImageView) viewHolder.findView(R.id.MD);
                View vShippingBadge = (LinearLayout) viewHolder.findView(R.id.Mv);
                View imgViewedCli = viewHolder.findView(R.id.p20);
                final ImageView optionLeftIcon = (ImageView) viewHolder.findView(R.id.Qs);
                final ConstraintLayout extraFieldContainer = (ConstraintLayout) viewHolder.findView(R.id.aa);
                TextView detailsInfo = (TextView) viewHolder.findView(R.id.cb);
                ImageView detailsInfoImage = (ImageView) viewHolder.findView(R.id.zs);
                TextView detailsInfoText = (TextView) viewHolder.findView(R.id.JX);
                ImageView addCompare = (ImageView) viewHolder.findView(R.id.n20);
                if (locationView != null) {
                    UiUtilities.setDrawableStart(locationView, R.drawable.h4, 0, R.dimen.z);
                }
                // The store badge appears only for stores whose product type is "Premium",
                // compared without regard to case. If the listing has a vehicle premium gallery
                // badge, the allowed flag must also be set, otherwise the badge is hidden. When
                // badgeUrl is null, the badge may become visible without an image being loaded
                // into it.
                if (classifiedSummaryObject.getStore() == null || classifiedSummaryObject.getStore().getProductType() == null || !classifiedSummaryObject.getStore().getProductType().equalsIgnoreCase("Premium")) {
                    badgeView.setVisibility(View.INVISIBLE);
                } else {
                    String badgeUrl = classifiedSummaryObject.getStore().getBadgeUrl();
                    if (badgeUrl != null) {
                        Picasso.get().load(Uri.parse(badgeUrl)).into(badgeView);
                    }
                    if (!classifiedSummaryObject.getVehiclePremiumGalleryBadge() || BrowsingCategorySearchActivityAlt.getAllowedFlag(BrowsingCategorySearchActivityAlt.this)) {
                        badgeView.setVisibility(View.VISIBLE);
                    } else {
                        badgeView.setVisibility(View.INVISIBLE);
                    }
                }
                String imageUrlLargeThumbnail = classifiedSummaryObject.getImageUrlLargeThumbnail();
                // A listing that the user has filtered shows the placeholder drawable in place of
                // its thumbnail, unless the user preferences ask for filtered images. The
                // placeholder also needs a non-null view and application context.
                if (BrowsingCategorySearchActivityAlt.isSummaryFiltered(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject) && view != null && !BrowsingCategorySearchActivityAlt.getUserPreferences(BrowsingCategorySearchActivityAlt.this).isAdultDecision() && BrowsingCategorySearchActivityAlt.this.getApplicationContext() != null) {
                    view.setImageDrawable(ContextCompat.getDrawable(BrowsingCategorySearchActivityAlt.this.getApplicationContext(), R.drawable.K1));
                } else {
                    ImageLoader.load(view, new DefaultThumbRequest.Builder(imageUrlLargeThumbnail).build());
                }
                titleView.setText(classifiedSummaryObject.getTitle());
                locationView.setText(classifiedSummaryObject.getLocation());
                if (classifiedSummaryObject.hasActivePromotion(10)) {
                    convertView.setBackgroundColor(ContextCompat.getColor(BrowsingCategorySearchActivityAlt.this, R.color.g1));
                    titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                } else {
                    convertView.setBackgroundColor(ContextCompat.getColor(BrowsingCategorySearchActivityAlt.this, R.color.C));
                    titleView.setTypeface(titleView.getTypeface(), Typeface.NORMAL);
                }
                BrowsingCategorySearchActivityAlt.bindSummaryView(BrowsingCategorySearchActivityAlt.this, summaryView, classifiedSummaryObject);
                if (classifiedSummaryObject.isProjectClassified() && classifiedSummaryObject.getPriceRange() != null && !classifiedSummaryObject.getPriceRange().getSinglePrice()) {
                    priceRangeView.setVisibility(View.VISIBLE);
                } else {
                    priceRangeView.setVisibility(View.GONE);
                }
                if (BrowsingCategorySearchActivityAlt.getSelectedListingIds().contains(String.valueOf(classifiedSummaryObject.getId()))) {
                    titleView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    locationView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    summaryView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.D2));
                    priceRangeView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.D2));
                    // A selected listing whose id matches the last search query plays the viewed
                    // animation once. The query is cleared first, so later rebinds of this row do
                    // not replay it. The marker view is hidden when the 1800 ms animation ends.
                    if (!BrowsingCategorySearchActivityAlt.getLastSearchQuery().isEmpty() && BrowsingCategorySearchActivityAlt.getLastSearchQuery().equals(String.valueOf(classifiedSummaryObject.getId()))) {
                        BrowsingCategorySearchActivityAlt.setLastSearchQuery("");
                        Animation searchItemAnimation = AnimationUtils.loadAnimation(BrowsingCategorySearchActivityAlt.this.getContext2(), R.anim.b);
                        searchItemAnimation.setDuration(1800L);
                        searchItemAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                imgViewedCli.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                            }
                        });
                        imgViewedCli.startAnimation(searchItemAnimation);
                    }
                } else {
                    titleView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.L));
                    locationView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.N));
                    summaryView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                    priceRangeView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                }
                if (!classifiedSummaryObject.isShipping()) {
                    vShippingBadge.setVisibility(View.GONE);
                } else {
                    vShippingBadge.setVisibility(View.VISIBLE);
                }
                if (BrowsingCategorySearchActivityAlt.isLongIdAllowed(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject.getId())) {
                    convertView.setAlpha(0.4f);
                } else {
                    convertView.setAlpha(1.0f);
                }
                BrowsingCategorySearchActivityAlt.callUpdateVirtualTourIcon(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject, addCompare, titleView);
                // The extra attribute row appears only when the listing has detailed attributes
                // and the list has been scrolled. Blocked listings are updated on the option icon
                // when the row is hidden, and on the details image and text when it is shown.
                if (classifiedSummaryObject.getDetailedListViewAttributes().isEmpty() || !BrowsingCategorySearchActivityAlt.isListScrolled(BrowsingCategorySearchActivityAlt.this)) {
                    extraFieldContainer.setVisibility(View.GONE);
                    if (BrowsingCategorySearchActivityAlt.isSummaryBlocked(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject)) {
                        BrowsingCategorySearchActivityAlt.callSetValuationScale(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject, optionLeftIcon, null);
                        return;
                    }
                    return;
                }
                // Attributes are joined with highlighted bullet separators
                StringBuilder sb = new StringBuilder();
                for (int attributeIndex = 0; attributeIndex < classifiedSummaryObject.getDetailedListViewAttributes().size(); attributeIndex++) {
                    // Each attribute is wrapped as " • attr ", and every " • " becomes an
                    // orange-coloured HTML span. For example, ["A", "B"] gives two highlighted
                    // bullets, each followed by its attribute. The attribute text is parsed as
                    // HTML.
                    sb.append((" \u2022 " + classifiedSummaryObject.getDetailedListViewAttributes().get(attributeIndex) + " ").replace(" \u2022 ", "<font color=#fc833b> \u2022 </font>"));
                }
                detailsInfo.setText(Html.fromHtml(sb.toString()));
                extraFieldContainer.setVisibility(View.VISIBLE);
                if (BrowsingCategorySearchActivityAlt.isSummaryBlocked(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject)) {
                    BrowsingCategorySearchActivityAlt.callSetValuationScale(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject, detailsInfoImage, detailsInfoText);
                }
            }

            @Override
            public boolean isVisibleFor(int position, ClassifiedSummaryObject item) {
                // Flagged listings and premium listings are left to the other two renderers.
                return (Utilities.hasSummaryGetFlag(item) || item.isPremiumClassified()) ? false : true;
            }
        };
        LayoutResourceItemRenderer flaggedClassifiedRenderer = new LayoutResourceItemRenderer<ClassifiedSummaryObject>(ClassifiedSummaryObject.class, R.layout.F2) {
            @Override
            public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int position, ClassifiedSummaryObject classifiedSummaryObject, boolean selected) {
                View convertView = (LinearLayout) viewHolder.findView(R.id.b4);
                ImageView view = (ImageView) viewHolder.findView(R.id.Co);
                TextView titleView = (TextView) viewHolder.findView(R.id.jW);
                TextView summaryView = (TextView) viewHolder.findView(R.id.OD);
                TextView priceRangeView = (TextView) viewHolder.findView(R.id.IQ);
                TextView originalPriceView = (TextView) viewHolder.findView(R.id.KB);
                TextView promotionTitle = (TextView) viewHolder.findView(R.id.Tf);
                View vShippingBadge = (LinearLayout) viewHolder.findView(R.id.Mv);
                if (promotionTitle != null) {
                    UiUtilities.setDrawableStart(promotionTitle, R.drawable.z1, 0, R.dimen.z);
                }
                String imageUrlLargeThumbnail = classifiedSummaryObject.getImageUrlLargeThumbnail();
                if (BrowsingCategorySearchActivityAlt.isSummaryFiltered(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject) && view != null && !BrowsingCategorySearchActivityAlt.getUserPreferences(BrowsingCategorySearchActivityAlt.this).isAdultDecision() && BrowsingCategorySearchActivityAlt.this.getApplicationContext() != null) {
                    view.setImageDrawable(ContextCompat.getDrawable(BrowsingCategorySearchActivityAlt.this.getApplicationContext(), R.drawable.K1));
                } else {
                    ImageLoader.load(view, new DefaultThumbRequest.Builder(imageUrlLargeThumbnail).build());
                }
                titleView.setText(classifiedSummaryObject.getTitle());
                BrowsingCategorySearchActivityAlt.bindSummaryView(BrowsingCategorySearchActivityAlt.this, summaryView, classifiedSummaryObject);
                if (classifiedSummaryObject.isProjectClassified() && classifiedSummaryObject.getPriceRange() != null && !classifiedSummaryObject.getPriceRange().getSinglePrice()) {
                    priceRangeView.setVisibility(View.VISIBLE);
                } else {
                    priceRangeView.setVisibility(View.GONE);
                }
                // The original price is formatted in the listing's currency and shown only for
                // promoted rows that have one. It is not hidden on the non-promoted branch, so a
                // recycled view may keep the visibility it had before.
                if (classifiedSummaryObject.hasActivePromotion(10)) {
                    convertView.setBackgroundColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.g1));
                    titleView.setTypeface(null, Typeface.BOLD);
                    if (!ValidationUtilities.isNullOrEmpty(classifiedSummaryObject.getOriginalPrice())) {
                        originalPriceView.setVisibility(View.VISIBLE);
                        originalPriceView.setText(BrowsingCategorySearchActivityAlt.this.getModel().formatPrice(classifiedSummaryObject.getOriginalPrice(), CurrencyType.resolve(classifiedSummaryObject.getCurrency())));
                    } else {
                        originalPriceView.setVisibility(View.GONE);
                    }
                } else {
                    convertView.setBackgroundColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.C));
                    titleView.setTypeface(null, Typeface.NORMAL);
                }
                if (BrowsingCategorySearchActivityAlt.getSelectedListingIds().contains(String.valueOf(classifiedSummaryObject.getId()))) {
                    titleView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    summaryView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    priceRangeView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                } else {
                    titleView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.L));
                    summaryView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                    priceRangeView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                }
                if (!classifiedSummaryObject.isShipping()) {
                    vShippingBadge.setVisibility(View.GONE);
                } else {
                    vShippingBadge.setVisibility(View.VISIBLE);
                }
                if (BrowsingCategorySearchActivityAlt.isLongIdAllowed(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject.getId())) {
                    ((LinearLayout) viewHolder.findView(R.id.b4)).setAlpha(0.4f);
                } else {
                    ((LinearLayout) viewHolder.findView(R.id.b4)).setAlpha(1.0f);
                }
            }

            @Override
            public boolean isVisibleFor(int position, ClassifiedSummaryObject item) {
                return Utilities.hasSummaryGetFlag(item) && !item.isPremiumClassified();
            }
        };
        LayoutResourceItemRenderer premiumClassifiedRenderer = new LayoutResourceItemRenderer<ClassifiedSummaryObject>(ClassifiedSummaryObject.class, R.layout.I2) {
            @Override
            public void onBindView(RenderingHelper renderingHelper, ViewHolder viewHolder, int position, ClassifiedSummaryObject classifiedSummaryObject, boolean selected) {
                View convertView = (LinearLayout) viewHolder.findView(R.id.d4);
                ImageView view = (ImageView) viewHolder.findView(R.id.ID);
                TextView titleView = (TextView) viewHolder.findView(R.id.LD);
                TextView summaryView = (TextView) viewHolder.findView(R.id.KD);
                TextView priceRangeView = (TextView) viewHolder.findView(R.id.IQ);
                TextView locationView = (TextView) viewHolder.findView(R.id.JD);
                TextView attributesView = (TextView) viewHolder.findView(R.id.N3);
                ImageView vehicleGalleryBadgeForPremium = (ImageView) viewHolder.findView(R.id.O3);
                UiUtilities.setDrawableStart(locationView, R.drawable.h4, 0, R.dimen.z);
                BrowsingCategorySearchActivityAlt.onSummaryAction(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject);
                if (BrowsingCategorySearchActivityAlt.isSummaryFiltered(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject) && view != null && !BrowsingCategorySearchActivityAlt.getUserPreferences(BrowsingCategorySearchActivityAlt.this).isAdultDecision() && BrowsingCategorySearchActivityAlt.this.getApplicationContext() != null) {
                    view.setImageDrawable(ContextCompat.getDrawable(BrowsingCategorySearchActivityAlt.this.getApplicationContext(), R.drawable.K1));
                } else {
                    ImageLoader.load(view, new DefaultThumbRequest.Builder(classifiedSummaryObject.getImageUrl()).build());
                }
                titleView.setText(classifiedSummaryObject.getTitle());
                locationView.setText(classifiedSummaryObject.getLocation());
                BrowsingCategorySearchActivityAlt.bindSummaryView(BrowsingCategorySearchActivityAlt.this, summaryView, classifiedSummaryObject);
                if (classifiedSummaryObject.isProjectClassified() && classifiedSummaryObject.getPriceRange() != null && !classifiedSummaryObject.getPriceRange().getSinglePrice()) {
                    priceRangeView.setVisibility(View.VISIBLE);
                } else {
                    priceRangeView.setVisibility(View.GONE);
                }
                StringBuilder sb = new StringBuilder();
                for (int attributeIndex = 0; attributeIndex < BrowsingCategorySearchActivityAlt.this.attributeKeys.size(); attributeIndex++) {
                    // The loop runs once for each attribute name collected above and reads that
                    // attribute's value, in the same order highlightAttributes expects.
                    sb.append(" \u2022" + classifiedSummaryObject.getAttributes().get(BrowsingCategorySearchActivityAlt.this.attributeKeys.get(attributeIndex)));
                }
                attributesView.setText(BrowsingCategorySearchActivityAlt.callHighlightAttributes(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject, sb.toString()));
                if (BrowsingCategorySearchActivityAlt.getSelectedListingIds().contains(String.valueOf(classifiedSummaryObject.getId()))) {
                    titleView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    summaryView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                    priceRangeView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.E2));
                } else {
                    titleView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.L));
                    summaryView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                    priceRangeView.setTextColor(BrowsingCategorySearchActivityAlt.this.getResources().getColor(R.color.K));
                }
                if (Utilities.hasSummaryGetFlag(classifiedSummaryObject)) {
                    vehicleGalleryBadgeForPremium.setVisibility(View.VISIBLE);
                } else {
                    vehicleGalleryBadgeForPremium.setVisibility(View.INVISIBLE);
                }
                if (BrowsingCategorySearchActivityAlt.isLongIdAllowed(BrowsingCategorySearchActivityAlt.this, classifiedSummaryObject.getId())) {
                    ((LinearLayout) viewHolder.findView(R.id.d4)).setAlpha(0.4f);
                } else {
                    ((LinearLayout) viewHolder.findView(R.id.d4)).setAlpha(1.0f);
                }
            }

            @Override
            public boolean isVisibleFor(int position, ClassifiedSummaryObject item) {
                return item.isPremiumClassified();
            }
        };
        LayoutResourceItemRenderer nativeAdRenderer = new LayoutResourceItemRenderer<NativeAdContent>(NativeAdContent.class, R.layout.H2) {
            public final void renderAdContentDeferred(RenderingHelper renderingHelper, ViewHolder viewHolder, int position, NativeAdContent nativeAdContent, boolean selected) {
                renderAdContent(renderingHelper, viewHolder, position, nativeAdContent, selected);
            }

            public final void attachLoadedAdView(int position, RelativeLayout relativeLayout, AdManagerAdView adManagerAdView) {
                // The first view loaded for a position stays cached and is the only one added to
                // the row. Later loads for that position are not attached. The position is marked
                // as attempted either way, so renderAdContent will not request it again.
                if (BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position) == null) {
                    BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).put(position, adManagerAdView);
                    relativeLayout.addView(adManagerAdView);
                }
                BrowsingCategorySearchActivityAlt.getSearchCache(BrowsingCategorySearchActivityAlt.this).put(position, Boolean.TRUE);
            }

            @Override
            public void onBindView(final RenderingHelper renderingHelper, final ViewHolder viewHolder, final int position, final NativeAdContent nativeAdContent, final boolean selected) {
                super.onBindView(renderingHelper, viewHolder, position, nativeAdContent, selected);
                // The ad row is filled shortly after binding
                BrowsingCategorySearchActivityAlt.this.findResultsFragment().getListView().postDelayed(() -> renderAdContentDeferred(renderingHelper, viewHolder, position, nativeAdContent, selected), 30L);
            }

            public final void renderAdContent(RenderingHelper renderingHelper, final ViewHolder viewHolder, int position, NativeAdContent nativeAdContent, boolean selected) {
                RelativeLayout findView = (RelativeLayout) viewHolder.findView(R.id.Bf);
                // A new ad request is made only when this position has no cached ad view and no
                // attempt recorded in the search cache. The PRO app never requests ads here. An ad
                // that loaded or failed is therefore never requested again for the same position.
                if (BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this) != null && BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position) == null && !BrowsingCategorySearchActivityAlt.this.appConfigProvider.getApp().equals(App.PRO) && BrowsingCategorySearchActivityAlt.getSearchCache(BrowsingCategorySearchActivityAlt.this) != null && BrowsingCategorySearchActivityAlt.getSearchCache(BrowsingCategorySearchActivityAlt.this).get(position) == null) {
                    if (findView != null) {
                        findView.removeAllViews();
                    }
                    // findView is used here without a null check, so the row layout must contain
                    // R.id.Bf. The earlier null check only guards removeAllViews.
                    String nativeAdId = JalveraServicesFactory.getNativeAdId(findView.getContext());
                    AdLoader loader = new AdLoader.Builder(BrowsingCategorySearchActivityAlt.this, nativeAdId).forAdManagerAdView(adManagerAdView -> attachLoadedAdView(position, findView, adManagerAdView), AdSize.p).withAdListener(new AdFailedListener() {
                        @Override
                        public void onAdFailed() {
                            // A failure marks the position as attempted, which stops rebinds from
                            // retrying the load. A native ad with a nonzero delivery id then takes
                            // its place: its type is reset to 0 and it is inserted into the
                            // results list. A delivery id of 0 means no ad is inserted.
                            BrowsingCategorySearchActivityAlt.getSearchCache(BrowsingCategorySearchActivityAlt.this).put(position, Boolean.TRUE);
                            if (BrowsingCategorySearchActivityAlt.this.findResultsFragment() != null && BrowsingCategorySearchActivityAlt.this.findResultsFragment().getResponseData() != null) {
                                NativeAdContent nativeAdContent2 = BrowsingCategorySearchActivityAlt.callGetNativeAdContent(BrowsingCategorySearchActivityAlt.this);
                                if (nativeAdContent2 != null && nativeAdContent2.getDeliveryId() != 0L) {
                                    nativeAdContent2.setAdType(0);
                                    BrowsingCategorySearchActivityAlt.this.findResultsFragment().insertNativeAd(nativeAdContent2);
                                    BrowsingCategorySearchActivityAlt.onSearchParamsChanged(BrowsingCategorySearchActivityAlt.this, "EMPTY", nativeAdContent2.getDeliveryId());
                                }
                            }
                        }
                    }).build();
                    AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                    BrowsingCategorySearchActivityAlt.this.applyAdRequestOptions();
                    if (BrowsingCategorySearchActivityAlt.callAddNonPersonalizedAdsFlag(BrowsingCategorySearchActivityAlt.this, BrowsingCategorySearchActivityAlt.getSavedState(BrowsingCategorySearchActivityAlt.this)) != null) {
                        builder.addNetworkExtrasBundle(AdMobAdapter.class, BrowsingCategorySearchActivityAlt.callAddNonPersonalizedAdsFlag(BrowsingCategorySearchActivityAlt.this, BrowsingCategorySearchActivityAlt.getSavedState(BrowsingCategorySearchActivityAlt.this)));
                    }
                    loader.loadAd(builder.build());
                    return;
                }
                // This branch reuses an ad that is already cached when the recycled row does not
                // already show it. An Android view can have only one parent, so the ad is removed
                // from its old container before it is added here. Adding it while it is still
                // attached would throw.
                if (BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this) != null && BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position) != null && findView != null && findView.getChildAt(0) != BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position)) {
                    // Move the cached ad view from its old parent into this row
                    findView.removeAllViews();
                    View cachedAdView = (AdManagerAdView) BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position);
                    Objects.requireNonNull(cachedAdView);
                    if (cachedAdView.getParent() != null) {
                        ((ViewGroup) ((AdManagerAdView) BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position)).getParent()).removeView((View) BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(position));
                    }
                    findView.addView((View) BrowsingCategorySearchActivityAlt.getCategoryCache(BrowsingCategorySearchActivityAlt.this).get(Integer.valueOf(position)));
                }
            }

            @Override
            public boolean isVisibleFor(int position, NativeAdContent data) {
                return !BrowsingCategorySearchActivityAlt.isNativeAdVisible(BrowsingCategorySearchActivityAlt.this, data);
            }
        };
        LayoutResourceItemRenderer enumValueRenderer = new LayoutResourceItemRenderer<>(Section.Element.EnumValue.class, R.layout.J2);
        PagedListFragment findResultsFragment = findResultsFragment();
        // The item processor is installed only once. A processor that is already set is kept
        // across rebuilds.
        if (findResultsFragment != null && findResultsFragment.getItemProcessor() == null) {
            findResultsFragment.setItemProcessor(new ItemProcessorImpl());
        }
        if (this.shouldPrepareList) {
            refreshResultsList();
        }
        PagedServiceRequest pagedServiceRequest;
        // A location-based search request is built only when location was requested. Otherwise
        // null is passed on next to the caller's request.
        if (this.isLocationRequested) {
            pagedServiceRequest = getModel().search.searchMetaEstimationForPhrase(this.categoryId, null, true, true, this.searchOrigin);
        } else {
            pagedServiceRequest = null;
        }
        saveLastSearch(pagedServiceRequest, request);
        loadListWithRenderers(pagedServiceRequest, request, classifiedRenderer, flaggedClassifiedRenderer, enumValueRenderer, nativeAdRenderer, premiumClassifiedRenderer);
        if (findResultsFragment != null) {
            findResultsFragment.getListView().setOnItemClickListener(this);
            findResultsFragment.getListView().setDrawSelectorOnTop(true);
            findResultsFragment.getListView().setLongClickable(true);
            findResultsFragment.getListView().setOnItemLongClickListener(this);
            findResultsFragment.getListManager().setShowHideOptionsListener(new ShowHideOptionsListener() {

                public final int scrollStep = 2;

                public final int scrollDuration = 400;

                public int lastFirstVisibleItem;

                public boolean optionsShown;

                {
                    this.lastFirstVisibleItem = 0;
                    this.optionsShown = true;
                }

                @Override
                public void onListScrolled(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    int previousFirstVisibleItem = this.lastFirstVisibleItem;
                    // Scroll jumps are measured against the last anchor position, not the previous
                    // callback. A move of 2 or more rows down hides the animated icon once, and a
                    // move of 2 or more rows up only marks the options as shown again. The
                    // optionsShown flag keeps hide() from being called on every scroll event.
                    if (firstVisibleItem - previousFirstVisibleItem >= 2 && this.optionsShown) {
                        BrowsingCategorySearchActivityAlt.getAnimatedIcon(BrowsingCategorySearchActivityAlt.this).hide();
                        this.optionsShown = false;
                    } else if (firstVisibleItem - previousFirstVisibleItem <= -2 && !this.optionsShown) {
                        this.optionsShown = true;
                    }
                    // The anchor moves only after a jump of at least 2 rows. Small scrolls of one
                    // row each can therefore add up. With the anchor at 10, scrolling to 11 and
                    // then to 12 reaches the threshold at 12, even though no single step was 2.
                    if (Math.abs(firstVisibleItem - this.lastFirstVisibleItem) >= 2) {
                        this.lastFirstVisibleItem = firstVisibleItem;
                    }
                    // Extra bottom padding once the end of the list is in view
                    if (visibleItemCount + 2 > totalItemCount) {
                        findResultsFragment.setListPadding(192);
                    } else {
                        findResultsFragment.setListPadding(0);
                    }
                }

                @Override
                public void onListVisibilityChanged(AbsListView view, Boolean visible) {
                    if (BrowsingCategorySearchActivityAlt.this.isMapVisible) {
                        // The padding of 80 dp is converted to pixels using the screen density. At
                        // a density of 2.0 this gives 160 px. The padding and the apply button
                        // change only while the map-centred flag is set.
                        int dpToPx = (int) (BrowsingCategorySearchActivityAlt.this.getResources().getDisplayMetrics().density * 80.0f);
                        if (visible) {
                            view.setPadding(0, 0, 0, dpToPx);
                            BrowsingCategorySearchActivityAlt.getActionButton(BrowsingCategorySearchActivityAlt.this).setVisibility(View.VISIBLE);
                        } else {
                            view.setPadding(0, 0, 0, 0);
                            BrowsingCategorySearchActivityAlt.getActionButton(BrowsingCategorySearchActivityAlt.this).setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }
    public String cityItem;
    public MenuItem menuItem;
    public BannerView huaweiBannerView;

    public boolean mapMoved;

    @Override
    public void onItemChanged(int position) {
        // position indexes both the marker list and the adapter, so the two must stay aligned.
        BrowsingMapModel model = mapSearchModel.markerObjects.get(position).getModel();
        mapAdapter.setSelectedPosition(position);
        // The map is moved only in map view mode 1. In other modes only the adapter selection
        // changes.
        if (mapViewMode == 1) {
            mapSearchModel.refreshSelection(model);
            moveMapToModel(model);
        }
        // The marker-selection flag is cleared after the item change has been handled.
        isMarkerSelecting = false;
    }

    @Override
    public void onQueryCorrected(String originalQuery, String correctedQuery) {
        if (this.rootLayout == null) {
            // rootLayout is looked up lazily the first time a correction snackbar is shown.
            rootLayout = (RelativeLayout) findViewById(com.jalvera.R.id.X);
        }

        final Snackbar snackbar = Snackbar.make(
                this.rootLayout,
                getString(com.jalvera.R.string.N, originalQuery, correctedQuery),
                Snackbar.LENGTH_LONG).
                setDuration(9000)
                .setAction(com.jalvera.R.string.M, view
                        -> this.showSearchSnackbar(correctedQuery, view));

        View snackbarView = snackbar.getView();
        ((TextView) snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(4);
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    public final SpannableStringBuilder highlightAttributes(ClassifiedSummaryObject classifiedSummaryObject, String description) {

        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(description);

        int startIndex = 0;
        for (int i = 0; i < attributeKeys.size(); i++) {
            // The separator span covers three characters while startIndex advances only two, so it
            // overlaps the first character of the value span that follows. The value span is added
            // later and so ends up on top of that character.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(com.jalvera.R.color.S1)), startIndex, startIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            startIndex = startIndex + 2;
            // Each key contributes a 2-character lead-in and then its attribute value, so
            // startIndex advances 2 and then by the value's length. Example: values "3+1" and
            // "120" give separators at 0..3 and 5..8, values at 2..5 and 7..10. The description
            // must be laid out in exactly that shape, or setSpan throws IndexOutOfBoundsException.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(com.jalvera.R.color.E)), startIndex, classifiedSummaryObject.getAttributes().get(attributeKeys.get(i)).length() + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            startIndex = startIndex + classifiedSummaryObject.getAttributes().get(attributeKeys.get(i)).length();
        }
        return spannableStringBuilder;

    }

    public final void setSourceButtonType(boolean isLogin) {
        if (isLogin) {
            this.sourceButtonType = SourceButtonType.HEADER_LEVEL_STAR;
        } else {
            this.sourceButtonType = SourceButtonType.ABOVE_THE_PAGINATION;
        }
    }

    public final Unit applyFavoriteSearchParam(RalFavoriteSearchParam favoriteSearchParam) {
        endBlockingOperation();
        categoryItems = searchParameters;
        // Notifications count as enabled if either email or push is on.
        hasNotification = favoriteSearchParam.isEmail() || favoriteSearchParam.isPush();

        // Creates the detail object on demand, so a favorite can be applied before any detail has
        // loaded.
        if (favoriteSearchDetail == null)
            favoriteSearchDetail = new FavoriteSearchDetailObject();

        favoriteSearchDetail.setTitle(favoriteSearchParam.getTitle());
        favoriteSearchDetail.setEmail(favoriteSearchParam.isEmail());
        favoriteSearchDetail.setPush(favoriteSearchParam.isPush());

        this.favoriteSearchParam = favoriteSearchParam;

        return Unit.INSTANCE;
    }

    public final void reverseGeocode(final String latitude, final String longitude) {
        sendRequest(getModel().publishing.reverseGeocode(String.valueOf(latitude), String.valueOf(longitude)), new ReverseGeoCallBack());
    }

    public final void requestFilterRefresh() {
        this.isRefreshRequested = true;
        // The refresh request is remembered in isRefreshRequested, so it can be applied once the
        // feature flags have finished loading.
        if (!featureFlagsLoaded) {
            return;
        }
        this.applySearchFilters(findOptionsFragment().getSearchParameters(), false);
    }

    public void onSearchCleared() {
        // Both flags are set before the state is reset, so listeners that run during the reset see
        // a load in progress.
        isPaging = true;
        isDataLoading = true;
        mapSearchModel.clearMarkers();
        findResultsFragment().resetList(false);

        findOptionsFragment().clearSearchParameters();
        // Dropping categoryItems detaches the cleared search from any saved favorite snapshot.
        categoryItems = null;

        this.onMapInteraction();
        this.animatedIcon.animateHide();

    }

    public boolean isFavoriteSearchMatched() {
        return this.favoriteSearchMatched;
    }

    public final void enableSecondaryAction() {
        this.alertButton.setEnabled(true);
        this.alertIcon.setImageResource(com.jalvera.R.drawable.d2);
    }

    public final void loadDefaultTitle() {
        defaultTitle = getResources().getString(com.jalvera.R.string.Jw);
    }

    public final Unit applyFavoriteSearchId(Long requestId) {
        this.favoriteSearchId = requestId;

        FavoriteSearchShowcaseDialogPreferencesHelper.markShowcaseSeen(this);
        if (favoriteSearchDetail != null) {
            favoriteSearchDetail.setId(requestId);
        } else if (requestId.longValue() == 0L) {
            Toast.makeText(this, getString(com.jalvera.R.string.XD), Toast.LENGTH_LONG).show();
        }

        // Clearing favoriteSaving before invalidating the menu lets the menu redraw with the
        // saving state already finished.
        favoriteSaving = false;
        supportInvalidateOptionsMenu();
        onFavoriteSearchSaved();
        return Unit.INSTANCE;
    }

    private static Integer parseCategoryIdOrNull(String categoryId) {
        try {
            return Integer.valueOf(categoryId);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public final void sendSearchEdrRequest(String edrType, String edrSearchTypePrimary, String edrSearchTypeSecondary, String edrSearchTypeView, String requestUri) {
        GenericEdrRequest genericEdrRequest = new GenericEdrRequest();
        genericEdrRequest.setActivitySessionId(EdrManager.getLastCreatedActivitySessionId(getApplicationContext()));
        genericEdrRequest.setType(edrType);
        genericEdrRequest.setReferer(requestUri);

        Params params = new Params();
        params.setSearchTypePrimary(edrSearchTypePrimary);
        params.setSearchTypeSecondary(edrSearchTypeSecondary);
        params.setSearchTypeView(edrSearchTypeView);
        // isAdTrackingEnabled is a boxed Boolean, so a null value throws NullPointerException when
        // it is unboxed here.
        if (this.isAdTrackingEnabled) {
            params.setInfluencerUserID(userId);
        }

        ArrayList<Integer> categoryIds = new ArrayList<>();
        // Always fills exactly eight slots, levels 0 to 7, padding with null past the end of the
        // category path. This keeps the eight get(...) calls below in bounds even when categories
        // is null or shorter than eight.
        for (int c = 0; c < 8; c++) {
            if (categories != null && c < categories.size()) {
                // A category id that is not numeric, such as a virtual category, leaves its level
                // null.
                categoryIds.add(parseCategoryIdOrNull(categories.get(c).getCategoryId()));
            } else {
                categoryIds.add(null);
            }
        }

        params.setSearchResultCategoryLevel0(categoryIds.get(0));
        params.setSearchResultCategoryLevel1(categoryIds.get(1));
        params.setSearchResultCategoryLevel2(categoryIds.get(2));
        params.setSearchResultCategoryLevel3(categoryIds.get(3));
        params.setSearchResultCategoryLevel4(categoryIds.get(4));
        params.setSearchResultCategoryLevel5(categoryIds.get(5));
        params.setSearchResultCategoryLevel6(categoryIds.get(6));
        params.setSearchResultCategoryLevel7(categoryIds.get(7));

        // The deepest category, the last entry in the path, is reported as the result category
        // when its id is numeric.
        Integer lastCategoryId = this.categories != null && this.categories.size() >= 1
                ? parseCategoryIdOrNull(this.categories.get(this.categories.size() - 1).getCategoryId()) : null;
        if (lastCategoryId != null) {
            params.setSearchResultCategoryId(lastCategoryId);
        }

        List<com.jalvera.model.location.entity.Location> locations = findOptionsFragment().getSelectedLocations();
        // Only City, Town, District and Quarter labels are recorded. If several locations share a
        // type, the last one in the list wins.
        for (com.jalvera.model.location.entity.Location location : locations) {
            if (location instanceof City) {
                params.setSearchTypeCity(location.getLabel());
            } else if (location instanceof Town) {
                params.setSearchTypeTown(location.getLabel());
            } else if (location instanceof District) {
                params.setSearchTypeDistrict(location.getLabel());
            } else if (location instanceof Quarter) {
                params.setSearchTypeQuarter(location.getLabel());
            }
        }

        if (!ValidationUtilities.isEmptyCollection(this.filterNames)) {
            params.setSuggestedsearchcategories(this.filterNames);
        }

        if (!ValidationUtilities.isEmptyCollection(this.filterNames)) {
            params.setSuggestedsearchcategoriesstring(this.filterNames.toString());
        }

        if (!ValidationUtilities.isEmptyString(this.selectedCategoryId)) {
            params.setSelectedsearchcategory(Integer.parseInt(this.selectedCategoryId));
        }

        if (!ValidationUtilities.isEmptyString(this.categoryId)) {
            params.setSearchedtext(categoryId);
        }

        if (!ValidationUtilities.isEmptyString(this.campaignBannerName)) {
            params.setShoppingCampaignBannerName(this.campaignBannerName);
        }

        if (this.campaignBannerOrder != 0) {
            params.setShoppingCampaignBannerOrder(this.campaignBannerOrder);
        }

        genericEdrRequest.setParams(params);

        sendRequest(getModel().browsing.generateEdrRequest(genericEdrRequest), null);
    }

    public final void applySearchFilters(final List<KeyValuePair> filters, final boolean refreshOnly) {
        // "1" is the sentinel for "no address filter seen". It is overwritten by the last city,
        // town or quarter value found in the loop.
        cityItem = "1";
        boolean hasAddressFilter = false;
        for (KeyValuePair pair : filters) {
            if (TextUtils.equals(pair.getKey(), "geoLocation_latitude")
                    || TextUtils.equals(pair.getKey(), "geoLocation_longitude")) {
                // A geo coordinate key stops the scan, so address keys that come after it are not
                // examined.
                this.hasGeoFilter = true;
                break;
            } else if (TextUtils.equals(pair.getKey(), "address_city")) {
                cityItem = pair.value;
                this.hasLocationFilter = true;
                hasAddressFilter = true;
            } else if (TextUtils.equals(pair.getKey(), "address_town")) {
                cityItem = pair.value;
                this.hasLocationFilter = true;
                hasAddressFilter = true;
            } else if (TextUtils.equals(pair.getKey(), "address_quarter")) {
                cityItem = pair.value;
                this.hasLocationFilter = true;
                hasAddressFilter = true;
            } else if (TextUtils.equals(pair.getKey(), "query_text")) {
                this.hasLocationFilter = true;
            }
        }

        // Exact key/value match only: a category of "3615" flips bannerShown. The category views
        // are updated only when that flag actually changes and the filter list is non-empty.
        boolean shouldToggleAddressClearFlow = filters.contains(new KeyValuePair(
                "category",
                "3615"));
        if (!filters.isEmpty() && this.bannerShown != shouldToggleAddressClearFlow) {
            this.bannerShown = shouldToggleAddressClearFlow;
            showResultsFragment();
        }

        if (cityItem.equals("1")) {
            this.loadDefaultTitle();
        }

        // Only one owner filter is added. A numeric storeId takes precedence over storeIdText,
        // which is skipped when it is "0"; userId is used only if neither store value is present.
        if (this.storeId != 0L) {
            filters.add(new KeyValuePair("storeId", String.valueOf(this.storeId)));
        } else if (!ValidationUtilities.isEmptyString(this.storeIdText) && !this.storeIdText.equalsIgnoreCase("0")) {
            filters.add(new KeyValuePair("storeId", String.valueOf(this.storeIdText)));
        } else if (!ValidationUtilities.isEmptyString(this.userId)) {
            if (cityName != null) {
                // When cityName is set, its value is sent under the "userId" key in place of
                // userId.
                filters.add(new KeyValuePair("userId", cityName));
            } else {
                filters.add(new KeyValuePair("userId", this.userId));
            }
            if (hasLoadedResults) {
                filters.add(new KeyValuePair("hasSecureTrade", String.valueOf(isNotificationEnabled)));
            }
        }

        if (externalSearchParameters != null) {
            filters.addAll(externalSearchParameters);
        }
        if (breadcrumbList != null) {
            // once each: the server's answer gives them back to the options panel as its own
            filters.removeAll(breadcrumbList);
            filters.addAll(breadcrumbList);
        }
        if (poiSummary != null) {
            filters.add(new KeyValuePair("searchPoiItem", String.valueOf(poiSummary.getId())));
        }

        this.isPaging = false;

        // Unchanged parameters do not reload unless active forces it. active is cleared once it
        // has been consumed.
        if (ValidationUtilities.areListsEqual(searchParameters, filters) && !active) {
            findOptionsFragment().clearPendingResponse();
        } else {
            active = false;
            // Without an explicit location, keep the map bounds of the previous search
            if (searchParameters != null && !hasGeoFilter && allowCustomRenderers && !hasAddressFilter) {
                for (KeyValuePair kvp : searchParameters) {
                    if (kvp.getKey().equals("geoLocation_latitude_south") ||
                            kvp.getKey().equals("geoLocation_longitude_west") ||
                            kvp.getKey().equals("geoLocation_latitude_north") ||
                            kvp.getKey().equals("geoLocation_longitude_east")) {
                        filters.add(kvp);
                        this.isPaging = true;
                    }
                }
            }
            // Bounds stored with a saved favorite search are restored only when no address filter
            // is present. Only the first value of each form-data list is used.
            if (searchMeta != null && searchMeta.getFormData() != null && !hasAddressFilter) {
                if (favoriteSearchDetail != null && favoriteSearchDetail.getSearchMeta() != null && favoriteSearchDetail.getSearchMeta().getFormData() != null) {
                    for (Object item : favoriteSearchDetail.getSearchMeta().getFormData().entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (((String) entry.getKey()).equals("geoLocation_latitude_south") ||
                                ((String) entry.getKey()).equals("geoLocation_longitude_west") ||
                                ((String) entry.getKey()).equals("geoLocation_latitude_north") ||
                                ((String) entry.getKey()).equals("geoLocation_longitude_east")) {
                            filters.add(new KeyValuePair((String) entry.getKey(), (String) ((List) entry.getValue()).get(0)));
                            hasLocationFilter = true;
                        }
                    }
                }
            }

            // Changes are tracked against the old parameters, so tracking must run before
            // searchParameters is replaced.
            if (!refreshOnly) {
                updateAdNetworkParams(searchParameters, filters);
            }
            // The filters list is stored as-is, not copied. Callers must not reuse or mutate the
            // list they passed in.
            searchParameters = filters;

            if (!refreshOnly) { loadSearchResults(); }
        }

        supportInvalidateOptionsMenu();
    }

    public void onSearchTextChanged(final String searchText) {
    }

    public final void enablePrimaryAction() {
        this.emptyView.setEnabled(true);
        this.favoriteIcon.setImageResource(com.jalvera.R.drawable.b2);
    }

    public final Unit clearFavoriteSearchState(final Unit unused) {
        // Zero id means no favorite search is associated.
        this.favoriteSearchId = 0L;
        this.categoryItems = null;
        this.favoriteSaving = false;
        supportInvalidateOptionsMenu();
        return Unit.INSTANCE;
    }

    public final void sendAdStatistics(String dfpStatus, Long deliveryId) {
        final NativeAdStatistics nativeAdStatistics = new NativeAdStatistics();
        nativeAdStatistics.setDfpStatus(dfpStatus);
        nativeAdStatistics.setDeliveryId(deliveryId);
        nativeAdStatistics.setAdChannel("ANDROID");
        // Falls back to category 0 when the last category id cannot be converted to a number.
        nativeAdStatistics.setCategoryId(ConversionUtilities.parseLongOrDefault(this.getLastCategoryId(), 0L));
        // Statistics are sent and forgotten: both success and failure are ignored.
        sendRequest(getModel().browsing.nativeAdStatisticsRequest(nativeAdStatistics), new ResponseCallback<BrowsingCategorySearchActivityAlt, JsonElement>() {
            @Override
            public void onFailure(BrowsingCategorySearchActivityAlt browsingCategorySearchActivityAlt, Request request, Exception exception) {
            }

            @Override
            public void onSuccess(BrowsingCategorySearchActivityAlt browsingCategorySearchActivityAlt, Request request, JsonElement jsonObject) {
            }
        });

    }

    public final void configureOptionsList(final SearchOptionsListFragment searchOptionsListFragment) {
        searchOptionsListFragment.setTransparentHeaderVisible(true);
        searchOptionsListFragment.setAllowCustomRenderers(allowCustomRenderers);
        // getListView throws IllegalStateException before the fragment's view exists. The
        // selection reset is simply skipped in that case.
        try {
            searchOptionsListFragment.getListView().setSelection(0);
        } catch (IllegalStateException e) {
            // the list view may not exist yet
        }
    }

    @Override
    public void removeFromFavorites(final long classifiedId, final String favoriteType1To1, final String favoriteCategory1To1) {
        trackEventBasic(GAHelper.Events.SEARCH_RESULT_CLASSIFIED_REMOVE_FAV);
        // The callback carries favorited=false and an empty title for a removal.
        FavoriteChangeCallback favoriteChangeCallback = new FavoriteChangeCallback(classifiedId, false, "");

        sendRequest(getModel().favorites.removeFavorite(
                Long.toString(classifiedId),
                favoriteType1To1,
                favoriteCategory1To1), favoriteChangeCallback);
    }

    public final void initDefaultState() {
        animatedIcon.setDefaultMargin();
        this.locationPermissionSource = LocationPermissionSource.GENERAL;
        setResultsVisible(true);
        hideMapPanel();
        hideResultsPanel();
        hideFilterPanel();
        supportInvalidateOptionsMenu();
        // The initial search uses defaultTitle, so loadDefaultTitle should run before this method.
        searchWithKeyword(defaultTitle);

        initMapToolbar();

        emptyStateTextView.setVisibility(View.GONE);
    }

	public boolean initialized;

	public boolean mapModeEnabled;

	public boolean favoriteSearchSaved;

	public class MapSearchModel {

		public class MarkerObject {
			public BrowsingMapModel model;
			public JalveraMapMarker marker;

			public MarkerObject(BrowsingMapModel model, JalveraMapMarker marker) {
				this.model = model;
				this.marker = marker;
			}


			public void release() {
				this.marker.remove();
				this.model = null;
			}

			public BrowsingMapModel getModel() {
				return model;
			}

			public JalveraMapMarker getMarker() {
				return marker;
			}

		}

		public MarkerObject selectedMarker;
		public List<MarkerObject> markerObjects;

		MapSearchModel() {
			this.markerObjects = new ArrayList<>();
		}

		/**
		 * The old selection is redrawn unselected before the new one is drawn selected; on the
		 * same model both steps hit one marker and it ends up selected.
		 */
		public final void refreshSelection(BrowsingMapModel model) {
			// deselect selected one if exists
			if (selectedMarker != null && selectedMarker.getModel() != null) {

				String price;
				// Breadcrumb level 2 equal to "252839" with a price below 1e-05 (treated as zero)
				// shows the O2 string instead of a formatted price. The size check must come
				// before get(2).
				if (!ValidationUtilities.isListNullOrEmpty(selectedMarker.getModel().getCategoryBreadcrumb()) &&
						selectedMarker.getModel().getCategoryBreadcrumb().size() > 2 &&
						"252839".equals(selectedMarker.getModel().getCategoryBreadcrumb().get(2)) &&
						selectedMarker.getModel().getPrice() < 1e-05) {
					price = getContext2().getString(com.jalvera.R.string.O2);
				} else {
					// The currency comes from the marker being redrawn.
					price = BrowsingCategorySearchActivityAlt.this.getModel().formatCompactPrice(selectedMarker.getModel().getPrice(), CurrencyType.resolve(selectedMarker.getModel().getCurrency()), selectedMarker.getModel().getCharacteristicTypeName());
				}
				selectedMarker.getMarker().setIcon(callCreateMarkerIconFactory(BrowsingCategorySearchActivityAlt.this, selectedMarker.getModel(), false).createIcon(price));

			}

			// select new one
			MarkerObject newMarker = findMarkerByModel(model);
			// findMarkerByModel returns null when no marker has this item id, and the next line
			// then throws a NullPointerException.
			String price;
			if (!ValidationUtilities.isListNullOrEmpty(newMarker.getModel().getCategoryBreadcrumb()) &&
					newMarker.getModel().getCategoryBreadcrumb().size() > 2 &&
					"252839".equals(newMarker.getModel().getCategoryBreadcrumb().get(2)) &&
					newMarker.getModel().getPrice() < 1e-05) {
				price = getContext2().getString(com.jalvera.R.string.O2);
			} else {
				price = BrowsingCategorySearchActivityAlt.this.getModel().formatCompactPrice(newMarker.getModel().getPrice(), CurrencyType.resolve(model.getCurrency()), newMarker.getModel().getCharacteristicTypeName());
			}

			newMarker.getMarker().setIcon(callCreateMarkerIconFactory(BrowsingCategorySearchActivityAlt.this, newMarker.getModel(), true).createIcon(price));
			selectedMarker = newMarker;

			// The TOGG platform matches by item id; other platforms parse the marker snippet as an
			// integer, so their snippets must hold the item id.
			if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
				highlightMarker(newMarker.getMarker());
			} else {
				highlightMarkerById(newMarker.getMarker(), newMarker.getModel().getItemId());
			}

		}

		public final void refreshPrices() {
			for (MarkerObject marker : markerObjects) {
				String price;
				if (!ValidationUtilities.isListNullOrEmpty(marker.getModel().getCategoryBreadcrumb()) &&
						marker.getModel().getCategoryBreadcrumb().size() > 2 &&
						"252839".equals(marker.getModel().getCategoryBreadcrumb().get(2)) &&
						marker.getModel().getPrice() < 1e-05) {
					price = getContext2().getString(com.jalvera.R.string.O2);
				} else {
					price = BrowsingCategorySearchActivityAlt.this.getModel().formatCompactPrice(marker.getModel().getPrice(), CurrencyType.resolve(marker.getModel().getCurrency()), marker.getModel().getCharacteristicTypeName());
				}
				marker.getMarker().setIcon(callCreateMarkerIconFactory(BrowsingCategorySearchActivityAlt.this, marker.getModel(), false).createIcon(price));
			}
		}

		public final void scrollToSelected() {
			if (selectedMarker != null) {
				// indexOf returns -1 if the selected marker is no longer in the list.
				getRecyclerView(BrowsingCategorySearchActivityAlt.this).scrollToPosition(getMapSearchModel(BrowsingCategorySearchActivityAlt.this).markerObjects.indexOf(selectedMarker));
			}

			// A refresh is delayed 300 ms only when exactly two items are visible; a new Handler()
			// here needs a thread with a Looper.
			if (getRecyclerView(BrowsingCategorySearchActivityAlt.this).getChildCount() == 2) {
				new Handler().postDelayed(this::notifyAdapterAfterScroll, 300);
			}
		}

		public final void addMarkerObject(BrowsingMapModel model, JalveraMapMarker marker) {
			markerObjects.add(new MarkerObject(model, marker));
		}

		public final void notifyAdapterDelayed() {
			getMapAdapter(BrowsingCategorySearchActivityAlt.this).notifyDataSetChanged();
		}

		public final void notifyAdapterAfterScroll() {
			getMapAdapter(BrowsingCategorySearchActivityAlt.this).notifyDataSetChanged();
		}

		public final void notifyAdapterAfterSelect() {
			getMapAdapter(BrowsingCategorySearchActivityAlt.this).notifyDataSetChanged();
		}

		/**
		 * Each marker is removed from the map before the list is cleared, and the selection is
		 * dropped so it cannot point at a removed marker.
		 */
		public final void clearMarkers() {
			for (MarkerObject marker : markerObjects) {
				marker.release();
			}

			selectedMarker = null;
			markerObjects.clear();
		}

		public final void highlightMarker(JalveraMapMarker marker) {

			for (MarkerObject markerObject : markerObjects) {
				// Integer.valueOf throws NumberFormatException on a non-numeric snippet. Exactly
				// one model ends up selected if the ids are unique.
				if (markerObject.getModel().getItemId() == Integer.valueOf(marker.getSnippet())) {
					markerObject.getModel().setSelected(true);
				} else {
					markerObject.getModel().setSelected(false);
				}
			}

			if (getRecyclerView(BrowsingCategorySearchActivityAlt.this).getChildCount() == 2) {
				new Handler().postDelayed(this::notifyAdapterDelayed, 300);
			}

			marker.showInfoWindow();
		}

		public final void highlightMarkerById(JalveraMapMarker marker, long itemId) {

			for (MarkerObject markerObject : markerObjects) {
				if (markerObject.getModel().getItemId() == itemId) {
					markerObject.getModel().setSelected(true);
				} else {
					markerObject.getModel().setSelected(false);
				}
			}

			if (getRecyclerView(BrowsingCategorySearchActivityAlt.this).getChildCount() == 2) {
				new Handler().postDelayed(this::notifyAdapterAfterSelect, 300);
			}

			marker.showInfoWindow();
		}

		/**
		 * Returns the first marker with a matching item id, or null when there is none.
		 */
		public final MarkerObject findMarkerByModel(BrowsingMapModel model) {
			for (MarkerObject markerObject : markerObjects) {
				if (markerObject.getModel().getItemId() == (model.getItemId())) {
					return markerObject;
				}
			}
			return null;
		}

		public final MarkerObject findMarkerByMapMarker(JalveraMapMarker marker) {
			for (MarkerObject markerObject : markerObjects) {
				if (markerObject.getModel().getItemId() == (Integer.valueOf(marker.getSnippet()))) {
					return markerObject;
				}
			}
			return null;
		}

		public final MarkerObject findMarkerByOsmMarker(org.osmdroid.views.overlay.Marker marker) {
			for (MarkerObject markerObject : markerObjects) {

				if (markerObject.getModel().getItemId() == (Integer.parseInt(marker.getId()))) {
					return markerObject;
				}
			}
			return null;
		}
	}

	public static final class SendImpressionInfoCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

		@Override
		public void onSucceeded(BrowsingCategorySearchActivityAlt activity, Request request, Boolean response) {
		}
	}

	public static class ItemProcessorImpl implements PagedItemProcessor {

		public boolean isSorted;
		/**
		 * Stays true only until the first item of the first page is seen; if that item already
		 * lacks a top promotion, no separator is added because nothing is promoted above it.
		 */
		public boolean isFirstItem = true;
		public boolean persistedFlag = false;
		public boolean separatorAdded = false;

		@Override
		public List processItems(List items, boolean isMapResponse) {
			setMapDataLoaded(isMapResponse);
			// Cleared on every page, so hasPendingItems reports only whether the page just
			// processed got a separator.
			separatorAdded = false;
			// An empty page returns before any flags change, so isFirstItem stays true and the
			// next non-empty page is still treated as the first.
			if (items.size() == 0) {
				return items;
			}

			List<Object> classifiedSummaryObjects = new ArrayList<>();
			partitionByPromotion(items, classifiedSummaryObjects);

			if (this.isSorted) {
				return classifiedSummaryObjects;
			}

			int position = 0;
			int sortedId = -1;

			for (Object item : classifiedSummaryObjects) {
				if (item instanceof ClassifiedSummaryObject) {
					ClassifiedSummaryObject classifiedSummaryObject = (ClassifiedSummaryObject) item;

					if (getSelectedListingIds().contains("" + classifiedSummaryObject.getId())) {
						classifiedSummaryObject.setVisited(Boolean.TRUE);
					}

					// the first item without a top promotion marks where the promoted block ends
					if (!this.isSorted && !classifiedSummaryObject.hasActivePromotion(5)) {
						// Found on the partitioned list, so this is the boundary between promoted
						// and plain items, which partitionByPromotion has grouped in that order.
						this.isSorted = true;
						sortedId = position;
						if (this.isFirstItem) {
							sortedId = -1;
							this.isFirstItem = false;
						}
					}
				}

				position += 1;
				this.isFirstItem = false;
			}

			// sortedId stays -1 when every item is promoted, when the boundary was at the very
			// first item, or when isSorted was already set by an earlier page.
			if (sortedId >= 0) {
				separatorAdded = true;
				// Inserting at sortedId puts the separator just before the first plain item; for
				// example two promoted items then plain ones gives sortedId 2 and the separator at
				// index 2.
				classifiedSummaryObjects.add(sortedId, new Section.Element.EnumValue("promotionDisplayOnTop", "true"));
				// The value passed is one past the separator index, so a separator at index 2
				// passes 3.
				setLastZoomLevel(sortedId + 1);
			}

			return classifiedSummaryObjects;
		}

		/**
		 * Stable split: promoted items keep their relative order, then plain items keep theirs.
		 * Anything that is not a ClassifiedSummaryObject is dropped from the output.
		 */
		public static void partitionByPromotion(List items, List sortedListing) {
			List<Entity> topPromotionItems = new ArrayList<>();
			List<Entity> classifiedItems = new ArrayList<>();
			for (Object item : items) {
				if (item instanceof ClassifiedSummaryObject) {
					ClassifiedSummaryObject classifiedObj = (ClassifiedSummaryObject) item;
					if (classifiedObj.hasActivePromotion(5)) {
						topPromotionItems.add(classifiedObj);
					} else {
						classifiedItems.add(classifiedObj);
					}
				}
			}
			sortedListing.addAll(topPromotionItems);
			sortedListing.addAll(classifiedItems);
		}

		@Override
		public boolean hasPendingItems() {
			return separatorAdded;
		}

		@Override
		public void reset() {
			// persistedFlag and separatorAdded are left as they are.
			this.isSorted = false;
			this.isFirstItem = true;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Must read in the same order writeToParcel writes: isSorted, isFirstItem, persistedFlag.
		 * separatorAdded is not parcelled and comes back false.
		 */
		public void readFromParcel(Parcel source) {
			this.isSorted = ParcelUtilities.readBoolean(source);
			this.isFirstItem = ParcelUtilities.readBoolean(source);
			this.persistedFlag = ParcelUtilities.readBoolean(source);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			ParcelUtilities.writeBoolean(this.isSorted, dest);
			ParcelUtilities.writeBoolean(this.isFirstItem, dest);
			ParcelUtilities.writeBoolean(this.persistedFlag, dest);
		}

		public static final Parcelable.Creator<ItemProcessorImpl> CREATOR =
				new Parcelable.Creator<ItemProcessorImpl>() {
					@Override
					public ItemProcessorImpl createFromParcel(Parcel source) {
						ItemProcessorImpl processorImpl = new ItemProcessorImpl();
						processorImpl.readFromParcel(source);
						return processorImpl;
					}

					@Override
					public ItemProcessorImpl[] newArray(int size) {
						return new ItemProcessorImpl[size];
					}
				};
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
	}

	public final void openOtobidButtonUrl(OtobidTouchPointRemoteDataModel otobidTouchPointRemoteDataModel, View view) {
		openUrlWithTracking(otobidTouchPointRemoteDataModel.getButtonUrl());
	}

	/**
	 * Keeps savedState minimal: the bundle is created only for a non-empty value, an empty value
	 * removes the key, and an equal value is not rewritten.
	 */
	public final void storeExtra(String key, String value) {
		boolean isEmpty = TextUtils.isEmpty(value);
		if (savedState == null) {
			// Nothing to remove, so an empty value never forces the bundle into existence.
			if (isEmpty) return;

			savedState = new Bundle();
			savedState.putString(key, value);
			return;
		}

		if (isEmpty) {
			if (!savedState.containsKey(key)) return;

			savedState.remove(key);
		} else {
			String currentValue = savedState.getString(key);
			if (ValidationUtilities.isNullOrEmpty(currentValue) || !currentValue.equals(value)) {
				savedState.putString(key, value);
			}
		}
	}

	/**
	 * Runs once: the properties are cleared at the end, so a second call adds no duplicate
	 * filters. Room count ids are skipped when null; town ids are not checked.
	 */
	public final void addProjectFilters() {
		if (estateProjectProperties != null) {
			if (estateProjectProperties.getSelectedCityId() != null) {
				searchParameters.add(new KeyValuePair("address_city", estateProjectProperties.getSelectedCityId()));
			}
			if (estateProjectProperties.getSelectedProjectStatusId() != null) {
				searchParameters.add(new KeyValuePair("a109062", estateProjectProperties.getSelectedProjectStatusId()));
			}
			if (estateProjectProperties.getSelectedRoomCountIds() != null) {
				for (String roomCountId : estateProjectProperties.getSelectedRoomCountIds()) {
					if (roomCountId != null) {
						searchParameters.add(new KeyValuePair("a20", roomCountId));
					}
				}
			}
			if (estateProjectProperties.getSelectedTownIds() != null) {
				for (String townId : estateProjectProperties.getSelectedTownIds()) {
					searchParameters.add(new KeyValuePair("address_town", townId));
				}
			}
			estateProjectProperties = null;
		}
	}

	public final void restoreSearchOptions() {
		SearchOptionsListFragment optionsFragment = findOptionsFragment();

		if (categoryId != null) {
			optionsFragment.applyCategory(new CategoryObject(categoryId));

			// categoryPinned is a Boolean, so a null value here throws on unboxing when categories
			// is non-null.
			if (categories != null && categoryPinned) {
				findOptionsFragment().applyCategory(categories.get(0));
				optionsFragment.setSelectedCategories(categories);
			}
		} else if (favoriteSearchDetail != null) {
			// When the filter is handled by the sections, the stored meta is not applied, so it is
			// applied only if it did not match.
			favoriteSearchMatched = (favoriteSearchDetail != null && handleSectionsFilter(favoriteSearchDetail.getSearchMeta()));

			if (!favoriteSearchMatched) {
				optionsFragment.applyFavoriteSearch(favoriteSearchDetail.getSearchMeta());
				searchMeta = favoriteSearchDetail.getSearchMeta();
				supportInvalidateOptionsMenu();
			}
			// Any NumberFormatException from reading the id is ignored, and favoriteSearchId keeps
			// its previous value.
			try {
				favoriteSearchId = favoriteSearchDetail.getId();
			} catch (NumberFormatException ignore) {
				//ignore number format error
			}
		} else {

			// The first non-null user source wins, in this order; userInformationExtended sets
			// userId only and leaves cityName unchanged.
			if (userInformationExtended != null) {
				userId = userInformationExtended.getId();
			} else if (userInformation != null) {
				userId = userInformation.getId();
				cityName = userInformation.getIdEncryptedForRal();
			} else if (messageUserInfo != null) {
				userId = messageUserInfo.getId() + "";
				cityName = messageUserInfo.getIdEncryptedForRal();
			} else if (userInfo != null) {
				userId = userInfo.getId() + "";
				cityName = userInfo.getIdEncryptedForRal();
			} else {
				CategoryObject category = null;
				int numberOfCategories = 0;

				if (categories != null) {
					numberOfCategories = categories.size();

					// With autoSelectFirst, the first category is selected and only the rest are
					// offered as choices; the sublist is copied so the options fragment does not
					// hold a view into categories.
					if (autoSelectFirst && numberOfCategories > 0) {
						category = categories.get(0);
					}
				}

				if (category != null) {
					optionsFragment.applyCategory(category);

					if (categories.size() > 1) {
						optionsFragment.setSelectedCategories(new ArrayList<>(categories.subList(1, categories.size())));
					}
				} else if (numberOfCategories > 0) {
					if (categorySearchMode) {
						optionsFragment.applyCategory(categories.get(0));
					} else {
						optionsFragment.setSelectedCategories(categories);
					}
				} else if (poiSummary != null) {
					if (CollectionUtils.isCollectionNullOrEmpty(categories)) {
						categories = new ArrayList<>();
						categories.add(new CategoryObject("3518"));
					}
					optionsFragment.applyCategory(categories.get(0));
				}
			}
		}

	}

    public static class ReverseGeoCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, ReverseGeocodingResult> {
        public ReverseGeoCallBack() {
            // Failures show a retry and still reach onFailed.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt container, Request request, ReverseGeocodingResult result) {
            if (null != result) {
                StringBuilder formatted = new StringBuilder();
                // Levels are visited in the order LocationType.getValues() returns them, so each
                // name is appended after the coarser ones already in the builder, e.g. "City,
                // Town, District".
                for (final AddressUtils.LocationType locationType : AddressUtils.LocationType.getValues()) {
                    switch (locationType) {
                        case CITY:
                            // On TOGG every non-empty level is shown; elsewhere a level appears
                            // only past a zoom threshold (city above 8, town above 12, district
                            // above 13, quarter above 16), so at zoom 10 only the city is used.
                            if (!TextUtils.isEmpty(result.getCityName())
                                    && (Platform.TOGG.equals(container.appConfigProvider.getPlatform())
                                    || getMapManager(container).getZoomLevel() > 8.0F)) {
                                formatted = appendSeparator(formatted);
                                formatted.append(result.getCityName());
                            }
                            break;
                        case TOWN:
                            if (!TextUtils.isEmpty(result.getTownName())
                                    && (Platform.TOGG.equals(container.appConfigProvider.getPlatform())
                                    || getMapManager(container).getZoomLevel() > 12.0F)) {
                                formatted = appendSeparator(formatted);
                                formatted.append(result.getTownName());
                            }
                            break;
                        case DISTRICT:
                            if (!TextUtils.isEmpty(result.getDistrictName())
                                    && (Platform.TOGG.equals(container.appConfigProvider.getPlatform())
                                    || getMapManager(container).getZoomLevel() > 13.0F)) {
                                formatted = appendSeparator(formatted);
                                formatted.append(result.getDistrictName());
                            }
                            break;
                        case QUARTER:
                            if (!TextUtils.isEmpty(result.getQuarterName())
                                    && (Platform.TOGG.equals(container.appConfigProvider.getPlatform())
                                    || getMapManager(container).getZoomLevel() > 16.0F)) {
                                formatted = appendSeparator(formatted);
                                formatted.append(result.getQuarterName());
                            }
                            break;
                        default:
                            break;
                    }
                }
                // With no results from the last search and location not denied, the keyword
                // replaces the place name; otherwise the formatted place name becomes the query.
                if (getLastResultCount() <= 0 && container.isLocationGranted) {
                    performKeywordSearch(container, getSearchKeyword(container));
                } else {
                    // Nothing passed its zoom check or every name was empty, so a default location
                    // text stands in for the empty label.
                    if (formatted.length() == 0) {
                        formatted.append(container.getString(R.string.map_search_default_location));
                    }
                    // The location suffix is added only when no search option state is set.
                    if (!hasOptionsState(container)) {
                        formatted.append(" ").append(container.getString(R.string.map_search_location_suffix));
                    }
                    performKeywordSearch(container, formatted.toString());
                }

                // On TOGG the map is refit to its own current bounds after a delay, once the query
                // change above has been handled.
                if (Platform.TOGG.equals(container.appConfigProvider.getPlatform())) {
                    final Handler handler = new Handler();
                    final int delay = 800; //milliseconds

                    final Runnable runnable = () -> {
                        // The bounds are read from the map when the runnable fires, not when it is
                        // posted, so any map movement during the delay is included.
                        getMapView(container).zoomToBoundingBox(new BoundingBox(getMapView(container).getBoundingBox().getLatNorth(), getMapView(container).getBoundingBox().getLonEast(),
                                getMapView(container).getBoundingBox().getLatSouth(), getMapView(container).getBoundingBox().getLonWest()), false);
                    };

                    // The Handler is created on the calling thread's looper, so this callback must
                    // run on a thread that has one.
                    handler.postDelayed(runnable, delay);
                }
            }
        }

        /**
         * Adds ", " only when text is already present, so the first name gets no leading
         * separator; returns the same builder.
         */
        public final StringBuilder appendSeparator(final StringBuilder formatted) {
            if (!TextUtils.isEmpty(formatted)) {
                formatted.append(", ");
            }
            return formatted;
        }
    }

    /**
     * Empty success handler: the report result is not used.
     */
    public static final class SendAdReportCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt container, Request request, Boolean result) {

        }
    }
}
