package com.jalvera.ui.browsing;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.common.collect.ImmutableMap;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.api.JalveraApiException;
import com.jalvera.arch.app.ForegroundBackgroundAware;
import com.jalvera.arch.app.location.LocationLiveData;
import com.jalvera.arch.repository.ClassifiedRepository;
import com.jalvera.arch.ui.featurediscovery.FeatureDiscoveryDialogFragment;
import com.jalvera.arch.ui.projects.search.EstateProjectSearchViewModel;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.jalvera.browsingad.BrowsingAdNetwork;
import com.jalvera.arch.util.ui.AddFavoriteOperationSource;
import com.jalvera.arch.util.ui.OptionsMenuView;
import com.jalvera.arch.util.ui.SnappyRecyclerView;
import com.jalvera.arch.util.ui.TouchableWrapper;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.base.location.JalveraLocationManager;
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserProfileImage;
import com.jalvera.classifieddetail.data.remote.model.detail.response.UserProfileSection;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.base.entity.QuickFilterAttribute;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.favorites.FavoriteListBottomSheetFragment;
import com.jalvera.ui.browsing.map.MapRecyclerViewAdapter;
import com.jalvera.ui.browsing.map.MapSettings;
import com.jalvera.ui.publishing.fragment.map.JalveraMapManager;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;
import com.squareup.picasso.Picasso;

import dagger.hilt.android.AndroidEntryPoint;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

@AndroidEntryPoint
public class BrowsingCategorySearchActivityAlt extends Hilt_BrowsingCategorySearchActivityAlt<BrowsingCategorySearchActivityAlt> implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, SearchOptionsListFragment.Listener, PagedListFragment.Listener, MenuItem.OnMenuItemClickListener, FavoriteSearchTitleDialogFragment.Listener, ClearSearchParameterDialogFragment.Listener, PagedListFragment.OnSearchResponseArrived, PagedListFragment.CuratedSearchListener, PagedListFragment.RequestListener, JalveraOnMapReadyCallback, JalveraOnMapClickListener, TouchableWrapper.UpdateMapAfterUserInteraction, MapRecyclerViewAdapter.OnItemClickListener, SnappyRecyclerView.OnItemChangedInRecyclerView, SearchOptionsListFragment.OnSearchMetaResponseArrived, PermissionUtils.PermissionGrantedListener, OptionsMenuView.OptionsMenuClickListener, ClassifiedOptionsFragment.ClassifiedOperationsListener, FavoriteListBottomSheetFragment.Listener, MobileServicesErrorDialogFragment.Listener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener, ForegroundBackgroundAware, FeatureDiscoveryDialogFragment.FeatureDiscoveryClickListener, BrowsingAdNetwork.BrowsingAdNetworkCallBack {

    public List categories;
    public double mapZoom;
    public TextView emptyText;
    public View emptyView;
    public LocationManager locationManager;
    public FavoriteSearchDetailObject favoriteSearchDetail;
    public TextView satelliteMapButton;
    public View alertButton;
    public JalveraLocationManager jalveraLocationManager;
    public ImageView favoriteIcon;
    public TextView favoriteLabel;
    public MyLocationNewOverlay myLocationOverlay;
    public ImageView alertIcon;
    public TextView alertLabel;
    public MapSearchModel mapSearchModel;
    public OptionsMenuView optionsMenuView;
    public ClassifiedRepository classifiedRepository;
    public String geoLocationLongitude;
    public String categoryPath;
    public SearchOptionsListFragment.LocationEnabledCallback locationEnabledCallback;
    public List searchParameters;
    public boolean searchStarted;
    public boolean resultsReceived;
    public JalveraMapManager mapManager;
    public Menu optionsMenu;
    public String cityName;
    public View resultsContainerView;
    public View filterView;
    public Set favoriteIds;
    public MenuItem favoriteMenuItem;
    public Set hiddenFavoriteIds;
    public LocationLiveData locationLiveData;
    public boolean fragmentReady;
    public boolean couldRefreshList;
    public LocationPermissionSource locationPermissionSource;
    public boolean allowCustomRenderers;
    public boolean pendingSearchResultEvent;
    public boolean bannerShown;
    public boolean categoryFilterActive;
    public boolean isSortSelected;
    public int mapType;
    public boolean categorySearchMode;
    public boolean categoryRoot;
    public MapView mapView;
    public Location lastLocation;
    public Double averagePrice;
    public final ActivityResultLauncher intentSenderLauncher;

    public static final class SendClickInfoCallBack extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {
        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt ui, Request request, Boolean aBoolean) {

        }
    }

    public static final class FavoriteChangeCallback extends BaseCallback<BrowsingCategorySearchActivityAlt, Boolean> {

        public Long classifiedId;
        public String searchTitle;
        public boolean favorited;

        /**
         * The constructor keeps the id, direction and title so the success handler can report the
         * same operation that was sent.
         */
        public FavoriteChangeCallback(Long classifiedAdId, boolean isOperationAdd, String searchName) {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
            classifiedId = classifiedAdId;
            searchTitle = searchName;
            favorited = isOperationAdd;
        }

        @Override
        public void onFailed(BrowsingCategorySearchActivityAlt ui, Request request, Exception e) {
            // Only a service failure carrying error code "56007" reloads the first results page;
            // any other failure gets no extra handling here beyond the base callback's retry
            // behaviour.
            if (e instanceof JalveraApiException.ServiceRequestFailedException && ((JalveraApiException.ServiceRequestFailedException) e).errorCode.equals("56007")) {
                ui.findResultsFragment().reloadFirstPage();
            }
        }

        @Override
        public void onSucceeded(BrowsingCategorySearchActivityAlt ui, Request request, Boolean aBoolean) {
            // Passes the values captured at construction, not anything read from the response.
            BrowsingCategorySearchActivityAlt.onLocationUpdated(ui, classifiedId, favorited, searchTitle);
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
        if (this.categorySearchMode && !syncOptionsEnabled()) {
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
        if (hiddenFavoriteIds.contains(classifiedAdId)) {
            sendGaEvent(GAHelper.Events.SEARCH_RESULT_CLASSIFIED_SHOW);
            hiddenFavoriteIds.remove(classifiedAdId);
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
            mapSettings.setMapToolbarEnabled(false);
            mapSettings.setZoomControlsEnabled(false);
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

        mapView.setTileSource(TileSourceFactory.a);
        mapView.setBuiltInZoomControls(true);
        mapView.setMultiTouchControls(true);

        // Permissions are requested here, but the location below is only read if fine location is
        // already granted at this point.
        requestMissingPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"});

        mapView.getController().g(14.0);

        myLocationOverlay = new MyLocationNewOverlay(new GpsMyLocationProvider(getApplicationContext()), mapView);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        jalveraLocationManager = JalveraServicesFactory.createLocationManager(this);

        myLocationOverlay.z(true);
        myLocationOverlay.F();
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
                fragment.setLastLocation(lastLocation);
            }
        }

        // Without any location the overlay is switched back off after being enabled above.
        if (lastLocation != null) {
            onLocationChanged(lastLocation);
        } else {
            myLocationOverlay.z(false);
        }

        mapView.invalidate();
    }

    public final void onMyLocationClick(View location) {
        requestCurrentLocation();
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
        sendGaEventWithDimensions(allowCustomRenderers ? GAHelper.Events.MAP_SEARCH_RESULT : GAHelper.Events.SEARCH_RESULTS, filterUsage, sparseArray);
    }

    /**
     * Does nothing until initMap has created the map view.
     */
    public final void drawMapMarkers() {
        if (mapView != null) {
            // Removes every overlay, including the location overlay added in initMap. The current
            // position is drawn again below as a plain marker.
            mapView.getOverlays().clear();
            List<MapSearchModel.MarkerObject> markerMapList = MapSearchModel.getMarkerObjects(mapSearchModel);
            for (MapSearchModel.MarkerObject markerObject : markerMapList) {
                org.osmdroid.views.overlay.Marker marker = new org.osmdroid.views.overlay.Marker(mapView);
                marker.V(new GeoPoint(markerObject.getModel().getLatitude(), markerObject.getModel().getLongitude()));
                marker.H(String.valueOf(markerObject.getModel().getId()));

                // The price is turned into a string and parsed back with the default locale's
                // NumberFormat. A parse failure stops drawing and is rethrown unchecked. The
                // currency is always resolved from "TL".
                try {
                    marker.S(new BitmapDrawable(
                            getResources(),
                            createMarkerIconFactory(markerObject.getModel(), false)
                                    .makeIcon(getModel().formatPrice(NumberFormat.getInstance().parse(String.valueOf(markerObject.getModel().getPrice())), CurrencyType.resolve("TL"), markerObject.getModel().getPriceFormat())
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
                marker.V(new GeoPoint(lastLocation));
                marker.S(ResourcesCompat.getDrawable(getResources(), R.drawable.T5, null));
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

        sendRequest(getModel().accountService.addFavoriteClassified(title, String.valueOf(favoriteId), AddFavoriteOperationSource.SEARCH_RESULT.getType()), favoriteChangeCallback);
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

            optionsMenuView.showShoppingFilter();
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
            locationEnabledCallback.onLocationEnabled();
        }
        return Unit.INSTANCE;
    }

    public final void sendClickInfo(final String trackObject) {
        sendRequest(getModel().accountService.sendClickInfo(trackObject), new SendClickInfoCallBack());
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
            ((EstateProjectSearchViewModel) this.getEstateListFragment().getViewModel()).getEventLiveData().observe(this, new Observer<Unit>() {
                @Override
                public void onChanged(Unit unit) {
                    restartBadgeAnimation(unit);
                }
            });
            ((EstateProjectSearchViewModel) this.getEstateListFragment().getViewModel()).getFiltersLiveData().setValue(new Pair<>(searchParameters, allowCustomRenderers));
            ((EstateProjectSearchViewModel) this.getEstateListFragment().getViewModel()).getResultLiveData().observe(this, resource -> onEstateProjectsLoaded(resource));
        } else if (categorySearchMode && !categoryRoot) {
            removeSortingParams();
            executePagedRequest(getModel().searchService.nearbySearch(searchParameters, categoryPath, geoLocationLongitude, true));
        } else {
            String vcCategories = "";

            if (categories != null)
            for (CategoryObject c : (List<CategoryObject>) categories) {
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

            executePagedRequest(getModel().searchService.search(this.searchParameters, null, Boolean.TRUE, vcCategories, allowCustomRenderers, true, true, this.cityName));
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
                UserProfileImage image = (UserProfileImage) userProfile.getImages().get(0);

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
        GAHelper.setShoppingFilterEnabled(isShoppingQuickFilterEnabled() && isShoppingCategorySelected(categories, null));
        sendGaEventWithDimension(GAHelper.Events.SEARCH_RESULT_QUICK_FILTER_TRIGGERED, 16, item.getLabel());
    }
}
