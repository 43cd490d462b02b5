package com.jalvera.ui.browsing;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalvera.R;
import com.jalvera.api.ServiceRequest;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.app.location.LocationLiveData;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity;
import com.jalvera.arch.ui.view.AnimatedImageView;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.base.UiAction;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.base.entity.UserInfo;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.account.base.response.UserInformationExtendedObject;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.estate.EstateProjectProperties;
import com.jalvera.model.estate.EstateProjectSearchResponse;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.favorites.response.AddFavoriteSearchResult;
import com.jalvera.model.message.topic.entity.MessageUserInfo;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import org.osmdroid.util.BoundingBox;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SearchOptionsListFragment.Listener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived, PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {
    public static int currentPage;
    public boolean hasLoadedResults;
    public String campaignBannerName;
    public int campaignBannerOrder;
    public List categories;
    public boolean autoSelectFirst;
    public double currentDistance;
    public UserInformationExtendedObject userInformationExtended;
    public double mapLongitude;
    public UserInfo userInfo;
    public boolean fromSearchWithPhoto;
    public double searchRadius;
    public UserInformation userInformation;
    public boolean fromGarage;
    public double mapZoom;
    public MessageUserInfo messageUserInfo;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public EstateProjectProperties estateProjectProperties;
    public TextView favoriteLabel;
    public boolean hasFavoriteSearch;
    public TextView alertLabel;
    public String defaultTitle;
    public View headerView;
    public boolean isNotificationEnabled;
    public boolean isRestoring;
    public long storeId;
    public POISummary poiSummary;
    public MapSearchModel mapSearchModel;
    public String storeIdText;
    public SearchMetaObject searchMeta;
    public ClassifiedComparisonLegacyService comparisonService;
    public String geoLocationLongitude;
    public String categoryPath;
    public QAResult qaResult;
    public Boolean isClassifiedLive;
    public SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback;
    public int browsingType;
    public boolean featureDiscoveryPending;
    public List searchParameters;
    public int mapViewMode;
    public AppConfigProvider appConfigProvider;
    public List allowedCategoryIds;
    public List categoryItems;
    public RalFavoriteSearchParam favoriteSearchParam;
    public List externalSearchParameters;
    public JalveraMapManager mapManager;
    public String userId;
    public boolean comingFromPush;
    public AnimatedImageView animatedIcon;
    public SourceButtonType sourceButtonType;
    public String categoryId;
    public Boolean categoryPinned;
    public ArrayList filterNames;
    public String selectedCategoryId;
    public String searchOrigin;
    public boolean favoriteSearchMatched;
    public MenuItem favoriteMenuItem;
    public LocationLiveData locationLiveData;
    public boolean mapRequested;
    public boolean isAdLoaded;
    public Boolean isAdTrackingEnabled;
    public boolean allowCustomRenderers;
    public final String screenName;
    public boolean searchRequested;
    public boolean hasNotification;
    public boolean bannerShown;
    public final MutableLiveData featureFlagsLiveData;
    public boolean categorySearchMode;
    public boolean generalPermissionPending;
    public Boolean brandMode;
    public String campaignType;
    public List breadcrumbList;
    public String category1Id;
    public boolean categoryRoot;

    /**
     * Returns false whenever the LiveData, its value or its data is null, so the badge stays off
     * until flags have loaded.
     */
    public final Boolean isVehiclePremiumGalleryBadgeEnabled() {
        return (getSharedViewModel().getFeatureFlags() == null || getSharedViewModel().getFeatureFlags().getValue() == null || ((Resource) getSharedViewModel().getFeatureFlags().getValue()).getData() == null || !((FeatureFlagModel) ((Resource) getSharedViewModel().getFeatureFlags().getValue()).getData()).isVehiclePremiumGallerySearchResultBadge()) ? false : true;
    }

    public final void restartBadgeAnimation(Unit unit) {
        this.animatedIcon.animateHide();
    }

    public void updateSearchMetaFlag(SearchMetaObject searchMetaObject) {
        this.favoriteSearchMatched = handleSectionsFilter(searchMetaObject);
    }

    @Override
    public void onMapModelClicked(BrowsingMapModel browsingMapModel) {
        sendGaEvent(GAHelper.Events.MAP_CLASSIFIED_CLICKED, "ilan" + browsingMapModel.getItemId() + "detay");
        boolean z10 = false;

        // In view mode 1 a tap opens the classified at once and hides the result list. The two-tap
        // behaviour below applies only to the other modes.
        if (this.mapViewMode == 1) {
            browsingMapModel.setVisited(true);
            MapSearchModel.refreshSelection(this.mapSearchModel, browsingMapModel);
            setResultsVisible(false);

            long pageIndex = browsingMapModel.getItemId();
            if (browsingMapModel.getStore() != null) {
                z10 = true;
            }

            // The new detail screen is used only when category 7 is selected and the new design is
            // on. Otherwise estate projects (bannerShown) open their own detail activity, and
            // everything else runs the classified detail action.
            if (isCategory7Selected(this.categories, null) && isNewClassifiedDesignEnabled()) {
                getNavigator().startClassifiedDetail(this, pageIndex, z10, this.campaignType, null, 1001);
            } else {
                UiAction uiAction = getAppModel().classifieds.getClassifiedDetailAction(pageIndex, getString(R.string.z2));
                if (this.bannerShown) {
                    startActivity(EstateProjectsDetailActivity.createIntent(browsingMapModel.getItemId(), this));
                } else {
                    performUiAction(uiAction);
                }
            }
            return;
        }

        // Selecting a different marker resets the tap state, so the first tap on a new card only
        // moves the map.
        if (MapSearchModel.getSelectedMarker(this.mapSearchModel) != null && MapSearchModel.getSelectedMarker(this.mapSearchModel).getModel().getItemId() != browsingMapModel.getItemId()) {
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
                z10 = true;
            }

            if (isCategory7Selected(this.categories, null) && isNewClassifiedDesignEnabled()) {
                getNavigator().startClassifiedDetail(this, pageIndex, z10, this.campaignType, null, 1001);
            } else {
                UiAction uiAction = getAppModel().classifieds.getClassifiedDetailAction(pageIndex, getString(R.string.z2));
                if (this.bannerShown) {
                    startActivity(EstateProjectsDetailActivity.createIntent(browsingMapModel.getItemId(), this));
                } else {
                    performUiAction(uiAction);
                }
            }
        }
        // Runs after either branch so the marker selection always matches the tapped model.
        MapSearchModel.refreshSelection(this.mapSearchModel, browsingMapModel);
    }

    /**
     * Depth-first search that returns the first view whose class name is exactly one of the two
     * Toolbar classes. Subclasses of Toolbar do not match by name. Returns null when no toolbar is
     * found.
     */
    public final ViewGroup findToolbar(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        ViewGroup viewGroupFindToolbar = null;
        for (int i10 = 0; i10 < childCount; i10++) {
            View childAt = viewGroup.getChildAt(i10);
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
        public void onFailure(BrowsingCategorySearchActivityAlt caller, Request request, Exception ex) {
            BrowsingCategorySearchActivityAlt.onSearchCleared(caller);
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
    public void onFavoriteSearchSaved(RalFavoriteSearchParam favoriteSearchParam) {
        showProgress();
        this.categoryItems = this.searchParameters;
        // Notification counts as on if either email or push is chosen.
        this.hasNotification = favoriteSearchParam.getEmail() || favoriteSearchParam.getPush();
        ServiceRequest serviceRequestAddFavoriteSearch = getAppModel().myAccount.addFavoriteSearch(favoriteSearchParam.getTitle(), 0, favoriteSearchParam.getEmail(), favoriteSearchParam.getPush(), this.sourceButtonType != null ? this.sourceButtonType.toString() : null, this.categoryItems);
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
        boolean z10 = true;
        boolean hasMarkers;
        // On TOGG, markers count as present whenever the list is non-empty. On other platforms,
        // the first marker and its position must also be non-null, because the loop below reads
        // marker positions.
        if (model != null && !ValidationUtilities.isEmpty(MapSearchModel.getMarkerObjects(model)) && (Platform.TOGG.equals(this.appConfigProvider.getPlatform()) || ((MapSearchModel.MarkerObject) MapSearchModel.getMarkerObjects(this.mapSearchModel).get(0)).getMarker() != null && ((MapSearchModel.MarkerObject) MapSearchModel.getMarkerObjects(this.mapSearchModel).get(0)).getMarker().getPosition() != null)) {
            hasMarkers = true;
        } else {
            hasMarkers = false;
        }
        if (this.poiSummary == null || this.poiSummary.getGeoPoint() == null) {
            z10 = false;
        }

        ArrayList arrayList = new ArrayList();

        if (hasMarkers) {
            for (MapSearchModel.MarkerObject markerObject : (List<MapSearchModel.MarkerObject>) MapSearchModel.getMarkerObjects(this.mapSearchModel)) {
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
            updateGeoLocation(String.valueOf(this.mapManager.getCurrentLocation().getLatitude()), String.valueOf(this.mapManager.getCurrentLocation().getLongitude()));
        }
        // The POI point is added to the same list, so the fitted bounds include it together with
        // the results.
        if (z10) {
            arrayList.add(new JalveraLatLng(this.poiSummary.getGeoPoint().getLat().doubleValue(), this.poiSummary.getGeoPoint().getLon().doubleValue()));
            showPoiMarker();
        }
        // The map is fitted only if there is at least one point and custom renderers are allowed.
        if ((z10 || hasMarkers) && this.allowCustomRenderers) {
            fitMapToResults(arrayList, z10);
        }
    }

    /**
     * City, town and quarter always count as an address filter. Country counts only for estate
     * projects or on the TOGG platform.
     */
    public final boolean hasAddressFilter() {
        Iterator<KeyValuePair> it = findOptionsFragment().getSelectedParameters().iterator();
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
        this.locationLiveData.observe(this, data -> onLocationChanged(data));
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
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i10 = 0; i10 < markers.size(); i10++) {
            arrayList.add(Double.valueOf(markers.get(i10).getLatitude()));
            arrayList2.add(Double.valueOf(markers.get(i10).getLongitude()));
        }
        this.mapLongitude = ((Double) Collections.min(arrayList)).doubleValue();
        this.currentDistance = ((Double) Collections.max(arrayList)).doubleValue();
        this.searchRadius = ((Double) Collections.min(arrayList2)).doubleValue();
        this.mapZoom = ((Double) Collections.max(arrayList2)).doubleValue();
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
        this.categoryRoot = hasShoppingParameters(this.breadcrumbList);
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
    public void onPageChanged(PagedListFragment fragment, int paginationCurrentPage) {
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

}
