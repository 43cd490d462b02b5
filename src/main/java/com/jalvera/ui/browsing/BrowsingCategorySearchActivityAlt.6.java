package com.jalvera.ui.browsing;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.app.location.LocationLiveData;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.FavoriteSearchActionBottomSheetFragment;
import com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.entity.SheetScreenType;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.view.AnimatedImageView;
import com.jalvera.arch.ui.view.bannertabsitem.BannerTabsViewData;
import com.jalvera.arch.ui.view.bannertabsitem.BannerWithTabsView;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.PagedListFragment;
import com.jalvera.classifieddetail.ui.navigation.model.QAResult;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.classifieds.request.ClassifiedCharacteristicType;
import com.jalvera.model.favorites.response.TriggerPoint;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;
import com.jalvera.model.search.classified.entity.NativeAdContent;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;
import com.jalvera.model.shopping.entity.ShoppingCollection;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.accountmng.favorites.FavoriteListSuccessBottomSheet;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.browsing.search.SearchViewModel;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.data.JalveraIconFactory;
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng;
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker;
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt>
        implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        SearchOptionsListFragment.Listener, PagedListFragment.Listener,
        MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener,
        ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived,
        PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener,
        JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived, PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {

    public static int defaultValue = -1000;
    public boolean virtualTourEnabled;
    public List<CategoryObject> categories;
    public SnappyRecyclerView recyclerView;
    public ViewGroup bottomLayout;
    public boolean optionsExpanded;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public TextView infoTextView;
    public Long favoriteId;
    public LinearLayoutManager layoutManager;
    public MapRecyclerViewAdapter mapAdapter;
    public MapSearchModel mapSearchModel;
    public SearchMetaObject searchMeta;
    public ClassifiedComparisonLegacyService classifiedComparisonService;
    public String categoryPath;
    public String geoLocationLongitude;
    public SearchViewModel searchViewModel;
    public QAResult qaResult;
    public ConstraintLayout constraintContainer;
    public List<KeyValuePair> searchParameters;
    public int mapViewMode;
    public AppConfigProvider appConfigProvider;
    public boolean searchMetaLoaded;
    public int mapWidth;
    public boolean showOptionsOnMetaLoad;
    public int lastSelectedPosition;
    public boolean suppressMetaUpdate;
    public JalveraMapManager mapManager;
    public AnimatedImageView animatedImageView;
    public String cityName;
    public String canonicalUrl;
    public View adHeaderView;
    public LocationLiveData locationLiveData;
    public FrameLayout mapContainer;
    public boolean markerSelected;
    public boolean allowCustomRenderers;
    public boolean adHeaderInitialized;
    public final String screenName;
    public boolean mapMode;
    public boolean adHeaderDisabled;
    public boolean reloadAdHeader;
    public HashMap headerAdViews;
    public HashMap headerAdContents;
    public Boolean brandMode;
    public FrameLayout brandHeaderContainer;
    public Boolean categorySelected;
    public CategoryTreeObject categoryTree;
    public ActivityResultLauncher resultLauncher;

    public final void loadAdIntoList() {
        findResultsFragment().addNativeAdContent(this.searchViewModel.createNativeAdContent(new AdManagerAdView(this)));
    }

    public final String getVirtualTourIconUrl() {
        // The icon URL is given only for classified search results when virtual tour is enabled;
        // otherwise markers get null.
        if (this.virtualTourEnabled && (findResultsFragment().getSearchResponse() instanceof SearchClassifiedsResult)) {
            return ((SearchClassifiedsResult) findResultsFragment().getSearchResponse()).getVirtualTourIconUrl();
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
            if (findResultsFragment().getResultsAdapter() != null) {
                findResultsFragment().updateFavoriteSearch(favoriteId2, true);
            }
            FavoriteListSuccessBottomSheet sheet = FavoriteListSuccessBottomSheet.Companion.newInstance(favoriteId2, message, TriggerPoint.SEARCH_RESULT.name(), isEligibleForPriceSearch());
            sheet.setResultLauncher(this.resultLauncher);
            sheet.show(getSupportFragmentManager(), "FavoriteListSuccessBottomSheet");
            onFavoriteSearchSaved();
            return;
        }
        AlertUtil.showMessage(this, getString(R.string.XD));
        updateFavoriteId(favoriteId2, false);
        if (findResultsFragment().getResultsAdapter() != null) {
            findResultsFragment().updateFavoriteSearch(favoriteId2, false);
        }
    }

    public final void requestLocationAccess() {
        this.locationLiveData.enableLocation(() -> connectLocation2(), intent -> launchIntentSender(intent), null);
    }

    @Override
    public void hideBrandBanner() {
        // Visibility 8 is GONE, so the banner takes no space while the options panel opens.
        this.constraintContainer.setVisibility(8);
        toggleOptionsPanel(true);
        hideResultsPanel();
    }

    @Override
    public void onTitleConfirmed(String title) {
    }

    /**
     * Rebuilds the brand banner header from the current search result; nothing happens until a
     * response exists.
     */
    public final void buildBrandHeader() {
        Object response = findResultsFragment().getSearchResponse();
        if (response != null) {
            FrameLayout frameLayout = this.brandHeaderContainer;
            // Any earlier header is removed from both the list view and the adapter before the new
            // one is added, so a rebuild never leaves two headers.
            if (frameLayout != null) {
                findResultsFragment().getListView().removeHeaderView(this.brandHeaderContainer);
                if (findResultsFragment().getResultsAdapter() != null) {
                    findResultsFragment().getResultsAdapter().removeHeader();
                }
            }
            this.brandHeaderContainer = new FrameLayout(this);
            BannerWithTabsView bannerWithTabsView = new BannerWithTabsView(this);
            bannerWithTabsView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            SearchClassifiedsResult res = (SearchClassifiedsResult) response;
            if (bannerWithTabsView.getViewModel() != null) {
                bannerWithTabsView.getViewModel().setCategoryClickListener(categoryTreeObject -> selectCategory(categoryTreeObject));
                bannerWithTabsView.getViewModel().setCampaignClickListener(unit -> showCampaignSheet(res, unit));
            }
            List<CategoryObject> tabs = new ArrayList<>();
            for (CategoryTreeObject categoryTree2 : res.getCategoryTree()) {
                tabs.add(new CategoryObject(String.valueOf(categoryTree2.getId()), categoryTree2.getName(), String.valueOf(categoryTree2.getCount()), !categoryTree2.getCategoryObjectList().isEmpty()));
            }
            // The first tab becomes the selected category in the options panel; with no tabs the
            // selection is left as it was.
            if (!tabs.isEmpty()) {
                findOptionsFragment().setSelectedCategory(tabs.get(0));
            }
            this.categories = tabs;
            List<CategoryObject> categories2 = findCategoryChildren(res.getCategoryTree());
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
            if (findResultsFragment().getResultsAdapter() != null) {
                findResultsFragment().getResultsAdapter().addHeader(this.brandHeaderContainer);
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
            GenericBottomSheetFragment.newInstance(shoppingCollection.getCampaignInfo().getTitle(), shoppingCollection.getCampaignInfo().getDescription(), null, getString(R.string.D), null, "", null, null, null, null, null, false, false).show(getSupportFragmentManager(), "CampaignBottomSheet");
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
        if (TextUtils.equals(marker.getTag(), POISummary.class.getName())) {
            return false;
        }
        // Returns false when the marker has no matching model, which leaves the click to the map's
        // default handling.
        MapSearchModel.MarkerObject markerObject = MapSearchModel.findMarker(this.mapSearchModel, marker);
        if (markerObject != null && markerObject.getModel() != null) {
            long classifiedId = markerObject.getModel().getClassifiedId();
            trackEvent(GAHelper.Events.GREEN_PIN_CLICKED, "ilan" + classifiedId + "detay");
            MapSearchModel.selectModel(this.mapSearchModel, markerObject.getModel());
            int index = MapSearchModel.getMarkerObjects(this.mapSearchModel).indexOf(markerObject);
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
            if (markerObject.getModel().isRealEstate()) {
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

    @Override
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
                // When the header view is not visible (visibility 0 is VISIBLE), a new ad request
                // is made for it.
                if (!platform.equals(this.appConfigProvider.getPlatform()) && this.adHeaderView.getVisibility() != 0) {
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
                    BrowsingMapModel model = BrowsingMapModel.from(summary);
                    model.setVirtualTourIconUrl(getVirtualTourIconUrl());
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
                                && "252839".equals(((BreadcrumbItem) summary.getCategoryBreadcrumb().get(2)).getId())
                                && summary.getPrice() < 1e-05 ? getAppContext().getString(R.string.O2)
                                : getApiClient().formatPrice(Double.valueOf(summary.getPrice()), CurrencyType.resolve(summary.getCurrency()),
                                String.valueOf(summary.getClassifiedCharacteristicType()));
                        addMapMarker(createMarkerIconFactory(model, false), model, String.valueOf(model.getClassifiedId()),
                                new JalveraLatLng(model.getLatitude(), model.getLongitude()), price);
                    }
                }
            }
        }
        // Runs after the loop even when no marker was added, so an empty list still resets the map
        // adapter.
        onMarkersAdded();
        setupMapAdapter(MapSearchModel.getMarkerObjects(this.mapSearchModel));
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
        loadSearch(getApiClient().search.createSearchRequest(this.searchParameters, null, this.favoriteSearchDetail != null, "", this.allowCustomRenderers, true, true, this.cityName));
    }

    public void onSearchMetaLoaded(SearchMetaObject searchMetaObject) {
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
                this.categories = fragment.getCategories();
                fragment.setExpanded(this.optionsExpanded);
            }
        }
    }

    public final void showSaveFavoriteSheet() {
        FavoriteSearchActionBottomSheetFragment.Companion.newInstance(SheetScreenType.SAVE_FAVORITE, new ArrayList<>(this.searchParameters),
                param -> applyFavoriteSearchParam(param), id -> applyFavoriteSearchId(id), unit -> clearFavoriteSearchState(unit))
                .show(getSupportFragmentManager(), FavoriteSearchActionBottomSheetFragment.class.getSimpleName());
    }

    public final void openEditFavoriteSearch() {
        sendRequest(getApiClient().search.createFavoriteSearchRequest(this.favoriteSearchDetail, FavoriteSearchTitleDialogFragment.ShowType.EDIT_SEARCH));
    }

    public final void addMapMarker(JalveraIconFactory jalveraIconFactory, BrowsingMapModel browsingMapModel, String title, JalveraLatLng jalveraLatLng, String price) {
        if (this.mapSearchModel != null) {
            MapSearchModel.addMarker(this.mapSearchModel, browsingMapModel, this.mapManager.addMarker(new JalveraMarkerOptions().icon(jalveraIconFactory.createIcon(price)).position(jalveraLatLng).title(title).anchorX(jalveraIconFactory.getAnchorX()).anchorY(jalveraIconFactory.getAnchorY())));
        }
    }

    /**
     * Lays out the map list vertically beside the map and recomputes item sizes; this must run
     * after computeMapItemSizes so the size fields are current.
     */
    public final void layoutMapView() {
        if (this.recyclerView.getVisibility() == 0) {
            // With the list showing, the map shifts left by half the list width so its centre
            // stays visible beside the list; a duration of 0 applies the shift at once.
            this.mapContainer.animate().translationX((float) (-(this.recyclerView.getWidth() / 2))).setDuration(0);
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
        ll1.addRule(11);
        ll1.addRule(3, R.id.GB);
        this.recyclerView.setLayoutParams(ll1);
        this.recyclerView.setBackgroundColor(getResources().getColor(R.color.C));
        // When the list is visible the bottom layout is kept to the left of it; otherwise it only
        // sticks to the parent's bottom.
        if (this.recyclerView.getVisibility() == 0) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(-1, -2);
            param.addRule(12);
            param.addRule(0, R.id.Ax);
            this.bottomLayout.setLayoutParams(param);
        } else {
            RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(-1, -2);
            param2.addRule(12);
            this.bottomLayout.setLayoutParams(param2);
        }
        if (this.mapAdapter != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            this.mapAdapter.setItemLayoutParams(lp);
            // Waits 300 ms so the new item layout params are applied before the list reacts to the
            // new layout.
            new Handler().postDelayed(() -> onMapListLaidOut(), 300);
        }
        SnappyRecyclerView snappyRecyclerView = this.recyclerView;
        // The layout manager is replaced above, so the current position is restored on the new one
        // using the same centring offset as marker clicks.
        if (snappyRecyclerView != null && this.layoutManager != null) {
            this.layoutManager.scrollToPositionWithOffset(snappyRecyclerView.getPositionIndex(), ResourceUtilities.dpToPx(this, (ResourceUtilities.getScreenWidthDp(this) - 150) / 2));
        }
    }
}
