package com.jalvera.ui.browsing;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.huawei.hms.ads.banner.BannerView;
import com.jalvera.api.JalveraApiException;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.edr.EdrManager;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.view.AnimatedImageView;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.helper.FavoriteSearchShowcaseDialogPreferencesHelper;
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
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.request.GenericEdrRequest;
import com.jalvera.model.request.Params;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.search.request.NativeAdStatistics;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements View.OnClickListener,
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
        BrowsingAdNetwork.BrowsingAdNetworkCallBack {

    public boolean hasLoadedResults;
    public String campaignBannerName;
    public String cityItem;
    public int campaignBannerOrder;
    public List<CategoryObject> categories;
    public TextView emptyStateTextView;
    public View emptyView;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public View alertButton;
    public ImageView favoriteIcon;
    public ImageView alertIcon;
    public String defaultTitle;
    public boolean isNotificationEnabled;
    public RelativeLayout rootLayout;
    public long storeId;
    public MapRecyclerViewAdapter mapAdapter;
    public POISummary poiSummary;
    public MapSearchModel mapSearchModel;
    public String storeIdText;
    public ClassifiedRepository classifiedRepository;
    public SearchMetaObject searchMeta;
    public List searchParameters;

    // Map view mode
    public int mapViewMode;
    public boolean isPaging;
    public boolean isDataLoading;
    public long favoriteSearchId;
    public List categoryItems;
    public RalFavoriteSearchParam favoriteSearchParam;
    public List externalSearchParameters;
    public ArrayList attributeKeys;
    public boolean favoriteSaving;
    public String userId;
    public boolean active;
    public AnimatedImageView animatedIcon;
    public String cityName;
    public SourceButtonType sourceButtonType;
    public String categoryId;
    public ArrayList filterNames;
    public String selectedCategoryId;
    public boolean favoriteSearchMatched;
    public MenuItem menuItem;

    // Ad
    public AdManagerAdView adManagerView;
    public BannerView huaweiBannerView;
    public FrameLayout adContainer;
    public FrameLayout bannerContainer;

    public boolean isFeatureFlagsLoaded;
    public final int requestCode;
    public boolean mapLoaded;

    // True when the search has a location or text filter
    public boolean hasLocationFilter;
    public boolean isMarkerSelecting;
    public boolean mapMoved;

    // This is for location based search filter
    public boolean hasGeoFilter;
    public Boolean isAdTrackingEnabled;
    public LocationPermissionSource locationPermissionSource;
    public boolean allowCustomRenderers;
    public boolean isRefreshRequested;
    public boolean hasNotification;
    public boolean bannerShown;

    public enum LocationPermissionSource {
        SUB_CLASS,
        GENERAL
    }

    public static final class FavoriteChangeCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {
        public Long classifiedId;
        public String searchTitle;
        public boolean favorited;

        public FavoriteChangeCallback(Long classifiedId, boolean favorited, String searchTitle) {
            // Failures show a retry option and also reach onFailed.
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
        public void onSucceeded(BrowsingCategorySearchActivityAlt context, Request request, Boolean data) {
            BrowsingCategorySearchActivityAlt.onLocationUpdated(context, classifiedId, favorited, searchTitle);
        }
    }

    @Override
    public void onItemChanged(int position) {
        // position indexes both the marker list and the adapter, so the two must stay aligned.
        BrowsingMapModel model = ((MapSearchModel.MarkerObject) MapSearchModel.getMarkerObjects(mapSearchModel).get(position)).getModel();
        mapAdapter.setSelectedPosition(position);
        // The map is moved only in map view mode 1. In other modes only the adapter selection
        // changes.
        if (mapViewMode == 1) {
            MapSearchModel.refreshSelection(mapSearchModel, model);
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

        final Snackbar snackbar = ((Snackbar) Snackbar.make(
                this.rootLayout,
                getString(com.jalvera.R.string.N, originalQuery, correctedQuery),
                0).
                setDuration(9000))
                .setAction(com.jalvera.R.string.M, view
                        -> this.showSearchSnackbar(correctedQuery, view));

        View snackbarView = snackbar.getView();
        ((TextView) snackbarView.findViewById(com.google.android.material.R.id.w0)).setMaxLines(4);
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
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(com.jalvera.R.color.E)), startIndex, ((String) classifiedSummaryObject.getAttributes().get(attributeKeys.get(i))).length() + startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            startIndex = startIndex + ((String) classifiedSummaryObject.getAttributes().get(attributeKeys.get(i))).length();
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
        dismissFavoriteProgress();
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
        executeRequest(getRequestFactory().geo.reverseGeocode(String.valueOf(latitude), String.valueOf(longitude)), new ReverseGeoCallBack());
    }

    public final void requestFilterRefresh() {
        this.isRefreshRequested = true;
        // The refresh request is remembered in isRefreshRequested, so it can be applied once the
        // feature flags have finished loading.
        if (!isFeatureFlagsLoaded) {
            return;
        }
        this.applySearchFilters(getSearchOptionsFragment().getSearchParameters(), false);
    }

    @Override
    public void onSearchCleared() {
        // Both flags are set before the state is reset, so listeners that run during the reset see
        // a load in progress.
        isPaging = true;
        isDataLoading = true;
        resetMapState();
        resetListState();

        getSearchOptionsFragment().clearSearchParameters();
        // Dropping categoryItems detaches the cleared search from any saved favorite snapshot.
        categoryItems = null;

        this.scheduleMapNavigation();
        this.animatedIcon.animateHide();

    }

    @Override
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

    public final void sendSearchEdrRequest(String edrType, String edrSearchTypePrimary, String edrSearchTypeSecondary, String edrSearchTypeView, String requestUri) {
        GenericEdrRequest genericEdrRequest = new GenericEdrRequest();
        genericEdrRequest.setActivitySessionId(EdrManager.getSessionId(getApplicationContext()));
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
                // Category ids must be numeric strings, because Integer.parseInt throws
                // NumberFormatException otherwise.
                categoryIds.add(Integer.parseInt(categories.get(c).getCategoryId()));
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

        // The deepest category, the last entry in the path, is reported as the result category.
        if (this.categories != null && this.categories.size() >= 1) {
            params.setSearchResultCategoryId(Integer.parseInt(this.categories.get(this.categories.size() - 1).getCategoryId()));
        }

        List<com.jalvera.model.location.entity.Location> locations = (List<com.jalvera.model.location.entity.Location>) getSearchOptionsFragment().getSelectedLocations();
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

        executeRequest(getRequestFactory().tracking.genericEdr(genericEdrRequest), null);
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
            updateCategoryViews();
        }

        if (cityItem.equals("1")) {
            this.resetLocationTitle();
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
        if (poiSummary != null) {
            filters.add(new KeyValuePair("searchPoiItem", String.valueOf(poiSummary.getId())));
        }

        this.isPaging = false;

        // Unchanged parameters do not reload unless active forces it. active is cleared once it
        // has been consumed.
        if (ValidationUtilities.areListsEqual(searchParameters, filters) && !active) {
            getSearchOptionsFragment().onSearchParametersUnchanged();
        } else {
            active = false;
            // Without an explicit location, keep the map bounds of the previous search
            if (searchParameters != null && !hasGeoFilter && allowCustomRenderers && !hasAddressFilter) {
                for (KeyValuePair kvp : (List<KeyValuePair>) searchParameters) {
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
                trackSearchParameterChanges(searchParameters, filters);
            }
            // The filters list is stored as-is, not copied. Callers must not reuse or mutate the
            // list they passed in.
            searchParameters = filters;

            if (!refreshOnly) { loadSearchResults(); }
        }

        supportInvalidateOptionsMenu();
    }

    @Override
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
        nativeAdStatistics.setCategoryId(ConversionUtilities.toLong(this.getLastCategoryId(), 0L));
        // Statistics are sent and forgotten: both success and failure are ignored.
        executeRequest(getRequestFactory().tracking.nativeAdStatistics(nativeAdStatistics), new ResponseCallback<BrowsingCategorySearchActivityAlt, JsonElement>() {
            @Override
            public void onFailure(BrowsingCategorySearchActivityAlt browsingCategorySearchActivityAlt, Request request, Exception exception) {
            }

            @Override
            public void onSuccess(BrowsingCategorySearchActivityAlt browsingCategorySearchActivityAlt, Request request, JsonElement jsonObject) {
            }
        });

    }

    public final void configureOptionsList(final SearchOptionsListFragment searchOptionsListFragment) {
        searchOptionsListFragment.setCollapsed(true);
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
        trackEvent(GAHelper.Events.SEARCH_RESULT_CLASSIFIED_REMOVE_FAV);
        // The callback carries favorited=false and an empty title for a removal.
        FavoriteChangeCallback favoriteChangeCallback = new FavoriteChangeCallback(classifiedId, false, "");

        executeRequest(getRequestFactory().favorites.removeFavorite(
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

}
