package com.jalvera.ui.browsing;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.material.snackbar.Snackbar;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.edr.EdrManager;
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.extension.ConversionUtilities;
import com.jalvera.arch.util.extension.ViewExtKt;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.arch.util.helper.FavoriteSearchShowcaseDialogPreferencesHelper;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppNavigatorProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.shorturl.data.remote.request.SharedFromType;
import com.jalvera.core.extensions.CoreExtensionsKt;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.QuickFilterAttribute;
import com.jalvera.model.classifieds.entity.AttributeMetaObject;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.classifieds.entity.FeatureFlagModel;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.request.EventType;
import com.jalvera.model.request.Referrer;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.model.shorturl.response.ShortUrlResponse;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.detail.CustomChooserDialogFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.browsing.search.SearchViewModel;
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;
import com.jalvera.ui.supplementary.UrlForwardingActivity;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt
        extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt>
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
        PagedListFragment.RequestListener, JalveraOnMapReadyCallback,
        JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction,
        MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView,
        SearchOptionsListFragment.OnSearchMetaResponseArrived,
        PermissionUtils.PermissionGrantedListener,
        OptionsMenuView.OptionsMenuClickListener,
        ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener,
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener,
        OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {

    public final int requestCode;
    public final ActivityResultLauncher intentSenderLauncher;
    public int pendingRequestCode;

    public List breadcrumbList;
    public List<CategoryObject> categories;
    public boolean classifiedOptionsSnackbarShown;

    public String campaignType;
    public MapSearchModel mapSearchModel;
    public List filterNames;
    public boolean favoriteSnackbarShown;
    public List categoryItems;
    public HashMap categoryCache;
    public long storeId;
    public POISummary poiSummary;
    public boolean categoryRoot;
    public SharedPreferences preferences;
    public ArrayList searchParameters;
    public List<String> allowedCategoryIds;
    public MenuItem favoriteMenuItem;
    public boolean isSearchPending;

    public SearchViewModel searchViewModel;
    public boolean virtualTourEnabled;

    public long favoriteSearchId;
    public boolean chooserShown;
    public boolean bannerShown;
    public boolean isAdLoaded;
    public boolean favoriteSaving;
    public final MutableLiveData<Boolean> featureFlagsLiveData;
    public SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback;

    public RalFavoriteSearchParam favoriteSearchParam;
    public String geoLocationLongitude;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public AppConfigProvider appConfigProvider;
    public Bundle savedState;
    public SearchMetaObject searchMeta;
    public ArrayList<String> attributeKeys;
    public LinearLayout bottomBar;


    public boolean syncOptionsEnabled() {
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

    public boolean hasSpecialCategories() {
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
        onFavoriteSearchChanged();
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
    public boolean onLocationEnableRequested(SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback2) {
        // The callback is stored in a field before the permission check runs, so a later grant
        // result can still reach it.
        this.locationEnabledCallback = locationEnabledCallback2;
        return ensureLocationPermission(locationEnabledCallback);
    }

    @Override
    public void onQuickFilterClicked(QuickFilterAttribute attribute) {
        if (attribute.isDisplayAll()) {
            toggleOptionsPanel(true);
        } else {
            findOptionsFragment().openAttribute(attribute.getName());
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
        } else if (searchViewModel.isShoppingFavoriteSearch(favoriteSearchDetail)) {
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
        if (isNonLoginUserSearchEnabled() && isGuestUser()) {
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
        GenericBottomSheetFragment bottomSheet = GenericBottomSheetFragment.newInstance(activity.getString(com.jalvera.R.string.Tv), activity.getString(com.jalvera.R.string.Sv), activity.getString(com.jalvera.common.feature.R.string.b3), activity.getString(com.jalvera.R.string.bf), null, null, ConversionUtilities.pxToDp((int) activity.getResources().getDimension(com.jalvera.R.dimen.u), activity), ConversionUtilities.pxToDp((int) activity.getResources().getDimension(com.jalvera.R.dimen.x), activity), ConversionUtilities.pxToDp((int) activity.getResources().getDimension(com.jalvera.R.dimen.u), activity), null, null, false, false);
        bottomSheet.setEventHandler(new GenericBottomSheetFragment.EventHandler() {
            @Override
            public void onPrimaryButtonClick(String eventName) {
                // When favorites are disabled or the search title is "BANNER", the primary button
                // only closes the screen. Otherwise it opens the campaign named by the title and
                // then closes.
                if (!BrowsingCategorySearchActivityAlt.getFavoriteEnabled(BrowsingCategorySearchActivityAlt.this)
                        || BrowsingCategorySearchActivityAlt.getSearchTitle(BrowsingCategorySearchActivityAlt.this).equals("BANNER")) {
                    finish();
                } else {
                    BrowsingCategorySearchActivityAlt.getNavigatorProvider(BrowsingCategorySearchActivityAlt.this)
                            .navigateToCampaign(BrowsingCategorySearchActivityAlt.this, BrowsingCategorySearchActivityAlt.getSearchTitle(BrowsingCategorySearchActivityAlt.this));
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
                                EdrManager.getReferrer2());
                        break;
                    case "keywordSearch":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.TEXT.toString(),
                                SearchTypeSECONDARY.ENTER.toString(),
                                SearchTypeView.CLASSIC.toString(),
                                EdrManager.getReferrer2());
                        break;
                    case "allShoppingClassifieds":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.CATEGORY.toString(),
                                SearchTypeSECONDARY.TREE.toString(),
                                SearchTypeView.CLASSIC.toString(),
                                EdrManager.getReferrer2());
                        break;
                    case "nearClassifieds":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.SHOPPING.toString(),
                                SearchTypeSECONDARY.NEARCLASSIFIEDS.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer2());
                        break;
                    case "InterestedClassified":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.SHOPPING.toString(),
                                SearchTypeSECONDARY.INTERESTEDCLASSIFIEDS.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer2());
                        break;
                    case "relatedBrandClassifieds":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.SHOPPING.toString(),
                                SearchTypeSECONDARY.INTERESTEDBRANDS.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer2());
                        break;
                    case "moreClassified":
                        // Unlike the other cases, this uses name() and a fixed referrer instead of
                        // EdrManager.getReferrer2().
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
                                EdrManager.getReferrer2());
                        break;
                    // Reports the same primary and secondary types as "thematicBanner".
                    case "shoppingCampaign":
                        sendSearchEdrRequest(EventType.SEARCH_RESULT_VIEWED.toString(),
                                SearchTypePrimary.SHOPPING.toString(),
                                SearchTypeSECONDARY.THEMATICBANNER.toString(),
                                SearchTypeView.LIST.toString(),
                                EdrManager.getReferrer2());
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
            getAppNavigator().navigateOtoBid(this, uuid, null);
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
            ViewExtKt.loadImageBeforeText(listingNoTextView, tourImageView, getVirtualTourIconUrl2());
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
            attributeKeys.add(i, ((AttributeMetaObject) item.getAttributeInfo().get(i)).getName());
        }
    }

    public final void showOptionsSnackbar(RelativeLayout layout) {
        final Snackbar snackbar = Snackbar.make(layout, com.jalvera.R.string.Q, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(com.jalvera.R.string.O, (view) -> dismissSnackbar(snackbar, view));
        snackbar.setActionTextColor(Color.YELLOW);

        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.v0);
        Typeface typeface = Typeface.create(ResourcesCompat.getFont(layout.getContext(), com.jalvera.common.feature.R.font.c), textView.getTypeface().getStyle());
        textView.setTypeface(typeface);
        TextView supportTextView = snackbar.getView().findViewById(com.google.android.material.R.id.w0);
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
            sendRequest(getModel().shortUrl.createShortUrl(shareTitle, getSharedFromType()), new GetShortUrlCallback());
        }
    }

    public final String getSharedFromType() {
        return SharedFromType.SEARCH_RESULT.getTypeString();
    }

    public static final class GetShortUrlCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, ShortUrlResponse> {

        public GetShortUrlCallback() {
            // When the request fails, a retry is offered and the failure callback is still called.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt activity, Request request, ShortUrlResponse response) {
            // The title-change event is sent only when favorites are enabled; the category name is
            // set from the short URL in every case.
            if (BrowsingCategorySearchActivityAlt.getFavoriteEnabled(activity)) {
                BrowsingCategorySearchActivityAlt.onSearchTitleChanged(activity, EventType.SHARE_INFLUENCER_CLASSIFIEDS_CLICKED.name(), Referrer.SEARCH_RESULT_VIEWED.name());
            }
            BrowsingCategorySearchActivityAlt.updateCategoryName(activity, response.getShortUrl());
        }
    }

}
