package com.jalvera.ui.browsing;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.app.location.LocationLiveData;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.projects.search.EstateProjectSearchFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.analytics.onetrust.OneTrustManager;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.job.Job;
import com.jalvera.arch.util.job.util.Schedulers;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.base.searchresult.model.SearchResultItemData;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.StickyAttribute;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.classifieds.entity.ValuationScale;
import com.jalvera.model.estate.EstateProjectSearchResponse;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.entity.NativeAdContent;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.classifiedmng.Utilities;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.data.JalveraIconFactory;
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt>
        implements View.OnClickListener,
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
        OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener,
        FavoriteListBottomSheetFragment.Listener,
        MobileServicesErrorDialogFragment.Listener,
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
        OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {
    public SharedPreferences preferences;
    public List categories;
    public List pendingItems;
    public SnappyRecyclerView recyclerView;
    public boolean pendingSearch;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public boolean hasFavoriteSearch;
    public String defaultTitle;
    public Long selectedClassifiedId;
    public LinearLayoutManager layoutManager;
    public long storeId;
    public MapRecyclerViewAdapter mapAdapter;
    public OptionsMenuView menuView;
    public ClassifiedRepository classifiedRepository;
    public SearchMetaObject searchMeta;
    public ImageView mapIcon;
    public SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback;
    public List searchParameters;
    public int mapViewMode;
    public AppConfigProvider appConfigProvider;
    public boolean resumed;
    public boolean fragmentReady;
    public int mapWidth;
    public int pendingRequestCode;
    public int lastSelectedPosition;
    public String activeCategory;
    public List categoryItems;
    public JalveraMapManager mapManager;
    public String searchCategoryId;
    public ArrayList filterNames;
    public OneTrustManager oneTrustManager;
    public String selectedCategoryId;
    public Set<Long> favoriteIds;
    public MenuItem favoriteMenuItem;
    public Set<Long> favoriteIds2;
    public LocationLiveData locationLiveData;
    public boolean defaultLocationShown;
    public boolean allowCustomRenderers;
    public boolean bannerShown;
    public final MutableLiveData<Resource<FeatureFlagModel>> featureFlagsLiveData;
    public boolean categoryFilterActive;
    public boolean forceMapSetup;
    public boolean categorySearchMode;
    public boolean generalPermissionPending;
    public Boolean brandMode;
    public String campaignType;
    public Boolean categorySelected;
    public MapView mapView;
    public Location lastLocation;
    public List adapterItems;
    public Double averagePrice;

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
    public void onClearSearchParameterResult(String requestKey, ClearSearchParameterDialogFragment.Result result, boolean neverShowThisDialogBoolean) {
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
    public void onRefreshRequested() {
        if (resumed) {
            requestFilterRefresh();
            generalPermissionPending = false;
        }
    }

    /**
     * The sync job runs on a background executor and delivers on the main thread, so
     * setFavoriteIds runs on the UI thread. Errors are ignored, which leaves the previous ids in
     * place.
     */
    public final void loadFavoriteIds() {
        classifiedRepository.createSyncJob()
                .setSubscribeExecutor(Schedulers.getBackgroundExecutor())
                .setObserveExecutor(Schedulers.getMainThreadExecutor())
                .subscribe(new Job.Subscriber<Set<Long>>() {
                    @Override
                    public void onResult(Set<Long> ids) {
                        BrowsingCategorySearchActivityAlt.setFavoriteIds(BrowsingCategorySearchActivityAlt.this, ids);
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
        return getFeatureFlagProvider().getFeatureFlags() != null
                && getFeatureFlagProvider().getFeatureFlags().getValue() != null
                && ((Resource) getFeatureFlagProvider().getFeatureFlags().getValue()).getData() != null
                && ((FeatureFlagModel) ((Resource) getFeatureFlagProvider().getFeatureFlags().getValue()).getData()).isClassifiedDetailNewDesign();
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
    public void onListChanged(List list) {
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
            iconFactory.setTextStyle(R.style.t);
            iconFactory.setBackgroundColor(getResources().getColor(R.color.d));
        } else if (mapModel != null && mapModel.isVisited()) {
            iconFactory.setTextStyle(R.style.s);
            iconFactory.setBackgroundColor(getResources().getColor(R.color.c));
        } else {
            iconFactory.setTextStyle(R.style.s);
            if (bannerShown) {
                iconFactory.setBackgroundColor(getResources().getColor(R.color.a));
            } else {
                iconFactory.setBackgroundColor(getResources().getColor(R.color.b));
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
            CategoryObject lastCategory = (CategoryObject) categories.get(categories.size() - 1);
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
            mapView.getController().e(point);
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
    public void onFavoriteAddRequested(long classifiedId, String title, String query) {
        trackEvent(GAHelper.Events.SEARCH_RESULT_CLASSIFIED_ADD_FAV);
        sendRequest(getModel().account.getFavoriteLists(),
                new GetFavoritesListsCallback(classifiedId));
    }

    public boolean isLoading() {
        return hasFavoriteSearch;
    }

    public static final class GetFavoritesListsCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, ListEntry<MyFavoriteListDetail>> {
        public long classifiedId;

        public GetFavoritesListsCallback(long classifiedId) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            this.classifiedId = classifiedId;
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt owner, Request request, ListEntry<MyFavoriteListDetail> favoriteLists) {
            ArrayList<MyFavoriteListDetail> favoriteListDetails = new ArrayList<>();
            if (favoriteLists != null) {
                favoriteListDetails.addAll(favoriteLists);
            }
            applyFavoriteIds(owner, classifiedId, favoriteListDetails);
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
            mapView.getController().e(point);
        }
    }

    public final String getNonLoginSearchShowDate() {
        return SharedPreferencesProvider.getUserPreferences2(this).getString("NON_LOGIN_USER_SEARCH_RESULT_SHOW_DATE", "");
    }

    @Override
    public void onEmptyCallback() {
    }

    /**
     * A null categoryItems counts as different.
     */
    public final boolean hasSameItems() {
        return categoryItems != null && ValidationUtilities.isListsEqual(categoryItems, searchParameters);
    }

    public final void moveMapToDefaultLocation() {
        if (!defaultLocationShown) return;
        defaultLocationShown = true;
        double latitude = 41.126807;
        double longitude = 29.01128;
        mapManager.moveCamera(new JalveraLatLng(latitude, longitude), mapManager.getZoom());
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
            launchForResult(getModel().classifieds.createClassifiedDetailIntent(id,
                    getString(R.string.z2), campaignType, filterNames, selectedCategoryId, searchCategoryId), 1001);
        }
    }

    /**
     * The log is written through two handles from the same provider with the same key and value.
     */
    public final void saveSearchTypeLog(String type) {
        final SharedPreferences prefLogPreference = SharedPreferencesProvider.getSearchTypeLogPrefences2(getApplicationContext());
        String searchTypeLog = prefLogPreference.getString("SEARCH_TYPE_LOG", "");
        if (!searchTypeLog.matches("[A-Za-z0-9]+/[A-Za-z0-9]+/[A-Za-z0-9]+")) {
            // Replace the last segment of the log with the given view type
            searchTypeLog = searchTypeLog.substring(0, searchTypeLog.lastIndexOf("/") + 1);
            searchTypeLog += type;
        }
        SharedPreferencesProvider.getSearchTypeLogPrefences2(getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", searchTypeLog).apply();
        prefLogPreference.edit().putString("SEARCH_TYPE_LOG", searchTypeLog).apply();
    }

}
