package com.jalvera.ui.browsing;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.huawei.hms.ads.banner.BannerView;
import com.jalvera.R;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisonLegacyService;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.account.myaccount.misc.MyAccountItemUtil;
import com.jalvera.arch.ui.bottomsheet.SingleChoiceListBottomSheetFragment;
import com.jalvera.arch.ui.bottomsheet.model.SingleChoiceBottomSheetItem;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.extension.ActivityExt;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.PagedListFragment;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.browsing.search.SearchViewModel;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.data.JalveraIconFactory;
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng;
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SearchOptionsListFragment.Listener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived, PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {
    private static final String LAST_SELECTED_VIEW_TYPE = "last_selected_view_type";
    private static final String LAST_SELECTED_VIEW_TYPE_LIST = "list";
    public FrameLayout contentContainer;
    public boolean valuationEnabled;
    public List categories;
    public Fragment currentFragment;
    public SnappyRecyclerView recyclerView;
    public ViewGroup filterContainer;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public LinearLayoutManager layoutManager;
    public MapRecyclerViewAdapter mapAdapter;
    public POISummary poiSummary;
    public MapSearchModel mapSearchModel;
    public ClassifiedRepository classifiedRepository;
    public ClassifiedComparisonLegacyService comparisonService;
    public TooltipView tooltipView;
    public SearchViewModel searchViewModel;
    public SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback;
    public List searchParameters;
    public AppConfigProvider appConfigProvider;
    public boolean searchLoaded;
    public boolean viewCreated;
    public int mapWidth;
    public int pendingRequestCode;
    public JalveraMapManager mapManager;
    public boolean favoriteSaving;
    // Admanagerview for google ads
    public AdManagerAdView adManagerView;
    // Bannerview for Huawei ads
    public BannerView bannerView;
    public FrameLayout bannerContainer;
    public boolean fragmentAdded;
    public final String pageName;
    public boolean bannerShown;
    public final MutableLiveData stateLiveData;
    public boolean forceMapSetup;
    public HashMap categoryCache;
    public boolean categorySearchMode;
    public FrameLayout brandHeaderContainer;

    public final void saveFavoriteSearch(boolean z){
        logEvent(GAHelper.Events.SAVE_FAVORITE_SEARCH);
        setSourceButtonType(z);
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
        if(shouldAutoRedirect()){
            String generateUuid = com.jalvera.api.Utilities.generateUuid();
            logLoginFunnel(generateUuid, "FavoriteSearch", "AutoRedirect");
            getAppNavigator().openRegisterPage(this, 1004, R.string.Xn, RegisterFunnelEdr.createRegisterFunnelEdr(RegisterFunnelEdr.RegisterPage.FavoriteSearch), MyAccountItemUtil.isSocialSignInNewDesignEnabled(getFeatureFlags()), generateUuid);
        } else if(this.favoriteSearchDetail!= null && this.favoriteSearchDetail.getId()!= null){
            openEditFavoriteSearch();
        }else {
            openSaveFavoriteSheet();
        }
    }

    public final void deleteFavoriteSearch(){
        showFragmentDialog(getFavoriteDependencies().favoriteActions.buildDialog(this.favoriteSearchDetail, FavoriteSearchTitleDialogFragment.ShowType.DELETE));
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
        layoutParams.addRule(12);
        this.recyclerView.setLayoutParams(layoutParams);
        this.recyclerView.setBackgroundColor(0);
        final RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams2.addRule(12);
        this.filterContainer.setLayoutParams(layoutParams2);
        final MapRecyclerViewAdapter mapAdapter = this.mapAdapter;
        if(mapAdapter!= null){
            mapAdapter.setItemLayoutParams(new FrameLayout.LayoutParams(this.mapWidth, this.getResources().getDimensionPixelOffset(R.dimen.q)));
        }
        // Scrolls back to the selected card after the layout manager was replaced, which resets
        // the scroll position.
        MapSearchModel.scrollToSelected(this.mapSearchModel);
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
                        BrowsingCategorySearchActivityAlt.getViewTypePreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "map").apply();
                        BrowsingCategorySearchActivityAlt.updateSearchKeyword(BrowsingCategorySearchActivityAlt.this ,SearchTypeView.MAP.name());
                    }else if(n == 1){
                        BrowsingCategorySearchActivityAlt.getViewTypePreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "list").apply();
                        BrowsingCategorySearchActivityAlt.updateSearchKeyword(BrowsingCategorySearchActivityAlt.this, SearchTypeView.LIST.name());
                    }else if(n == 2){
                        BrowsingCategorySearchActivityAlt.getViewTypePreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "detail_list").apply();
                        BrowsingCategorySearchActivityAlt.updateSearchKeyword(BrowsingCategorySearchActivityAlt.this, SearchTypeView.DETAILED_LIST.name());
                    }
                } else if (n == 0) {
                    if (BrowsingCategorySearchActivityAlt.this.isCategory7Selected(BrowsingCategorySearchActivityAlt.getListingItems(BrowsingCategorySearchActivityAlt.this), null)) {
                        // Category-7 choices are stored under a separate preference key so they do
                        // not overwrite the general last selected view type.
                        BrowsingCategorySearchActivityAlt.getViewTypePreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_shopping_type", "shopping_list").apply();
                        BrowsingCategorySearchActivityAlt.updateSearchKeyword(BrowsingCategorySearchActivityAlt.this, SearchTypeView.SHOPPING.name());
                    } else {
                        BrowsingCategorySearchActivityAlt.getViewTypePreferences(BrowsingCategorySearchActivityAlt.this).edit().putString(LAST_SELECTED_VIEW_TYPE, LAST_SELECTED_VIEW_TYPE_LIST).apply();
                        BrowsingCategorySearchActivityAlt.updateSearchKeyword(BrowsingCategorySearchActivityAlt.this, SearchTypeView.LIST.name());
                    }
                } else if (n == 1) {
                    if (BrowsingCategorySearchActivityAlt.this.isCategory7Selected(BrowsingCategorySearchActivityAlt.getListingItems(BrowsingCategorySearchActivityAlt.this), null)) {
                        BrowsingCategorySearchActivityAlt.getViewTypePreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_shopping_type", "list").apply();
                        BrowsingCategorySearchActivityAlt.updateSearchKeyword(BrowsingCategorySearchActivityAlt.this, SearchTypeView.LIST.name());
                    } else {
                        BrowsingCategorySearchActivityAlt.getViewTypePreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "detail_list").apply();
                        BrowsingCategorySearchActivityAlt.updateSearchKeyword(BrowsingCategorySearchActivityAlt.this, SearchTypeView.DETAILED_LIST.name());
                    }
                } else if (n == 2) {
                    if (BrowsingCategorySearchActivityAlt.this.isCategory7Selected(BrowsingCategorySearchActivityAlt.getListingItems(BrowsingCategorySearchActivityAlt.this), null)) {
                        BrowsingCategorySearchActivityAlt.getViewTypePreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_shopping_type", "detail_list").apply();
                        BrowsingCategorySearchActivityAlt.updateSearchKeyword(BrowsingCategorySearchActivityAlt.this, SearchTypeView.DETAILED_LIST.name());
                    } else {
                        BrowsingCategorySearchActivityAlt.getViewTypePreferences(BrowsingCategorySearchActivityAlt.this).edit().putString("last_selected_view_type", "detail_list").apply();
                        BrowsingCategorySearchActivityAlt.updateSearchKeyword(BrowsingCategorySearchActivityAlt.this, SearchTypeView.DETAILED_LIST.name());
                    }
                }
                // Second pass over the same index: the first block persisted and applied the view
                // type, this block decides scroll state, forceMapSetup and reloads. Both blocks
                // must agree on what each index means.
                if (n != 0) {
                    if (n != 1) {
                        if (n == 2) {
                            if (BrowsingCategorySearchActivityAlt.isLocationDeniedFlag(BrowsingCategorySearchActivityAlt.this)) {
                                BrowsingCategorySearchActivityAlt.resetMapContent(BrowsingCategorySearchActivityAlt.this);
                            }
                            BrowsingCategorySearchActivityAlt.setListScrolled(BrowsingCategorySearchActivityAlt.this, true);
                            BrowsingCategorySearchActivityAlt.this.forceMapSetup = false;
                            BrowsingCategorySearchActivityAlt.reloadSearchResults(BrowsingCategorySearchActivityAlt.this);
                        }
                    } else if (enableShoppingModeIfNeeded) {
                        if (BrowsingCategorySearchActivityAlt.isLocationDeniedFlag(BrowsingCategorySearchActivityAlt.this)) {
                            BrowsingCategorySearchActivityAlt.resetMapContent(BrowsingCategorySearchActivityAlt.this);
                        }
                        BrowsingCategorySearchActivityAlt.setListScrolled(BrowsingCategorySearchActivityAlt.this, false);
                        BrowsingCategorySearchActivityAlt.this.forceMapSetup = false;
                        BrowsingCategorySearchActivityAlt.reloadSearchResults(BrowsingCategorySearchActivityAlt.this);
                    } else {
                        BrowsingCategorySearchActivityAlt.setListScrolled(BrowsingCategorySearchActivityAlt.this, true);
                        BrowsingCategorySearchActivityAlt.this.forceMapSetup = false;
                        BrowsingCategorySearchActivityAlt.reloadSearchResults(BrowsingCategorySearchActivityAlt.this);
                    }
                } else {
                    // In shopping mode index 0 is the map entry, so the result list is refreshed
                    // before the reload below.
                    if (enableShoppingModeIfNeeded) {
                        BrowsingCategorySearchActivityAlt.refreshResultList(BrowsingCategorySearchActivityAlt.this);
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
                    BrowsingCategorySearchActivityAlt.reloadSearchResults(BrowsingCategorySearchActivityAlt.this);
                }
                instance.dismiss();
                return null;
            }
        });
        instance.show(this.getSupportFragmentManager(), "SingleChoiceListBottomSheetFragment");
    }

    public final void updateAdViewLayout() {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // 40 px top and bottom margins, raw pixels not dp; gravity 17 is CENTER.
        layoutParams.setMargins(0, 40, 0, 40);
        layoutParams.gravity = 17;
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

    public final void showFavoriteListSheet(final long l, final ArrayList arrayList) {
        final FavoriteListBottomSheetFragment newInstance = FavoriteListBottomSheetFragment.Companion.newInstance(l, arrayList, true, this.forceMapSetup);
        newInstance.setListener(this);
        newInstance.show(this.getSupportFragmentManager(), "FavoriteListBottomSheetFragment");
    }

    @Override
    public void onCompareClassified(long classifiedId) {
        this.comparisonService.compare(classifiedId);
    }

    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType type) {
        requestCurrentLocation();
    }

    public final void addPoiMarker() {
        POISummary summary = this.poiSummary;
        // The isMarkerAdded flag keeps the POI marker from being added twice; it is set right
        // after adding.
        if (summary != null && !summary.isMarkerAdded()) {
            JalveraIconFactory iconFactory = new JalveraIconFactory(this);
            JalveraMarkerOptions markerOptions = new JalveraMarkerOptions().icon(getPoiIconResource(this.poiSummary.getCategory()))
                    .position(new JalveraLatLng(this.poiSummary.getGeoPoint().getLat().doubleValue(),
                    this.poiSummary.getGeoPoint().getLon().doubleValue())).anchorX(iconFactory.getAnchorX()).anchorY(iconFactory.getAnchorY());
            // Tagging with the class name lets map click handling tell the POI marker apart from
            // classified markers.
            this.mapManager.addMarker(markerOptions).setTag(POISummary.class.getName());
            this.poiSummary.setMarkerAdded(true);
            refreshPoiView();
            updateMapCamera();
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, getString(R.string.cq, this.poiSummary.getName()), 0).show();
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
        updateSelectedClassified(null);
    }

    @Override
    public void onSaveSearchClicked() {
        // false is passed through to setSourceButtonType to mark this entry point.
        saveFavoriteSearch(false);
    }

}
