/*
 * Runs the map step of publishing a classified, where the user places a location inside the
 * boundary polygon of an area. When a(GoogleMap) receives the map, initMap either rebuilds polygon
 * and marker from the saved bundle or starts a request chain: the device location is
 * reverse-geocoded and then its quarter's boundaries are loaded, or the chosen area's boundaries
 * or coordinates are loaded directly. The boundaries callback draws the polygon and places a
 * marker or shows apartment-complex markers. fetchCityInfo then enables the save button, for
 * corporate users only after a server control check. Saving writes the address and geolocation
 * values into the model and moves on through the StepController, sometimes after a
 * storage-permission prompt. The setters are read in initMap, so they must be called before the
 * map arrives.
 */
package com.jalvera.ui.publishing.fragment;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.JsonArray;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.api.entities.Section;
import com.jalvera.api.entities.location.City;
import com.jalvera.api.entities.location.Country;
import com.jalvera.api.entities.location.District;
import com.jalvera.api.entities.location.Quarter;
import com.jalvera.api.entities.location.QuaterWithDetails;
import com.jalvera.api.entities.location.Town;
import com.jalvera.api.entities.publishing.GetBoundariesResult;
import com.jalvera.api.entities.publishing.ReverseGeocodingResult;
import com.jalvera.api.entities.publishing.XClassifiedControlResult;
import com.jalvera.arch.model.ApartmentComplex;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.FailBehavior;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.util.PermissionUtils;
import com.jalvera.util.customview.JalveraDialogFragment;

import java.util.ArrayList;
import java.util.List;

import com.jalvera.base.BaseCallback;
import com.jalvera.messaging.bus.model.Request;
import unnamed.AnalyticsTracker;
import unnamed.ComplexSearchResult;
import unnamed.DialogHelper;
import unnamed.DialogUtils;
import unnamed.DimensionUtils;
import unnamed.GeoUtils;
import unnamed.StepController;
import unnamed.StringUtils;

/**
 * One instance is registered as listener with the views, the map fragment, the map, the permission
 * helper and the dialog. Every callback therefore works on the shared fields below, and the static
 * callback classes reach them through the fragment passed to onSuccess.
 */
public class AddressInfoMapFragment extends BaseFragment<AddressInfoMapFragment> implements View.OnClickListener,
        StepController.Listener, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerDragListener, OnMapReadyCallback, PermissionUtils.PermissionResultListener {

    /**
     * Restored from the bundle under the key "publichClassifiedModel". The address and geolocation
     * values are only written into it when the save button is clicked.
     */
    private PublishClassifiedModel model;
    private CameraPosition cameraPosition;
    private Bitmap unselectedMarkerIcon;
    private Bitmap selectedMarkerIcon;
    /**
     * a(LatLng) compares this with "USE_MY_LOCATION" to ignore map clicks until reverse geocoding
     * has succeeded.
     */
    private String selectionMode;
    private StepController stepController;
    private GoogleMap map;
    private View locateButton;
    private TextView firstTab;
    private TextView secondTab;
    private ProgressBar progressBar;
    private TextView progressText;
    private Marker locationMarker;
    private MarkerOptions markerOptions;
    /**
     * Stays null until boundaries arrive. While it is null, a(LatLng) accepts a point anywhere;
     * once set, only points that GeoUtils.isInsidePolygon accepts.
     */
    private PolygonOptions polygonOptions;
    /**
     * The point that the save click stores as the geolocation value. It is set by the centroid,
     * the restored value, map clicks, marker drags, the device location or a chosen complex,
     * whichever ran last.
     */
    private LatLng location;
    /**
     * Chooses the reverse-geocoding path (true) or the fetchBoundaries path (false) in initMap. It
     * also decides whether BoundariesCallback recentres on the centroid.
     */
    private boolean currentLocationToBeUsed = false;
    /**
     * Mirrors the selected tab so that initMap can reapply the same map type after a restore.
     */
    private boolean mapModeOn = true;
    private TextView titleText;
    private TextView contentText;
    private Button saveAndContinueButton;
    /**
     * Passed together with locationType to getLocationLatLon. It is also used for the boundaries
     * and apartment-complex requests.
     */
    private String selectedQuarterId;
    private AddressUtils.LocationType locationType;
    private FrameLayout stepInfoContainer;
    private ApartmentComplex apartmentComplex;
    /**
     * Pixel sizes computed in onCreateView from 35 and 45 dp. The marker icon getters scale to
     * them, so the icons must not be built earlier.
     */
    private int markerWidth;
    private int markerHeight;

    private Section.Element addressElement;
    /**
     * Built by ReverseGeocodeCallback but kept out of the model until the save click copies it in
     * with addressElement.
     */
    private ElementValue addressValue;
    /**
     * Set only by a non-null reverse geocoding result. Until then, map clicks in USE_MY_LOCATION
     * mode are ignored.
     */
    private boolean reverseGeoCodingSucceeded;
    /**
     * Both frozen flags come from the read-only state of the "address" and "contactAddress"
     * elements in setModel, and from the bundle after a restore.
     */
    private boolean geolocationFrozen;
    private boolean contactAddressFrozen;
    /**
     * Set by checkApartmentComplex when the advert has a complex. While true, map clicks only show
     * a toast, whose text depends on singleComplex.
     */
    private boolean complexFound;
    private boolean singleComplex;
    /**
     * The last boundaries result. fetchCityInfo reads its city id and skips the corporate check
     * while it is null.
     */
    private GetBoundariesResult boundaries;
    private SupportMapFragment mapFragment;
    /**
     * Kept so that onSaveInstanceState can dismiss the dialog before state is saved.
     */
    private JalveraDialogFragment permissionDialog;

    /**
     * Handles the boundaries of one area. It draws the polygon, then places the restored marker,
     * leaves the camera on the centroid or hands over to the apartment-complex flow.
     */
    static class BoundariesCallback extends BaseCallback<AddressInfoMapFragment, GetBoundariesResult> {

        public BoundariesCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSuccess(AddressInfoMapFragment activity, Request request, GetBoundariesResult result) {
            // An empty or null result is only tracked as an error. The map, the polygon and the
            // save button are left as they were.
            if (result == null || StringUtils.isEmpty(result.getPolygons())) {
                AnalyticsTracker.trackError("geo_boundary_result_error");
                return;
            }
            PolygonOptions polygonOptions = new PolygonOptions();
            List<GetBoundariesResult.PolygonObject> polygonObjectList = result.getPolygons();
            // Only the first polygon of the result is drawn and used for hit tests; any further
            // polygons are ignored.
            List<List<Double>> points = polygonObjectList.get(0).getBoundary();

            // This is stored before fetchCityInfo can run below, because fetchCityInfo returns
            // early while boundaries is null.
            activity.boundaries = result;
            boolean geoLocationApplied = false;

            LatLngBounds.Builder polygonBoundsLocation = new LatLngBounds.Builder();
            for (List<Double> point : points) {
                // Each boundary point is a list whose entries 0 and 1 go into the LatLng
                // constructor in that order. The same point also feeds the bounds builder used for
                // the camera animation.
                polygonOptions.a(new LatLng(point.get(0), point.get(1)));
                polygonBoundsLocation.a(new LatLng(point.get(0), point.get(1)));
            }
            // Both setters receive the same colour string.
            polygonOptions.a(Color.parseColor("#48FFFF00")).b(Color.parseColor("#48FFFF00"));

            // In current-location mode the marker already sits at the device location, so only the
            // city check runs. Otherwise the camera moves to the centroid and the saved
            // geolocation may be restored.
            if (!activity.currentLocationToBeUsed) {
                activity.location = new LatLng((Double) result.getCentroid().get(1), (Double) result.getCentroid().get(0));
                activity.map.a(CameraUpdateFactory.a(activity.location, 5.0f));
                activity.contentText.setText(activity.getString(R.string.address_info_map_message_4));
                activity.titleText.setVisibility(View.GONE);

                Section.Element currentAddressGeoElement = activity.model.getElement("geoLocation");
                ElementValue geoLocation = activity.model.getCurrentValue(currentAddressGeoElement);

                // The final || binds loosest. A frozen contact address therefore restores the
                // saved point even when an apartment complex exists or the saved value is empty.
                // Otherwise a non-empty value is restored only if there is no real complex (null,
                // not in a complex, or id -1).
                if (!StringUtils.isEmpty(geoLocation.value) && (activity.apartmentComplex == null || !activity.apartmentComplex.isInApartmentComplex() || activity.apartmentComplex.getId() == -1) || activity.contactAddressFrozen) {
                    // restore the saved geolocation as marker
                    double lat = geoLocation.data.getDouble("geoLocation_latitude");
                    double lng = geoLocation.data.getDouble("geoLocation_longitude");

                    // A saved point outside the new polygon is dropped. The centroid location set
                    // above then stays.
                    if (GeoUtils.isInsidePolygon(polygonOptions, lat, lng)) {
                        if (activity.locationMarker != null) {
                            activity.locationMarker.a();
                        }
                        activity.location = new LatLng(lat, lng);
                        // The restored marker gets a null icon, unlike map clicks, which use the
                        // blue pin.
                        activity.markerOptions = new MarkerOptions().a(activity.location).a(true).a((BitmapDescriptor) null);
                        activity.locationMarker = activity.map.a(activity.markerOptions);
                        activity.fetchCityInfo();
                        if (activity.apartmentComplex != null) {
                            activity.apartmentComplex.setLat(lat);
                            activity.apartmentComplex.setLng(lng);
                        }
                    }
                    // This is set even when the saved point was outside the polygon, so the
                    // apartment-complex check below is still skipped.
                    geoLocationApplied = true;
                }
            } else {
                activity.fetchCityInfo();
            }
            // Assigned before checkApartmentComplex runs, because showSingleComplex iterates
            // polygonOptions to build its camera bounds.
            activity.polygonOptions = polygonOptions;
            activity.map.a(polygonOptions);

            // Only the centroid-only case, with nothing restored and no device location, goes on
            // to the complex flow. The other cases animate to the polygon with padding 1.
            if (!geoLocationApplied && !activity.currentLocationToBeUsed) {
                activity.checkApartmentComplex();
            } else {
                activity.animateToBounds(polygonBoundsLocation.a(), 1);
            }
        }
    }

    /**
     * Handles the coordinates of a non-quarter area. It centres the camera there and requests
     * boundaries only when locationType is QUARTER.
     */
    static class QuarterDetailsCallback extends BaseCallback<AddressInfoMapFragment, QuaterWithDetails> {
        public QuarterDetailsCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSuccess(AddressInfoMapFragment activity, Request request, QuaterWithDetails result) {
            activity.location = new LatLng(result.getLat(), result.getLon());
            activity.map.a(CameraUpdateFactory.a(activity.location, 5.0f));
            activity.contentText.setText(activity.getString(R.string.address_info_map_message_4));
            activity.titleText.setVisibility(View.GONE);

            if (activity.locationType == AddressUtils.LocationType.QUARTER) {
                activity.sendRequest(activity.getModel().publishing.getBoundaries(activity.selectedQuarterId), new BoundariesCallback());
            }
        }
    }

    /**
     * Turns the reverse-geocoded device location into an address value and a breadcrumb text, then
     * requests the boundaries of the resulting quarter.
     */
    public static class ReverseGeocodeCallback extends BaseCallback<AddressInfoMapFragment, ReverseGeocodingResult> {

        public ReverseGeocodeCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSuccess(AddressInfoMapFragment activity, Request request, ReverseGeocodingResult result) {
            if (result == null) {
                // Without a result, the error dialog's button sends the user back to the previous
                // step. The save button stays disabled.
                DialogUtils.createErrorDialog(activity.getActivity(), activity.getString(R.string.current_location_retrieve_problem), (dialog, which) -> activity.stepController.goToPreviousStep()).show();
                return;
            }
            // Unlocks map clicks in USE_MY_LOCATION mode, as checked in a(LatLng).
            activity.reverseGeoCodingSucceeded = true;

            ArrayList<com.jalvera.api.entities.location.Location> locations = new ArrayList<>();
            // One location is added per type, in the order LocationType.getValues() returns them.
            // A type not handled by the switch adds nothing.
            for (AddressUtils.LocationType locationType : AddressUtils.LocationType.getValues()) {
                switch (locationType) {
                    case COUNTRY:
                        locations.add(new Country(String.valueOf(result.getCountryId()), result.getCountryName()));
                        break;
                    case CITY:
                        locations.add(new City(String.valueOf(result.getCityId()), result.getCityName()));
                        break;
                    case TOWN:
                        locations.add(new Town(String.valueOf(result.getTownId()), result.getTownName()));
                        break;
                    case DISTRICT:
                        locations.add(new District(String.valueOf(result.getDistrictId()), result.getDistrictName()));
                        break;
                    case QUARTER:
                        locations.add(new Quarter(String.valueOf(result.getQuarterId()), result.getQuarterName()));
                        break;
                    default:
                }
            }

            activity.addressElement = activity.model.getElement("address");
            if (PublishClassifiedModel.isAddressElement(activity.addressElement)) {
                // When "address" is not an address element, addressValue stays null, and the save
                // click then writes no address.
                activity.addressValue = activity.model.createAddressValue(activity.addressElement, locations, false);
            }

            activity.titleText.setText(activity.getString(R.string.address_info_map_message_3));
            // Gives text such as "CityA > TownB > DistrictC > QuarterD". The title switches to
            // message_3, while the boundaries callback later hides the title only outside
            // current-location mode.
            activity.contentText.setText(result.getCityName() + " > " + result.getTownName()
                    + " > " + result.getDistrictName() + " > " + result.getQuarterName());
            // The boundary lookup needs the quarter id as a string, so String.valueOf converts the
            // numeric id from the result.
            activity.sendRequest(activity.getModel().publishing.getBoundaries(String.valueOf(result.getQuarterId())), new BoundariesCallback());

        }
    }

    /**
     * Result of the corporate package check. Only when the message type is neither of the two
     * listed values does the save button become enabled.
     */
    static class ControlResultCallback extends BaseCallback<AddressInfoMapFragment, XClassifiedControlResult> {

        public ControlResultCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSuccess(AddressInfoMapFragment activity, Request request, XClassifiedControlResult result) {
            // On either of these message types the error dialog is shown and the save button keeps
            // its previous state.
            if (result.getPaidClassified().getMessageType().equals("LOCATION_MISMATCH") || result.getPaidClassified().getMessageType().equals("PACKET_CANCELLED")) {
                DialogHelper.showErrorDialog(activity, "errorCorporateUserLocationOutOfBoundry", activity.getString(R.string.error), "Aktif Paketiniz / paketleriniz dışında bir ilde ilan veremezsiniz.");
            } else {
                activity.saveAndContinueButton.setEnabled(true);
            }
        }

    }

    /**
     * Keeps the complex from the moment of the request, so the filter compares against that
     * complex's label even if the fragment's field changes later.
     */
    static class SameLabelCallback extends BaseCallback<AddressInfoMapFragment, ComplexSearchResult> {
        private ApartmentComplex complex;

        public SameLabelCallback(final ApartmentComplex complex) {
            this.complex = complex;
        }

        @Override
        public void onSuccess(AddressInfoMapFragment activity, Request request, ComplexSearchResult result) {
            activity.applySameLabelResult(complex, result);
        }
    }

    /**
     * A storage-permission result moves straight to the next step; every other permission type is
     * ignored.
     */
    @Override
    public void onPermissionResult(PermissionUtils.PermissionType permissionType) {
        switch (permissionType) {
            case READ_WRITE_EXTERNAL_STORAGE:
                stepController.goToNextStep();
                break;
            default:
                //do nothing
        }
    }

    public PublishClassifiedModel getModel() {
        return model;
    }

    /**
     * Derives the two frozen flags from the read-only state of the model elements, so it has to
     * run before map clicks or complex markers are handled.
     */
    public void setModel(PublishClassifiedModel model) {
        this.model = model;
        this.model.initialize(getActivity(), AddressInfoMapFragment.super.getModel());
        this.geolocationFrozen = PublishClassifiedModel.isReadOnly(model.getElement("address"));
        this.contactAddressFrozen = PublishClassifiedModel.isReadOnly(model.getElement("contactAddress"));
    }

    /**
     * Hiding the container makes the save click jump directly to a step and bypass the
     * storage-permission flow.
     */
    public void hideStepInfoContainer() {
        if (stepController.hasStep("step_info_index")) {
            stepInfoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The tab and locate clicks only change the view. Only the save button goes on to write values
     * and navigate.
     */
    @Override
    public void onClick(final View v) {
        // Without a StepController no click is handled, not even the tab switches.
        if (stepController == null) {
            return;
        }
        if (v == firstTab) {
            mapModeOn = true;
            selectTab(GoogleMap.MAP_TYPE_NORMAL);
            return;
        } else if (v == secondTab) {
            mapModeOn = false;
            selectTab(GoogleMap.MAP_TYPE_HYBRID);
            return;
        } else if (v == locateButton) {
            moveToCurrentLocation();
            return;
        } else if (v != saveAndContinueButton) {
            return;
        }

        // The reverse-geocoded address is written only here, so leaving the step without saving
        // keeps the old model value.
        if (addressElement != null) {
            model.setCurrentValue(addressElement, addressValue);
        }
        // The geolocation is always taken from location, meaning whatever point the last marker,
        // click, drag or complex selection left there.
        Section.Element geoLocationElement = model.getElement("geoLocation");
        if (PublishClassifiedModel.isGeoLocationElement(geoLocationElement)) {
            LatLng geoPoint = location;
            ElementValue geoLocationValue = model.createGeolocationValue(geoLocationElement, geoPoint.a, geoPoint.b, false);
            model.setCurrentValue(geoLocationElement, geoLocationValue);
        }

        // A hidden info container navigates at once: to "step_x_classified" when the new payment
        // method is available, else to "step_info_index". Otherwise a first save without storage
        // permission shows the info dialog. Later saves show it again only when a rationale
        // applies to both permissions, and all other cases request the permissions directly.
        if (stepInfoContainer.getVisibility() == View.GONE) {
            if (model.isNewPaymentMethodAvailable()) {
                stepController.goToStep("step_x_classified");
            } else {
                stepController.goToStep("step_info_index");
            }
        } else if (shouldAskAddressPermission() && !hasStoragePermissions()) {
            // The preference is reset before the dialog, so this first-time branch runs at most
            // once per install.
            clearAddressPermission();
            showPermissionInfoDialog();
        } else if (!hasStoragePermissions() && PermissionUtils.shouldShowRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionUtils.shouldShowRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionInfoDialog();
        } else {
            // Any result arrives in onPermissionResult, which advances the step only for the
            // storage permission type.
            PermissionUtils.requestStoragePermissions(getActivity(), this);
        }
    }

    /**
     * Does nothing when the activity has no current location. It uses zoom value 15, where the
     * other camera moves use 5.0f.
     */
    private void moveToCurrentLocation() {
        Location location = ((PublishClassifiedActivity) getActivity()).getCurrentLocation();
        if (location != null) {
            CameraUpdate currentLocation = CameraUpdateFactory.a(new LatLng(location.getLatitude(), location.getLongitude()), 15);
            map.b(currentLocation);
        }
    }

    /**
     * Confirming the info dialog, matched by the same string it was built with, leads to the real
     * permission request.
     */
    @Override
    public void onDialogConfirmed(String fragmentTag, ArrayList<String> itemIds, String identifier) {
        switch (identifier) {
            case "dialogTagPermissionInfo":
                PermissionUtils.requestStoragePermissions(getActivity(), this);
                break;
            default:
                break;
        }
    }

    /**
     * Writing false makes shouldAskAddressPermission return false from then on, since only a
     * missing key yields the default true.
     */
    private void clearAddressPermission() {
        SharedPreferences settings = getActivity().getApplicationContext().getSharedPreferences("permission", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("address_info_permission", false);
        editor.apply();
    }

    /**
     * Restores the fields written by onSaveInstanceState under the same keys. A non-null
     * cameraPosition later tells initMap to rebuild instead of refetching.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            model = savedInstanceState.getParcelable("publichClassifiedModel");
            if (model != null) {
                // A restored model must be initialized again, just as in setModel, before it is
                // used.
                model.initialize(getActivity(), AddressInfoMapFragment.super.getModel());
            }
            cameraPosition = savedInstanceState.getParcelable("mapCameraPosition");
            location = savedInstanceState.getParcelable("location");
            markerOptions = savedInstanceState.getParcelable("markerOptions");
            polygonOptions = savedInstanceState.getParcelable("polygonOptions");
            boundaries = savedInstanceState.getParcelable("getBoundariesResult");
            currentLocationToBeUsed = savedInstanceState.getBoolean("currentLocationToBeUsed");
            mapModeOn = savedInstanceState.getBoolean("mapModeOn");
            locationType = (AddressUtils.LocationType) savedInstanceState.getSerializable("selectedLocationType");
            selectedQuarterId = savedInstanceState.getString("selectedQuarterId");
            reverseGeoCodingSucceeded = savedInstanceState.getBoolean("reverseGeoCodingSucceeded");
            geolocationFrozen = savedInstanceState.getBoolean("GEOLOCATION_FROZEN_KEY");
            contactAddressFrozen = savedInstanceState.getBoolean("CONTACT_ADDRESS_FROZEN_KEY");
            singleComplex = savedInstanceState.getBoolean("SINGLE_COMPLEX_KEY");
            complexFound = savedInstanceState.getBoolean("COMPLEX_FOUND_KEY");
        }
    }

    /**
     * Defaults to true, so the first save with missing permissions takes the one-time info-dialog
     * branch.
     */
    private boolean shouldAskAddressPermission() {
        SharedPreferences settings = getActivity().getApplicationContext().getSharedPreferences("permission", Context.MODE_PRIVATE);
        return settings.getBoolean("address_info_permission", true);
    }

    /**
     * Builds the view and the child map fragment. The save button stays disabled until
     * fetchCityInfo or ControlResultCallback enables it, unless a restored state says otherwise.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_address_map, container, false);
        titleText = (TextView) view.findViewById(R.id.add_info_text_title);
        contentText = (TextView) view.findViewById(R.id.add_info_text_content);
        firstTab = (TextView) view.findViewById(R.id.first_tab);
        secondTab = (TextView) view.findViewById(R.id.second_tab);
        locateButton = view.findViewById(R.id.locate_button);
        locateButton.setOnClickListener(this);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        stepInfoContainer = (FrameLayout) view.findViewById(R.id.step_info_container);
        saveAndContinueButton = (Button) view.findViewById(R.id.button_save_and_continue);
        saveAndContinueButton.setOnClickListener(this);
        saveAndContinueButton.setEnabled(false);

        if (savedInstanceState != null) {
            // Button state and texts are restored here rather than in onCreate, because the views
            // exist only after inflation.
            saveAndContinueButton.setEnabled(savedInstanceState.getBoolean("saveAndContinueEnabled"));
            titleText.setText(savedInstanceState.getString("addressTitle"));
            titleText.setVisibility(savedInstanceState.getBoolean("addressTitleVisibility") ? View.VISIBLE : View.GONE);
            contentText.setText(savedInstanceState.getString("addressContent"));
        }

        progressText = (TextView) view.findViewById(R.id.progress_text);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        GoogleMapOptions opts = new GoogleMapOptions().b(true);
        // A restored camera position is handed into the map options, so the map reopens where it
        // was.
        if (cameraPosition != null) {
            opts.a(cameraPosition);
        }
        mapFragment = SupportMapFragment.a(opts);
        getChildFragmentManager().beginTransaction().replace(R.id.map, mapFragment).commit();
        mapFragment.a(this);
        // These must be set before any marker icon is created, because the icon getters cache the
        // first scaled bitmap.
        markerWidth = DimensionUtils.dpToPx(getContext(), 35);
        markerHeight = DimensionUtils.dpToPx(getContext(), 45);

        return view;
    }

    /**
     * Location updates of the hosting activity are stopped each time the fragment stops.
     */
    @Override
    public void onStop() {
        ((PublishClassifiedActivity) getActivity()).stopLocationUpdates();
        super.onStop();
    }

    public void setSelectionMode(final String selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * Handles a tapped point through the guards below. An accepted point replaces the single
     * location marker with a blue pin and re-runs fetchCityInfo.
     */
    @Override
    public void a(final LatLng latLng) {
        // Before reverse geocoding succeeds in USE_MY_LOCATION mode, the tap is dropped without
        // any message.
        if (selectionMode.equals("USE_MY_LOCATION") && !reverseGeoCodingSucceeded) return;

        if (geolocationFrozen) {
            Toast.makeText(getActivity(), R.string.geolocation_selection_not_possible, Toast.LENGTH_SHORT).show();
            return;
        }
        if (complexFound) {
            Toast.makeText(getActivity(), singleComplex ? R.string.single_complex_location_not_changed : R.string.multiple_complexes_location_not_changed, Toast.LENGTH_SHORT).show();
            return;
        }

        // With a polygon, taps outside it are ignored silently. Without one, for example before
        // boundaries load or after an empty result, any point is accepted.
        if (polygonOptions != null) {
            if (GeoUtils.isInsidePolygon(polygonOptions, latLng.a, latLng.b)) {
                if (locationMarker != null) {
                    locationMarker.a();
                }
                location = latLng;
                markerOptions = new MarkerOptions().a(location).a(true).a(BitmapDescriptorFactory.a(getSelectedMarkerIcon()));
                locationMarker = map.a(markerOptions);
                fetchCityInfo();
            }
        } else {
            // Same steps as the inside-polygon case, only without the boundary test.
            if (locationMarker != null) {
                locationMarker.a();
            }
            location = latLng;
            markerOptions = new MarkerOptions().a(location).a(true).a(BitmapDescriptorFactory.a(getSelectedMarkerIcon()));
            locationMarker = map.a(markerOptions);
            fetchCityInfo();
        }
    }

    @Override
    public void e(Marker marker) {
    }

    /**
     * A marker released outside the polygon is set back to a copy of location, which is unchanged.
     * Inside, location takes the marker's value and the single marker is rebuilt with a null icon.
     */
    @Override
    public void g(Marker marker) {
        if (!GeoUtils.isInsidePolygon(polygonOptions, marker)) {
            marker.a(new LatLng(location.a, location.b));
        } else {
            location = marker.c();
            markerOptions = new MarkerOptions().a(location).a(true).a((BitmapDescriptor) null);
            if (locationMarker != null) {
                locationMarker.a();
            }
            locationMarker = map.a(markerOptions);
        }
    }

    @Override
    public void f(Marker marker) {
    }

    /**
     * The controller is attached before super.onResume and detached in onSaveInstanceState, so
     * step events reach this fragment only while it is resumed.
     */
    @Override
    public void onResume() {
        if (stepController != null) {
            stepController.attach(this);
        }
        super.onResume();
    }

    /**
     * Every field that initMap or onCreateView reads after a restore is written here under the
     * keys onCreate and onCreateView expect.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (stepController != null) {
            stepController.detach(this);
        }
        super.onSaveInstanceState(outState);
        outState.putParcelable("publichClassifiedModel", model);
        outState.putParcelable("getBoundariesResult", boundaries);
        outState.putParcelable("polygonOptions", polygonOptions);
        outState.putParcelable("location", location);
        outState.putParcelable("markerOptions", markerOptions);
        // Falls back to the restored position while the map is not ready; the saved camera
        // position tells initMap to rebuild from the saved state instead of refetching.
        outState.putParcelable("mapCameraPosition", map != null ? map.a() : cameraPosition);
        outState.putBoolean("currentLocationToBeUsed", currentLocationToBeUsed);
        outState.putBoolean("mapModeOn", mapModeOn);
        outState.putBoolean("saveAndContinueEnabled", saveAndContinueButton.isEnabled());
        outState.putSerializable("selectedLocationType", locationType);
        outState.putString("selectedQuarterId", selectedQuarterId);
        outState.putString("addressTitle", titleText.getText().toString());
        outState.putBoolean("addressTitleVisibility", titleText.getVisibility() == View.VISIBLE);
        outState.putString("addressContent", contentText.getText().toString());
        outState.putBoolean("reverseGeoCodingSucceeded", reverseGeoCodingSucceeded);
        outState.putBoolean("GEOLOCATION_FROZEN_KEY", geolocationFrozen);
        outState.putBoolean("CONTACT_ADDRESS_FROZEN_KEY", contactAddressFrozen);
        outState.putBoolean("SINGLE_COMPLEX_KEY", singleComplex);
        outState.putBoolean("COMPLEX_FOUND_KEY", complexFound);

        // The dialog is dismissed before the state is kept. A later save click builds a new one.
        if (permissionDialog != null)
            permissionDialog.dismiss();
    }

    /**
     * True selects the reverse-geocoding path in initMap and keeps BoundariesCallback from moving
     * the camera to the centroid.
     */
    public void setCurrentLocationToBeUsed(boolean reverseGeocoding) {
        this.currentLocationToBeUsed = reverseGeocoding;
    }

    /**
     * For example, with current 3 and total 10 the text reads the string followed by " (3 / 10)".
     */
    public void updateProgress(@StringRes final int progressString, final int current, final int total) {
        // The maximum is set first, so a progress above the old maximum is not clamped.
        progressBar.setMax(total);
        progressBar.setProgress(current);
        progressText.setText(getString(progressString) + " (" + current + " / " + total + ")");
    }

    @Override
    public void setStepController(StepController stepController) {
        this.stepController = stepController;
    }

    public void setLocationType(AddressUtils.LocationType locationType) {
        this.locationType = locationType;
    }

    public void setSelectedQuarterId(String id) {
        this.selectedQuarterId = id;
    }

    /**
     * Only QUARTER fetches boundaries at once. Other types first fetch coordinates through
     * QuarterDetailsCallback, which calls boundaries only for QUARTER.
     */
    void fetchBoundaries() {
        if (locationType == AddressUtils.LocationType.QUARTER) {
            sendRequest(AddressInfoMapFragment.super.getModel().publishing.getBoundaries(selectedQuarterId), new BoundariesCallback());
        } else {
            sendRequest(AddressInfoMapFragment.super.getModel().publishing.getLocationLatLon(selectedQuarterId, locationType), new QuarterDetailsCallback());
        }
    }

    /**
     * Stores the received map and builds its content at once, so every setter that initMap reads
     * must already have run.
     */
    @Override
    public void a(GoogleMap map) {
        this.map = map;
        initMap();
    }

    public void setApartmentComplex(@Nullable ApartmentComplex apartmentComplex) {
        this.apartmentComplex = apartmentComplex;
    }

    /**
     * Applies the map type, then either starts the request chain when no camera was saved, or
     * redraws the saved polygon and marker. In both cases it finally registers this fragment for
     * marker drags and map clicks.
     */
    private void initMap() {
        map.a(true);
        if (mapModeOn) {
            selectTab(GoogleMap.MAP_TYPE_NORMAL);
        } else {
            selectTab(GoogleMap.MAP_TYPE_HYBRID);
        }
        // No saved camera means a fresh start. Either the device location is reverse-geocoded or
        // the selected area is loaded.
        if (cameraPosition == null) {
            if (currentLocationToBeUsed) {
                fetchCurrentLocationAddress();
            } else {
                fetchBoundaries();
            }
        } else {
            // After a restore nothing is refetched. Only the saved polygon and marker options are
            // handed to the map again.
            if (polygonOptions != null) {
                PolygonOptions tempPoly = polygonOptions;
                map.a(tempPoly);
            }
            if (currentLocationToBeUsed) {
                if (location != null && markerOptions != null) {
                    locationMarker = map.a(markerOptions);
                } else {
                    // With no saved marker in current-location mode, the marker is rebuilt from
                    // the activity's current location with a null icon.
                    location = new LatLng(((PublishClassifiedActivity) getActivity()).getCurrentLocation().getLatitude(),
                            ((PublishClassifiedActivity) getActivity()).getCurrentLocation().getLongitude());
                    markerOptions = new MarkerOptions().a(location).a((BitmapDescriptor) null);
                    locationMarker = map.a(markerOptions);
                }
            } else {
                if (location != null && markerOptions != null) {
                    locationMarker = map.a(markerOptions);
                }
            }
        }

        map.a((GoogleMap.OnMarkerDragListener) this);
        map.a((GoogleMap.OnMapClickListener) this);

        if (mapFragment.getView().findViewById(Integer.parseInt("1")).getParent() != null) {
            ImageView googleMapLogo = (ImageView) ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent())
                    .findViewById(Integer.parseInt("2"));
            if (googleMapLogo != null) {
                googleMapLogo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the map type and gives the matching tab the blue background and white text.
     * MAP_TYPE_NORMAL highlights the first tab; any other type highlights the second.
     */
    private void selectTab(int mapType) {
        map.a(mapType);
        if (mapType == GoogleMap.MAP_TYPE_NORMAL) {
            firstTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.blue_rounded_rectangle));
            firstTab.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            secondTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_rounded_rectangle));
            secondTab.setTextColor(ContextCompat.getColor(getContext(), R.color.jalvera_light_blue));
        } else {
            secondTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.blue_rounded_rectangle));
            secondTab.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            firstTab.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.white_rounded_rectangle));
            firstTab.setTextColor(ContextCompat.getColor(getContext(), R.color.jalvera_light_blue));
        }
    }

    /**
     * Takes the activity's current location when there is one. Otherwise it keeps whatever
     * location already held, so a restored point can still be geocoded.
     */
    private void fetchCurrentLocationAddress() {
        if (((PublishClassifiedActivity) getActivity()).getCurrentLocation() != null) {
            location = new LatLng(((PublishClassifiedActivity) getActivity()).getCurrentLocation().getLatitude(),
                    ((PublishClassifiedActivity) getActivity()).getCurrentLocation().getLongitude());
        }

        // Without any location only a toast is shown. No request is sent, and the save button
        // stays disabled.
        if (location != null) {
            markerOptions = new MarkerOptions().a(location).a(BitmapDescriptorFactory.a(getSelectedMarkerIcon()));
            locationMarker = map.a(markerOptions);
            map.a(CameraUpdateFactory.a(location, 5.0f));
            // The coordinates go into the reverse geocode request as strings, taken from the two
            // LatLng fields in the constructor's order.
            sendRequest(AddressInfoMapFragment.super.getModel().publishing.reverseGeocode(String.valueOf(location.a), String.valueOf(location.b)), new ReverseGeocodeCallback());
        } else {
            Toast.makeText(getActivity(), getString(R.string.add_address_not_found),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Non-corporate users get the save button enabled at once. Corporate users get it only through
     * ControlResultCallback, and not at all when "address" is not an address element.
     */
    private void fetchCityInfo() {
        if (((PublishClassifiedActivity) getActivity()).isCorporateUser()) {
            // the last category id and the boundary city id are checked against the user's packages
            JsonArray categoryValues = model.getElement("category").getDefaultValue().getAsJsonArray();
            final Section.Element addressElement = model.getElement("address");
            if (PublishClassifiedModel.isAddressElement(addressElement)) {
                // Takes the id of the last entry in the category default value; until boundaries
                // have loaded, the check is skipped.
                if (boundaries == null) {
                    return;
                }
                sendRequest(AddressInfoMapFragment.super.getModel().publishing.getXClassifiedControl(categoryValues.a(categoryValues.a() - 1).n().b("id").c(),
                        String.valueOf(boundaries.getCityId()), model.isSecureTrade()),
                        new ControlResultCallback());
            }
        } else {
            saveAndContinueButton.setEnabled(true);
        }
    }

    /**
     * Both the read and the write permission must be granted; one alone returns false.
     */
    private boolean hasStoragePermissions() {
        int res = getActivity()
                .checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        int res1 = getActivity()
                .checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return res == PackageManager.PERMISSION_GRANTED && res1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Built with the same string that onDialogConfirmed switches on. The fragment itself receives
     * the confirm event.
     */
    private void showPermissionInfoDialog() {
        permissionDialog = new JalveraDialogFragment.Builder("dialogTagPermissionInfo", JalveraDialogFragment.DialogIcon.INFO,
                getString(R.string.media_permission_info), JalveraDialogFragment.DialogButtonColor.BLUE, false)
                .setTitle(getString(R.string.media_permission_popup_text), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setMessage(getString(R.string.media_permission_denied))
                .build();
        permissionDialog.setListener(this);
        permissionDialog.show(getActivityFragmentManager(), "mediaPermissionInfoDialog");
    }

    /**
     * An id of -1 marks an advert without a real complex, and complexFound stays false. Any other
     * complex locks map clicks, and its same-label list is loaded only when it is still missing.
     */
    private void checkApartmentComplex() {
        if (apartmentComplex != null && apartmentComplex.getId() != -1) {
            complexFound = true;
            if (StringUtils.isNullOrEmpty(apartmentComplex.getSameLabelList())) {
                loadSameLabelComplexes(apartmentComplex, selectedQuarterId);
            } else {
                handleSameLabelComplexes(apartmentComplex);
            }
        } else {
            complexFound = false;
        }
    }

    /**
     * Exactly one same-label complex is shown as a selected pin. An empty, null or larger list
     * takes the multi-marker path, so singleComplex is false there.
     */
    private void handleSameLabelComplexes(@NonNull ApartmentComplex advertComplex) {
        List<ApartmentComplex.ApartmentComplexReference> complexes = advertComplex.getSameLabelList();
        if (StringUtils.isEmpty(complexes) || complexes.size() != 1) {
            singleComplex = false;
            showComplexMarkers(complexes);
        } else {
            showSingleComplex(complexes.get(0).fromReference());
            singleComplex = true;
        }
    }

    /**
     * The result comes back through SameLabelCallback into applySameLabelResult for the same
     * complex.
     */
    private void loadSameLabelComplexes(ApartmentComplex complex, String quarterId) {
        sendRequest(AddressInfoMapFragment.super.getModel().publishing.getApartmentComplexes(quarterId), new SameLabelCallback(complex));
    }

    /**
     * Places the blue pin on the complex and animates to the polygon bounds with padding 1. It
     * relies on polygonOptions being set, as BoundariesCallback does first.
     */
    private void showSingleComplex(@NonNull final ApartmentComplex complex) {
        contentText.setText(R.string.address_info_map_message_single_complex);
        location = new LatLng(complex.getLat(), complex.getLng());

        addMarker(location, BitmapDescriptorFactory.a(getSelectedMarkerIcon()), false);

        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (LatLng polyLatLng : polygonOptions.a()) {
            bounds.a(polyLatLng);
        }
        animateToBounds(bounds.a(), 1);

        fetchCityInfo();
    }

    /**
     * Draws a gray pin per complex and animates to fit them all with padding 100. It may preselect
     * the advert's own complex and, unless the contact address is frozen, lets the user choose a
     * pin.
     */
    private void showComplexMarkers(@NonNull final List<ApartmentComplex.ApartmentComplexReference> complexes) {
        contentText.setText(R.string.address_info_map_message_multiple_complexes);

        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        // Markers are added in the same order as complexes, so index i in both lists refers to the
        // same complex.
        final List<Marker> markers = new ArrayList<>();
        for (ApartmentComplex.ApartmentComplexReference complex : complexes) {
            markers.add(addMarker(new LatLng(complex.lat, complex.lon), BitmapDescriptorFactory.a(getUnselectedMarkerIcon()), false));
            bounds.a(new LatLng(complex.lat, complex.lon));
        }
        animateToBounds(bounds.a(), 100);

        // Preselection happens only when the advert's complex has an id but no coordinates. A
        // complex with both coordinates gets no pin selected.
        if (apartmentComplex != null && apartmentComplex.getId() != null && (apartmentComplex.getLat() == null || apartmentComplex.getLng() == null)) {
            for (int i = 0; i < complexes.size(); i++) {
                final ApartmentComplex.ApartmentComplexReference result = complexes.get(i);
                if (apartmentComplex.getId().equals(result.id)) {
                    final Marker marker = markers.get(i);
                    onComplexMarkerSelected(markers, marker);
                }
            }
        }

        // With a frozen contact address no pin handler is registered, so the pins stay as shown.
        if (contactAddressFrozen) return;

        map.a(marker -> {
            onComplexMarkerSelected(markers, marker);
            return true;
        });
    }

    /**
     * Turns every other marker gray, makes the chosen one blue, and stores its position as
     * location before re-running the city check.
     */
    private void onComplexMarkerSelected(List<Marker> markers, Marker marker) {
        final String markerId = marker.b();
        resetMarkerIcons(markers, markerId);
        marker.a(BitmapDescriptorFactory.a(getSelectedMarkerIcon()));

        location = marker.c();
        fetchCityInfo();
    }

    /**
     * Markers are matched by their b() value. The chosen marker is skipped, and its icon is set by
     * the caller.
     */
    private void resetMarkerIcons(final List<Marker> markers, final String markerId) {
        for (Marker m : markers) {
            if (m.b().equals(markerId)) continue;
            m.a(BitmapDescriptorFactory.a(getUnselectedMarkerIcon()));
        }
    }

    /**
     * Decoded and scaled once, then cached. Both getters depend on markerWidth and markerHeight
     * set in onCreateView.
     */
    private Bitmap getUnselectedMarkerIcon() {
        if (unselectedMarkerIcon == null) {
            unselectedMarkerIcon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_pin_gray), markerWidth, markerHeight, false);
        }
        return unselectedMarkerIcon;
    }

    private Bitmap getSelectedMarkerIcon() {
        if (selectedMarkerIcon == null) {
            selectedMarkerIcon = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_pin_blue), markerWidth, markerHeight, false);
        }
        return selectedMarkerIcon;
    }

    /**
     * Every shown caller passes false for flat. The returned Marker is what the complex selection
     * code keeps and compares.
     */
    private Marker addMarker(LatLng target, BitmapDescriptor icon, boolean flat) {
        final MarkerOptions opts = new MarkerOptions()
                .a(target)
                .a(flat)
                .a(icon);
        return map.a(opts);
    }

    /**
     * Keeps only complexes whose label equals the advert's; TextUtils.equals also treats two null
     * labels as equal. The list is stored on the complex, so a later checkApartmentComplex skips
     * the request. A null or empty result leaves the map without complex markers.
     */
    private void applySameLabelResult(ApartmentComplex complex, ComplexSearchResult result) {
        if (result == null || StringUtils.isEmpty(result.getComplexes())) return;
        final ArrayList<ApartmentComplex.ApartmentComplexReference> sameLabels = new ArrayList<>();
        for (ApartmentComplex related : result.getComplexes()) {
            if (TextUtils.equals(related.getLabel(), complex.getLabel())) {
                sameLabels.add(related.toReference());
            }
        }
        complex.setSameLabelList(sameLabels);
        handleSameLabelComplexes(complex);
    }

    /**
     * Padding is 1 for a single area or complex and 100 for several complex pins. The duration is
     * fixed at 2000 with no completion callback.
     */
    private void animateToBounds(LatLngBounds bounds, int padding) {
        map.a(CameraUpdateFactory.a(bounds, padding), 2000, null);
    }
}
