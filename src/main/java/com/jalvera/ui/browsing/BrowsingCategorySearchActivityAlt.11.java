package com.jalvera.ui.browsing;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.material.snackbar.Snackbar;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.VisitedClassifiedUtils;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.app.location.LocationLiveData;
import com.jalvera.arch.edr.EdrManager;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.projects.search.EstateProjectSearchFragment;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.LocationUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.helper.LastSearchPrefHelper;
import com.jalvera.arch.util.helper.PreferencesHelper;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Platform;
import com.jalvera.common.data.remote.response.OtobidTouchPointRemoteDataModel;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.QuickFilterAttribute;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.request.EventType;
import com.jalvera.model.request.Referrer;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;
import com.jalvera.model.search.classified.entity.NativeAdContent;
import com.jalvera.model.search.classified.entity.SearchMetaObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.browsing.search.SearchViewModel;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements
		View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
		SearchOptionsListFragment.Listener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener,
		FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener,
		PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener,
		PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener,
		TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener,
		SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived,
		PermissionUtils.PermissionGrantedListener,OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener,
		FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener,
		NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener,
		ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener,
		BrowsingAdNetwork.BrowsingAdNetworkCallBack {

	public static LinkedHashSet<Long> selectedListingIds;
	public TouchableWrapper touchableWrapper;
	public boolean isLoadingMore;
	public ViewGroup filterContainer;
	public View emptyStateView;
	public View emptyView;
	public FavoriteSearchDetailObject favoriteSearchDetail;
	public View alertButton;
	public ImageView favoriteIcon;
	public TextView favoriteLabel;
	public MyLocationNewOverlay myLocationOverlay;
	public ImageView alertIcon;
	public TextView alertLabel;
	public String defaultTitle;
	public TextView errorText;
	public View contentView;
	public RelativeLayout rootLayout;
	public POISummary selectedPoi;
	public ClassifiedRepository classifiedRepository;
	public SearchMetaObject searchMeta;
	public SearchViewModel searchViewModel;
	public ConstraintLayout constraintContainer;
	public SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback;
	public boolean featureDiscoveryPending;
	public List<KeyValuePair<String>> searchParameters;
	public AppConfigProvider appConfigProvider;
	public List<KeyValuePair<String>> categoryItems;
	public Bundle savedState;
	public JalveraMapManager mapManager;
	public Menu optionsMenu;
	public boolean active;
	public String cityName;
	public SourceButtonType sourceButtonType;
	public String searchQuery;
	public Button actionButton;
	public boolean searchLoaded;
	public View filterPanelView;
	public String searchTitle;
	public Set<Long> favoriteIds;
	public MenuItem favoriteMenuItem;
	public Set<Long> favoriteIds2;
	public LocationLiveData locationLiveData;
	public final int maxItems;
	public boolean hasGeoFilter;
	public LocationPermissionSource locationPermissionSource;
	public boolean allowCustomRenderers;
	public boolean awaitingLocation;
	public boolean chooserShown;
	public boolean isRefreshRequested;
	public boolean isBannerShown;
	public boolean bannerShown;
	public final MutableLiveData<Boolean> featureFlagsLiveData;
	public boolean featureDiscoveryShown;
	public boolean mapInitialized;
	public boolean generalPermissionPending;
	public String campaignType;
	public String category1Id;
	public MapView mapView;

	public enum LocationPermissionSource {
		SUB_CLASS, GENERAL
	}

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
			BrowsingCategorySearchActivityAlt.handleTouchPointData(browsingCategorySearchActivity, response);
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
			BrowsingCategorySearchActivityAlt.applyFavoriteSearchParam(browsingCategorySearchActivity, searchParam);
		}

		public EditFavoriteSearchCallBack(RalFavoriteSearchParam searchParam) {
			this.searchParam = searchParam;
		}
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
				} else if (LocationUtils.checkLocationSettings(this, () -> requestLocationAccess()) && locationEnabledCallback != null) {
					locationEnabledCallback.onLocationEnabled();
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

		getModel().refreshFavorites();

		updateOptionsMenu(optionsMenu);

		// The chooser is reopened once after resume, then the flag is cleared so it is not shown
		// again.
		if (chooserShown) {
			showChooser();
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

		getTracker().trackPageView("arama_sonuc");
		// The touch-point request is made only for logged-in users whose container is visible, and
		// never in the PRO app.
		if (isUserLoggedIn() && constraintContainer.getVisibility() == View.VISIBLE) {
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

	@Override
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
		final List<KeyValuePair<String>> parameters = this.searchViewModel.withoutGeoParameters(this.searchParameters);
		parameters.clear();
		searchMeta = null;
		hasGeoFilter = false;
	}

	public final void loadOtobidTouchPoint(){

		// Off TOGG the request is made only for the special category. On TOGG the container is
		// hidden instead.
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			if (isSpecialCategorySelected()) {
				executeRequest(this
								.getModel()
								.search
								.getOtobidTouchPoint("SEARCH_RESULT"),
						new GetOtobidTouchPointTextCallback());
			}
		} else {
			constraintContainer.setVisibility(View.GONE);
		}

	}

	public final void showSearchSnackbar(String currentAddress, View view) {
		// Address-location parameters are removed before the first page reloads, so the reload
		// searches without them.
		findResultsFragment().removeAddressLocationParams();
		findResultsFragment().reloadFirstPage();
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			trackEvent("Arama Sonuç", "akıllı arama snack bar tıklandı");
		}
		String message = getString(R.string.S, currentAddress);
		Snackbar.make(rootLayout, message, Snackbar.LENGTH_LONG).show();
	}

	public final void saveLastSearch(LinkedServiceRequest linkedRequest, PagedServiceRequest pagedServiceRequest) {
		if (searchViewModel.isSearchableValue(defaultTitle)) {
			// Prefers the linked request's URL. When linkedRequest is null, pagedServiceRequest
			// must not be null.
			String uri = linkedRequest != null ? linkedRequest.getUrl() : pagedServiceRequest.getUrl();

			LastSearchPrefHelper.setHasLastSearch(this, true);
			LastSearchPrefHelper.setLastSearchUrl(this, uri);
		}
	}

	public final void updateFavoriteSearch(RalFavoriteSearchParam ralFavoriteSearchParam) {
		// Without a favorite id, a message is shown and nothing is saved, but a non-null detail
		// still has its title updated locally below.
		if (favoriteSearchDetail == null || favoriteSearchDetail.getId() == null) {
			Toast.makeText(this, getString(R.string.Hf), Toast.LENGTH_SHORT).show();
		} else {
			saveFavoriteSearchParams(ralFavoriteSearchParam);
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
			executeRequest(this
					.getModel()
					.favorite
					.service
					.editSearchWithParameters(categoryId, searchParam, categoryItems), new EditFavoriteSearchCallBack(searchParam));
		} else {
			executeRequest(this.getModel()
					.favorite
					.service
					.editSearch(categoryId,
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
			redirectNonLoginUser();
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

	@Override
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
		if (!Platform.TOGG.equals(appConfigProvider.getPlatform())) {
			// Coordinates are turned into strings by concatenation. For example, a latitude of
			// 41.0 becomes "41.0", in Java's default double formatting.
			searchParameters.add(new KeyValuePair<>("geoLocation_latitude_south", "" + mapManager.getSouthWest().getLatitude()));
			searchParameters.add(new KeyValuePair<>("geoLocation_longitude_west", "" + mapManager.getSouthWest().getLongitude()));
			searchParameters.add(new KeyValuePair<>("geoLocation_latitude_north", "" + mapManager.getNorthEast().getLatitude()));
			searchParameters.add(new KeyValuePair<>("geoLocation_longitude_east", "" + mapManager.getNorthEast().getLongitude()));
		} else {
			searchParameters.add(new KeyValuePair<>("geoLocation_latitude_south", "" + mapView.getBoundingBox().getLatSouth()));
			searchParameters.add(new KeyValuePair<>("geoLocation_longitude_west", "" + mapView.getBoundingBox().getLonWest()));
			searchParameters.add(new KeyValuePair<>("geoLocation_latitude_north", "" + mapView.getBoundingBox().getLatNorth()));
			searchParameters.add(new KeyValuePair<>("geoLocation_longitude_east", "" + mapView.getBoundingBox().getLonEast()));
		}
		// The bounding-box keys are appended, not replaced, so calling this twice without clearing
		// leaves duplicate geo keys in searchParameters.
		searchParameters.add(new KeyValuePair<>("m:geoLocationSearch", String.valueOf(true)));

		//remove poi params
		boolean poiParamRemoved = false;
		// Iterates over a copy so that removing from searchParameters inside the loop does not
		// throw a ConcurrentModificationException; every "searchPoiItem" entry is removed, not
		// just the first.
		for (KeyValuePair<String> param : new ArrayList<>(searchParameters)) {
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
				runSearchRequest(getModel().search.createSearchRequest(this.searchParameters, null, Boolean.TRUE, false, true, "", allowCustomRenderers, false, cityName));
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
			updateAdNetwork(findOptionsFragment().getSelectedFilters(), findOptionsFragment().getSelectedCategories());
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
	public void onForeground() {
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

	@Override
	public void onBackground() {
		// When going to the background, the options panel is hidden and ads are made invisible.
		hideOptionsPanel(true);
		updateAdVisibility(false);
	}

	public final void connectLocation() {
		observeLocation(true);
		locationLiveData.connect();
	}

}
