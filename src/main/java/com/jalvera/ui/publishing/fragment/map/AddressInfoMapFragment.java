/*
 * Runs the map step of ad publishing, where the user places the listing's location and saves it
 * into the shared PublishClassifiedModel. onCreate gets the map manager and restores saved state,
 * and onCreateView installs the map as a child fragment and requests it asynchronously. Map setup
 * runs once, only after both onMapReady and setLocationReady have happened. It then either
 * reverse-geocodes the device location or looks up the chosen location, and the static callbacks
 * chain into BoundaryGeoCallBack, which draws the boundary and places the pin or apartment-complex
 * markers. Each selection runs checkXClassifiedControl, which enables saving, and
 * saveLocationAndContinue writes the address and coordinates and moves the publishing manager on.
 */
package com.jalvera.ui.publishing.fragment.map;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalvera.R;
import com.jalvera.api.AddressUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.device.ResourceUtilities;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.arch.util.ui.MapUtils;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.databinding.PublishingFragmentAddressInfoMapBinding;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.location.city.entity.City;
import com.jalvera.model.location.country.entity.Country;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.quarter.QuaterWithDetails;
import com.jalvera.model.location.town.Town;
import com.jalvera.model.publishing.entity.ApartmentComplex;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.ApartmentComplexResponse;
import com.jalvera.model.publishing.response.GetBoundariesResult;
import com.jalvera.model.publishing.response.ReverseGeocodingResult;
import com.jalvera.model.publishing.response.XClassifiedControlResult;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.fragment.address.AddressInfoDialog;
import com.jalvera.ui.publishing.fragment.address.AddressInfoDialogType;
import com.jalvera.ui.publishing.fragment.map.data.JalveraCircle;
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng;
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker;
import com.jalvera.ui.publishing.fragment.map.data.JalveraMarkerOptions;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapClickListener;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMapReadyCallback;
import com.jalvera.ui.publishing.fragment.map.listener.JalveraOnMarkerDragListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class AddressInfoMapFragment
        extends Hilt_AddressInfoMapFragment<AddressInfoMapFragment>
        implements PublishingManager.FragmentCallback, View.OnClickListener, JalveraOnMarkerDragListener, JalveraOnMapClickListener, PermissionUtils.PermissionGrantedListener, JalveraOnMapReadyCallback {

    /**
     * Bundle keys for the two read-only flags and the single-complex flag; onSaveInstanceState
     * writes them and onCreate reads them back, so both sides must use the same constants.
     */
    private static final String CONTACT_ADDRESS_FROZEN_KEY = "CONTACT_ADDRESS_FROZEN_KEY";
    private static final String GEOLOCATION_FROZEN_KEY = "GEOLOCATION_FROZEN_KEY";
    private static final String SINGLE_COMPLEX_KEY = "SINGLE_COMPLEX_KEY";

    /**
     * Holds the element values being published; it is saved under the key
     * "publichClassifiedModel", and onCreate must read that exact spelling back.
     */
    public PublishClassifiedModel publishClassifiedModel;
    /**
     * Set by BoundaryGeoCallBack from the first non-empty boundaries response;
     * checkXClassifiedControl reads its city id and does nothing for individual users while this
     * is null.
     */
    public GetBoundariesResult boundariesResult;
    /**
     * QUARTER makes fetchSelectedLocation ask for boundaries directly, and any other type makes it
     * ask for a latitude and longitude first.
     */
    public AddressUtils.LocationType selectedLocationType;
    /**
     * Becomes true once ReverseGeoCallBack gets a non-null result; in "USE_MY_LOCATION" mode,
     * onMapClick ignores taps until then.
     */
    public boolean reverseGeoCodingSucceeded;
    public ApartmentComplex apartmentComplex;
    /**
     * True only when applyApartmentComplex found a complex with an id other than -1; while set,
     * map taps only show a toast instead of moving the pin.
     */
    public boolean apartmentComplexSelected;
    public PublishingManager publishingManager;
    public FrameLayout container;
    public TextView label;
    public ProgressBar progressBar;
    public Button saveButton;
    /**
     * The id passed to the boundaries, latitude/longitude and apartment-complex requests, whatever
     * selectedLocationType is.
     */
    public String selectedQuarterId;
    public PublishingFragmentAddressInfoMapBinding binding;
    /**
     * Chooses between reverse-geocoding the device location and fetching the selected location
     * when the map is first set up, and changes how boundary results are applied.
     */
    public boolean currentLocationToBeUsed = false;
    /**
     * Taken from the "address" element's read-only state; together with timeLimitText it blocks
     * map taps with a toast.
     */
    public boolean geoLocationReadOnly;
    /**
     * When true, showApartmentComplexMarkers registers no camera-change listener, and
     * BoundaryGeoCallBack reuses the saved geolocation even for a complex.
     */
    public boolean contactAddressReadOnly;
    /**
     * One of the four conditions in shouldShowRealEstatePin; the others are an individual user, a
     * non-null complex and a complex that is not an apartment complex.
     */
    public boolean realEstatePinAllowed;
    /**
     * Filled only when the address element's meta has "timeLimitInDays"; while null, read-only
     * mode does not block map taps.
     */
    public String timeLimitText = null;
    /**
     * True when the same-label list had exactly one entry; onMapClick uses it to pick which toast
     * string to show.
     */
    public boolean singleComplex;
    /**
     * Selected and unselected marker icons, built lazily from markerWidth and markerHeight, so
     * those sizes must be set in onCreateView before the first icon is requested;
     * Bitmap.createScaledBitmap rejects a zero width or height.
     */
    public Bitmap selectedBitmap;
    public Bitmap unselectedBitmap;
    public int markerWidth;
    public int markerHeight;
    public JalveraMapManager mapManager;
    /**
     * Setup gate: setupMapIfReady acts only when mapReady and locationReady are both true, and
     * mapInitialized stops onMapReady from running setup a second time.
     */
    public boolean mapReady = false;
    public boolean locationReady = false;
    public boolean mapInitialized = false;
    /**
     * Passed as the radius to addCircle; MapUtils.zoomLevel derives the camera zoom from the
     * resulting circle.
     */
    public double circleRadius = 300.0;
    /**
     * The single circle drawn in real-estate-pin mode; updateCircle removes the old one before
     * adding a new one, so at most one is on the map.
     */
    public JalveraCircle selectionCircle;
    /**
     * Filled by ReverseGeoCallBack; saveLocationAndContinue writes addressValue into the model
     * only when addressElement is non-null, meaning only after a successful reverse geocode.
     */
    public ElementValue addressValue;
    public Section.Element addressElement;
    /**
     * True selects map type 1 and false selects map type 4; it is saved and restored, and
     * setupMapIfReady applies it.
     */
    public boolean mapModeOn = true;
    /**
     * Kept so onSaveInstanceState can dismiss the permission info dialog before state is saved.
     */
    public JalveraDialogFragment permissionInfoDialog;
    /**
     * onMapClick calls equals on this value, so setLocationMode must run before the first map tap.
     */
    public String locationMode;
    /**
     * Map type values; onClick and setupMapIfReady pass the same numbers as literals, so changing
     * them here alone changes nothing.
     */
    public final int mapTypeNormal = 1;
    public final int mapTypeHybrid = 4;

    public void setApartmentComplex(ApartmentComplex apartmentComplex) {
        this.apartmentComplex = apartmentComplex;
    }

    public void setRealEstatePinAllowed(boolean realEstatePinAllowed) {
        this.realEstatePinAllowed = realEstatePinAllowed;
    }

    public void setCurrentLocationToBeUsed(boolean currentLocationToBeUsed) {
        this.currentLocationToBeUsed = currentLocationToBeUsed;
    }

    public void setLocationReady(boolean locationReady) {
        this.locationReady = locationReady;
    }

    /**
     * Shows the step count next to the label text; for example, progress 2 with max 5 shows the
     * string followed by " (2 / 5)".
     */
    public void updateProgress(int text, int progress, int max) {
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        label.setText(getString(text) + " (" + progress + " / " + max + ")");
    }

    /**
     * Initializes the model for this activity and derives the read-only flags and the time limit
     * from the "address" and "contactAddress" elements.
     */
    public void setPublishClassifiedModel(PublishClassifiedModel publishClassifiedModel) {
        this.publishClassifiedModel = publishClassifiedModel;
        publishClassifiedModel.initialize(getActivity(), getModel());
        Section.Element element = publishClassifiedModel.getElement("address");
        geoLocationReadOnly = PublishClassifiedModel.isReadOnly(element);
        if (element != null && element.getElementMeta() != null && element.getElementMeta().getAsJsonObject() != null) {
            // The "timeLimitInDays" value is read only when the address element has an object
            // meta; without the key no time limit is shown.
            JsonElement timeLimit = element.getElementMeta().getAsJsonObject().get("timeLimitInDays");
            timeLimitText = timeLimit != null ? timeLimit.getAsString() : null;
        }
        contactAddressReadOnly = PublishClassifiedModel.isReadOnly(publishClassifiedModel.getElement("contactAddress"));
    }

    @Override 
    public void onClick(View view) {
        // Clicks do nothing until onStepManagerSet has supplied the publishing manager, because
        // several actions below use it.
        if (publishingManager == null) {
            return;
        }
        // Each id maps to one action; the two map-type buttons switch the map and record the
        // choice in mapModeOn so it survives recreation.
        if (view.getId() == R.id.Mw) {
            mapModeOn = true;
            updateMapTypeButtons(1);
        } else if (view.getId() == R.id.Nw) {
            mapModeOn = false;
            updateMapTypeButtons(4);
        } else if (view.getId() == R.id.I10) {
            moveToCurrentLocation();
        } else if (view.getId() == R.id.uH) {
            saveLocationAndContinue();
        } else if (view.getId() == R.id.N5) {
            // These two ids force the real-estate-pin switch off or on, and
            // setRealEstatePinChecked then redraws the selection in the new mode.
            setRealEstatePinChecked(false);
        } else if (view.getId() == R.id.E5) {
            setRealEstatePinChecked(true);
        } else if (view.getId() == R.id.JI) {
            AddressInfoDialog.newInstance().show(getChildFragmentManager(), "AddressInfoDialog");
        }
    }

    @Override 
    public void onMarkerDragEnd(JalveraMapMarker jalveraMapMarker) {
        // A marker that is not one of the manager's markers snaps back to the current center;
        // otherwise its drop point becomes the new center and the snapshot is taken again.
        if (!MapUtils.containsMarker(mapManager.getMarkers(), jalveraMapMarker)) {
            jalveraMapMarker.setPosition(mapManager.getCenter());
        } else {
            mapManager.setCenter(jalveraMapMarker.getPosition());
            mapManager.takeSnapshot(true, null);
            mapManager.onDestroy();
            mapManager.onResume();
        }
    }

    @Override
    public void onMarkerDragStart(JalveraMapMarker jalveraMapMarker) {
    }

    @Override 
    public void onMarkerDrag(JalveraMapMarker jalveraMapMarker) {
    }

    @Override
    public void onMapClick(JalveraLatLng latLng) {
        // The guards run in order: no tap before the reverse geocode in my-location mode, then the
        // read-only time-limit toast, then the apartment-complex toast. Only after these is the
        // tap considered as a new position.
        if (locationMode.equals("USE_MY_LOCATION") && !reverseGeoCodingSucceeded) {
            return;
        }
        if (geoLocationReadOnly && timeLimitText != null) {
            Toast.makeText(getActivity(), getString(R.string.fi, timeLimitText), Toast.LENGTH_SHORT).show();
            return;
        }
        if (apartmentComplexSelected) {
            Toast.makeText(getActivity(), singleComplex ? R.string.Vk : R.string.Uk, Toast.LENGTH_SHORT).show();
            return;
        }
        // Once the map is loaded, a tap is accepted only inside the boundary drawn from the
        // markers; before it loads, any tap is accepted.
        if (mapManager.isMapLoaded()) {
            if (MapUtils.containsPoint(mapManager.getMarkers(), latLng.getLatitude(), latLng.getLongitude())) {
                onLocationSelected(latLng);
            }
        } else {
            onLocationSelected(latLng);
        }
    }

    /**
     * Clears the map objects and any selection circle, then reselects the current center so
     * onLocationSelected draws either a circle or a pin for the new switch state.
     */
    public final void setRealEstatePinChecked(boolean checked) {
        binding.realEstatePinSwitch.setChecked(checked);
        mapManager.onDestroy();
        JalveraCircle jalveraCircle = selectionCircle;
        if (jalveraCircle != null ){
            jalveraCircle.remove();
        }
        onLocationSelected(mapManager.getCenter());
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Obtained here, before onCreateView, so the restore calls below and the view setup both
        // have a manager.
        mapManager = JalveraServicesFactory.getMapManager(getContext());
        if (bundle != null) {
            publishClassifiedModel = bundle.getParcelable("publichClassifiedModel");
            PublishClassifiedModel publishClassifiedModel = this.publishClassifiedModel;
            if (publishClassifiedModel != null) {
                publishClassifiedModel.initialize(getActivity(), getModel());
            }
            // Each key must be read with the method that pairs with its writer in
            // onSaveInstanceState: "mapCameraPosition" comes from saveCameraState, "markerOptions"
            // from saveState, and "polygonOptions" from getSavedState.
            mapManager.restoreSettings(bundle.getParcelable("mapCameraPosition"));
            mapManager.setCenter((JalveraLatLng) bundle.getParcelable("location"));
            mapManager.restoreCameraState(bundle.getParcelable("markerOptions"));
            mapManager.restoreState(bundle.getParcelable("polygonOptions"));
            boundariesResult = (GetBoundariesResult) bundle.getParcelable("getBoundariesResult");
            currentLocationToBeUsed = bundle.getBoolean("currentLocationToBeUsed");
            mapModeOn = bundle.getBoolean("mapModeOn");
            selectedLocationType = (AddressUtils.LocationType) bundle.getSerializable("selectedLocationType");
            selectedQuarterId = bundle.getString("selectedQuarterId");
            reverseGeoCodingSucceeded = bundle.getBoolean("reverseGeoCodingSucceeded");
            geoLocationReadOnly = bundle.getBoolean(GEOLOCATION_FROZEN_KEY);
            contactAddressReadOnly = bundle.getBoolean(CONTACT_ADDRESS_FROZEN_KEY);
            singleComplex = bundle.getBoolean(SINGLE_COMPLEX_KEY);
        }
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without attaching, then bound; the progress-step views come from
        // the included binding.
        View rootView = layoutInflater.inflate(R.layout.wg, viewGroup, false);
        binding = (PublishingFragmentAddressInfoMapBinding) DataBindingUtil.bind(rootView);
        container = binding.progressSteps.container;
        saveButton = binding.progressSteps.button;
        label = binding.progressSteps.label;
        progressBar = binding.progressSteps.progressBar;
        binding.currentLocationButton.setOnClickListener(this);
        binding.mapTypeNormalButton.setOnClickListener(this);
        binding.mapTypeHybridButton.setOnClickListener(this);
        binding.addressInfoButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // Saving stays disabled until checkXClassifiedControl or its callback enables it; after
        // recreation, the saved enabled state is restored instead.
        saveButton.setEnabled(false);
        if (bundle != null) {
            saveButton.setEnabled(bundle.getBoolean("saveAndContinueEnabled"));
        }
        label = rootView.findViewById(R.id.vH);
        progressBar = rootView.findViewById(R.id.tH);
        // The manager must be initialized before getFragment and getMapAsync; onMapReady later
        // reports back to this fragment.
        mapManager.initialize(getContext());
        // The map fragment is a child fragment in this view's container; it replaces the one the
        // child manager restores, so a recreated view holds a single map.
        getChildFragmentManager().beginTransaction().replace(R.id.ZF, mapManager.getFragment()).commit();
        mapManager.getMapAsync(this);
        // Marker icon size is 35 by 45 dp, converted to pixels for Bitmap scaling; the icon
        // getters depend on these values.
        markerWidth = ResourceUtilities.dpToPx(getContext(), 35.0f);
        markerHeight = ResourceUtilities.dpToPx(getContext(), 45.0f);
        // publishingManager is dereferenced here, so onStepManagerSet must run before the view is
        // created; the trace page depends on whether the easy-edit step is in the history.
        if (publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
            sendAddressEdr(PublishAdEdr.PublishingActions.GeoPinSelectView.name(), PublishAdEdr.PublishingPages.EasyClassifiedInfo.name());
        } else {
            sendAddressEdr(PublishAdEdr.PublishingActions.GeoPinSelectView.name(), PublishAdEdr.PublishingPages.GeoPinSelectStep.name());
        }
        // Tapping the switch opens the question dialog, and every change of its checked state
        // swaps the info text below it.
        binding.realEstatePinSwitch.setOnClickListener(view -> showAddressInfoDialog(view));
        binding.realEstatePinSwitch.setOnCheckedChangeListener((button, checked) -> updateRealEstatePinText(button, checked));
        return binding.getRoot();
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Map-type buttons are shown only when isIndoorEnabled is true, the same test
        // updateMapTypeButtons uses to fall back to type 1.
        if (mapManager.isIndoorEnabled()) {
            binding.mapTypeNormalButton.setVisibility(View.VISIBLE);
            binding.mapTypeHybridButton.setVisibility(View.VISIBLE);
        } else {
            binding.mapTypeNormalButton.setVisibility(View.GONE);
            binding.mapTypeHybridButton.setVisibility(View.GONE);
        }
    }

    @Override 
    public void onPause() {
        // The draft is saved on every pause, including before a configuration change.
        getPublishActivity().saveClassifiedDraft();
        super.onPause();
    }

    @Override 
    public void onResume() {
        PublishingManager publishingManager = this.publishingManager;
        if (publishingManager != null) {
            // The manager is told about the resume only if it has already been set.
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    @Override 
    public void onSaveInstanceState(Bundle bundle) {
        PublishingManager publishingManager = this.publishingManager;
        if (publishingManager != null) {
            // The manager hears about the pause before the state is written, and the permission
            // dialog is dismissed at the end, so a recreated fragment starts without it.
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("publichClassifiedModel", publishClassifiedModel);
        bundle.putParcelable("getBoundariesResult", boundariesResult);
        bundle.putParcelable("polygonOptions", mapManager.getSavedState());
        bundle.putParcelable("location", mapManager.getCenter());
        bundle.putParcelable("markerOptions", mapManager.saveState());
        bundle.putParcelable("mapCameraPosition", mapManager.saveCameraState());
        bundle.putBoolean("currentLocationToBeUsed", currentLocationToBeUsed);
        bundle.putBoolean("mapModeOn", mapModeOn);
        // Read back in onCreateView, so an enabled save button stays enabled after recreation.
        bundle.putBoolean("saveAndContinueEnabled", saveButton.isEnabled());
        bundle.putSerializable("selectedLocationType", selectedLocationType);
        bundle.putString("selectedQuarterId", selectedQuarterId);
        bundle.putBoolean("reverseGeoCodingSucceeded", reverseGeoCodingSucceeded);
        bundle.putBoolean(GEOLOCATION_FROZEN_KEY, geoLocationReadOnly);
        bundle.putBoolean(CONTACT_ADDRESS_FROZEN_KEY, contactAddressReadOnly);
        bundle.putBoolean(SINGLE_COMPLEX_KEY, singleComplex);
        DialogFragment dialogFragment = permissionInfoDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    @Override 
    public void onStepManagerSet(PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }

    /**
     * Non-individual users can save right away. Individual users can save only after the server
     * check succeeds, and only when the "address" element is an address element and boundaries are
     * known.
     */
    public final void checkXClassifiedControl() {
        if (!getPublishActivity().isIndividualUser()) {
            saveButton.setEnabled(true);
            return;
        }
        // For example, a category array of [{id:"10"}, {id:"42"}] sends "42" together with the
        // boundaries' city id and the secure-trade flag.
        JsonArray categories = publishClassifiedModel.getElement("category").getDefaultValue().getAsJsonArray();
        if (PublishClassifiedModel.isAddressElement(publishClassifiedModel.getElement("address"))) {
            // The last entry of the category array is the one whose id is sent, and the city comes
            // from boundariesResult. Until a boundaries response has arrived, the check is skipped
            // for an individual user.
            if (boundariesResult == null) {
                return;
            }
            sendRequest(getModel().publishing.checkXClassifiedByCategory(categories.get(categories.size() - 1).getAsJsonObject().get("id").getAsString(),  String.valueOf(boundariesResult.getCityId()), publishClassifiedModel.isSecureTrade()), new XClassifiedControlCallBack());
        }
    }

    /**
     * Sets the "permission" preference, opened in mode 0 (private), to false so
     * shouldShowPermissionInfo returns false from then on and the first-time branch in
     * saveLocationAndContinue is skipped.
     */
    private void clearAddressPermission() {
        SharedPreferences.Editor edit = getActivity().getApplicationContext().getSharedPreferences("permission", 0).edit();
        edit.putBoolean("address_info_permission", false);
        edit.apply();
    }

    /**
     * The builder tag "dialogTagPermissionInfo" is what onInputsConfirmed matches to request
     * storage permission when the dialog is confirmed.
     */
    private void showPermissionInfoDialog() {
        permissionInfoDialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder("dialogTagPermissionInfo", JalveraDialogFragment.DialogIcon.INFO, getString(R.string.Rl), JalveraDialogFragment.DialogButtonColor.BLUE, false).setTitle(getString(R.string.Sl), JalveraDialogFragment.DialogTitleColor.BLACK).setDescription(getString(R.string.Ql)).build();
        permissionInfoDialog.setDialogListener(this);
        permissionInfoDialog.show(requireActivity().getSupportFragmentManager(), "mediaPermissionInfoDialog");
    }

    /**
     * Returns true only when shouldShowRationale is true for both permissions of the running API
     * level: media images and video from API 33, and read and write external storage below it.
     */
    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.shouldShowRationale(getActivity(), "android.permission.READ_MEDIA_IMAGES") && PermissionUtils.shouldShowRationale(getActivity(), "android.permission.READ_MEDIA_VIDEO")) {
                return true;
            }
            return false;
        } else if (PermissionUtils.shouldShowRationale(getActivity(), "android.permission.READ_EXTERNAL_STORAGE") && PermissionUtils.shouldShowRationale(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return true;
        } else {
            return false;
        }
    }

    
    /**
     * Sends a trace request with the page, action, track id, classified id and a fixed client
     * repo; the null callback means the response is not handled.
     */
    public final void sendAddressEdr(String action, String page) {
        PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdrRequest.setPage(page);
        publishAdEdrRequest.setAction(action);
        publishAdEdrRequest.setTrackId(getPublishActivity().getTrackId());
        publishAdEdrRequest.setClassifiedId(getPublishActivity().loadClassifiedId());
        publishAdEdrRequest.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), publishAdEdrRequest), null);
    }

    /**
     * Centers on the activity's location when there is one, then reverse-geocodes the manager's
     * center, sent as latitude and longitude strings. With no center, it shows a long toast and
     * sends nothing.
     */
    public final void reverseGeocodeCurrentLocation() {
        if (getPublishActivity().getLocation() != null) {
            mapManager.showLocation(getPublishActivity().getLocation());
        }
        if (mapManager.getCenter() != null) {
            mapManager.takeSnapshot(false, getSelectedIcon());
            mapManager.onResume();
            mapManager.clearOverlays();
            sendRequest(getModel().publishing.reverseGeocode(String.valueOf(mapManager.getCenter().getLatitude()), String.valueOf(mapManager.getCenter().getLongitude())), new ReverseGeoCallBack());
            return;
        }
        Toast.makeText(getActivity(), getString(R.string.qu), Toast.LENGTH_LONG).show();
    }

    /**
     * Writes the values first (address only after a reverse geocode, then the pin-hidden flag,
     * then coordinates from the center, which must be non-null), and only then picks the next
     * step.
     */
    public final void saveLocationAndContinue() {
        Section.Element element = addressElement;
        if (element != null) {
            publishClassifiedModel.setCurrentValue(element, addressValue);
        }
        Section.Element element2 = publishClassifiedModel.getElement("geoLocation");
        publishClassifiedModel.setRealEstatePinHiddenForMap(binding.realEstatePinSwitch.isChecked());
        if (PublishClassifiedModel.isGeoLocationElement(element2)) {
            publishClassifiedModel.setCurrentValue(element2, publishClassifiedModel.createGeolocationValue(element2, mapManager.getCenter().getLatitude(), mapManager.getCenter().getLongitude(), false));
        }
        // The easy-edit flow returns to its own step, and a hidden container (see
        // hideContainerIfNeeded) skips the permission flow and goes to the x-classified or
        // info-index step.
        if (publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
            sendAddressEdr(PublishAdEdr.PublishingActions.LocationInfoChanged.name(), PublishAdEdr.PublishingPages.EasyShoppingClassifiedInfo.name());
            publishingManager.replaceTop("step_easy_classified_edit_base_info");
        } else if (container.getVisibility() == View.GONE) {
            if (publishClassifiedModel.isNewPaymentMethodAvailable()) {
                publishingManager.replaceTop("step_x_classified");
            } else {
                publishingManager.replaceTop("step_info_index");
            }
        } else if (shouldShowPermissionInfo() && !hasStoragePermission()) {
            clearAddressPermission();
            showPermissionInfoDialog();
        } else if (hasStoragePermission() || !isStoragePermissionGranted()) {
            PermissionUtils.requestStoragePermission(getActivity(), this);
            sendAddressEdr(PublishAdEdr.PublishingActions.LocationInfoChanged.name(), PublishAdEdr.PublishingPages.LocationInfoStep.name());
        } else {
            showPermissionInfoDialog();
        }
    }

    public final boolean shouldShowPermissionInfo() {
        // Defaults to true, so the info dialog is due until clearAddressPermission stores false.
        return getActivity().getApplicationContext().getSharedPreferences("permission", 0).getBoolean("address_info_permission", true);
    }

    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED, and both permissions of the API
            // level must be granted.
            if (getActivity().checkCallingOrSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0 && getActivity().checkCallingOrSelfPermission("android.permission.READ_MEDIA_VIDEO") == 0) {
                return true;
            } 
            return false;
        } else if (getActivity().checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && getActivity().checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return true;
        } else {
            return false;
        }
    }

    public void fetchSelectedLocation() {
        // A quarter goes straight to its boundary polygon; other types first get a point, and
        // GetLocationLatLonCallBack centers on it.
        if (selectedLocationType == AddressUtils.LocationType.QUARTER) {
            sendRequest(getModel().publishing.getBoundaries(selectedQuarterId), new BoundaryGeoCallBack());
        } else {
            sendRequest(getModel().publishing.getLocationLatLon(selectedQuarterId, selectedLocationType), new GetLocationLatLonCallBack());
        }
    }

    public final void applyApartmentComplex() {
        ApartmentComplex apartmentComplex = this.apartmentComplex;
        // A null complex, a null id or the id -1 all mean no complex is chosen, which leaves map
        // taps enabled.
        if (apartmentComplex == null || apartmentComplex.getId() == null || this.apartmentComplex.getId().longValue() == -1) {
            apartmentComplexSelected = false;
            return;
        }
        apartmentComplexSelected = true;
        // Without a cached same-label list, the quarter's complexes are fetched first, and the
        // response reaches handleSameLabelList through handleApartmentComplexResponse.
        if (ValidationUtilities.isNullOrEmpty(this.apartmentComplex.getSameLabelList())) {
            requestApartmentComplex(this.apartmentComplex, selectedQuarterId);
        } else {
            handleSameLabelList(this.apartmentComplex);
        }
    }

    public final void requestApartmentComplex(ApartmentComplex apartmentComplex, String quarterId) {
        sendRequest(getModel().publishing.getApartmentComplexes(quarterId), new ApartmentComplexResponseCallback(apartmentComplex));
    }

    public final void handleSameLabelList(ApartmentComplex apartmentComplex) {
        ArrayList<ApartmentComplex.ApartmentComplexReference> sameLabelList = apartmentComplex.getSameLabelList();
        // Exactly one same-label entry is selected directly. Zero or several entries become
        // selectable markers, so for example three entries give three markers with none
        // preselected unless ids match.
        if (!ValidationUtilities.isEmpty(sameLabelList) && sameLabelList.size() == 1) {
            selectApartmentComplex(sameLabelList.get(0).fromReference());
            singleComplex = true;
        } else {
            singleComplex = false;
            showApartmentComplexMarkers(sameLabelList);
        }
        updateButtonsVisibility();
    }

    
    public final void handleApartmentComplexResponse(ApartmentComplex apartmentComplex, ApartmentComplexResponse apartmentComplexResponse) {
        // A null or empty response leaves the complex and the map unchanged.
        if (apartmentComplexResponse == null || ValidationUtilities.isEmpty(apartmentComplexResponse.getList())) {
            return;
        }
        ArrayList<ApartmentComplex.ApartmentComplexReference> arrayList = new ArrayList<>();
        for (ApartmentComplex _apartmentComplex : apartmentComplexResponse.getList()) {
            // Keeps every listed complex whose label equals the requested one (TextUtils.equals
            // treats two null labels as equal), then caches them on the complex so a later
            // applyApartmentComplex skips the request when the list is not empty.
            if (TextUtils.equals(_apartmentComplex.getLabel(), apartmentComplex.getLabel())) {
                arrayList.add(_apartmentComplex.toReference());
            }
        }
        apartmentComplex.setSameLabelList(arrayList);
        handleSameLabelList(apartmentComplex);
    }

    public final void updateButtonsVisibility() {
        // Setting the switch from the model also fires the checked listener, so the info text
        // matches the stored state.
        if (shouldShowRealEstatePin()) {
            binding.realEstatePinLayout.setVisibility(View.VISIBLE);
            binding.realEstatePinSwitch.setChecked(publishClassifiedModel.getRealEstatePinHiddenForMap());
        } else {
            binding.realEstatePinLayout.setVisibility(View.GONE);
        }
        ApartmentComplex apartmentComplex = this.apartmentComplex;
        // Inside an apartment complex, the pin info text is hidden even though
        // shouldShowRealEstatePin already hides the whole layout.
        if (apartmentComplex != null && apartmentComplex.isInApartmentComplex()) {
            binding.realEstatePinInfoText.setVisibility(View.GONE);
        }
    }

    private void updateMapTypeButtons(int i) {
        // Only the normal map type is offered when the other types are unavailable
        int mapType = mapManager.isIndoorEnabled() ? i : 1;
        mapManager.setMapType(mapType);
        // The button for the applied type gets the highlighted background and white text, and the
        // other gets the plain style; for example, a request for 4 with isIndoorEnabled false
        // applies 1 and highlights the normal button.
        if (mapType == 1) {
            binding.mapTypeNormalButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.t));
            binding.mapTypeNormalButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            binding.mapTypeHybridButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.w));
            binding.mapTypeHybridButton.setTextColor(ContextCompat.getColor(getContext(), R.color.D));
            return;
        }
        binding.mapTypeHybridButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.t));
        binding.mapTypeHybridButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        binding.mapTypeNormalButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.w));
        binding.mapTypeNormalButton.setTextColor(ContextCompat.getColor(getContext(), R.color.D));
    }

    @Override 
    public void onPermissionGranted(PermissionUtils.PermissionType permissionType) {
        switch (permissionType) {
            // Only a granted storage permission reloads the publishing flow; other permission
            // types are ignored.
            case READ_WRITE_EXTERNAL_STORAGE:
                publishingManager.reload();
                break;
            default:
                break;
        }
    }

    public final void onLocationSelected(JalveraLatLng jalveraLatLng) {
        // In pin mode the center gets a circle and the camera zooms to fit it. Otherwise existing
        // map objects are cleared and a pin is drawn at the new center. Both paths re-run the save
        // check.
        if (jalveraLatLng == null) {
            return;
        }
        if (isRealEstatePinChecked()) {
            mapManager.setCenter(jalveraLatLng);
            updateCircle(jalveraLatLng);
            checkXClassifiedControl();
            return;
        }
        mapManager.onDestroy();
        mapManager.setCenter(jalveraLatLng);
        mapManager.takeSnapshot(true, getSelectedIcon());
        mapManager.onResume();
        checkXClassifiedControl();
    }

    public final boolean isRealEstatePinChecked() {
        // The switch counts only while the pin option is offered, so a checked but hidden switch
        // still gives marker mode.
        return shouldShowRealEstatePin() && binding.realEstatePinSwitch.isChecked();
    }

    public final boolean shouldShowRealEstatePin() {
        ApartmentComplex apartmentComplex;
        return getPublishActivity().isIndividualUser() && (apartmentComplex = this.apartmentComplex) != null && !apartmentComplex.isInApartmentComplex() && realEstatePinAllowed;
    }

    @Override 
    public void onInputsConfirmed(String str, ArrayList arrayList, String dialogTag) {
        if (dialogTag.equals("dialogTagPermissionInfo")) {
            PermissionUtils.requestStoragePermission(getActivity(), this);
        }
    }

    public void setLocationMode(String mode) {
        locationMode = mode;
    }

    public void setSelectedLocationType(AddressUtils.LocationType locationType) {
        selectedLocationType = locationType;
    }

    public void setSelectedQuarterId(String locationId) {
        selectedQuarterId = locationId;
    }

    @Override 
    public void onMapReady() {
        mapReady = true;
        if (!mapInitialized) {
            setupMapIfReady();
        }
    }

    /**
     * setLocationReady only stores its flag, so when the location becomes ready after the map,
     * this method must be called explicitly for setup to happen.
     */
    public void setupMapIfReady() {
        if (mapReady && locationReady) {
            mapManager.setMyLocationEnabled(true);
            if (mapModeOn) {
                updateMapTypeButtons(1);
            } else {
                updateMapTypeButtons(4);
            }
            // A null camera state means nothing was restored, so the location is fetched fresh.
            // Otherwise the restored center is reused and only the device-location case redraws
            // when the center is missing or location is disabled.
            if (mapManager.saveCameraState() == null) {
                if (currentLocationToBeUsed) {
                    reverseGeocodeCurrentLocation();
                } else {
                    fetchSelectedLocation();
                }
            } else {
                if (mapManager.isMapLoaded()) {
                    mapManager.onPause();
                }
                if (currentLocationToBeUsed) {
                    if (mapManager.getCenter() == null || !mapManager.isLocationEnabled()) {
                        mapManager.showLocation(getPublishActivity().getLocation());
                        mapManager.takeSnapshot(false, null);
                        mapManager.onResume();
                    } else {
                        mapManager.onResume();
                    }
                } else if (mapManager.getCenter() != null && mapManager.isLocationEnabled()) {
                    mapManager.onResume();
                }
            }
            // Listeners are attached only after the map and its content are set up, and
            // mapInitialized stops a second run.
            mapManager.setOnMarkerDragListener(this);
            mapManager.setOnMapClickListener(this);
            mapManager.hideInfoWindows();
            mapInitialized = true;
        }
    }

    /**
     * The complex's latitude and longitude must be non-null; a single selected marker is added at
     * that point before the save check.
     */
    public final void selectApartmentComplex(ApartmentComplex apartmentComplex) {
        mapManager.setCenter(new JalveraLatLng(apartmentComplex.getLat().doubleValue(), apartmentComplex.getLng().doubleValue()));
        createMarker(mapManager.getCenter(), getSelectedIcon());
        mapManager.setMarkersIcon(mapManager.getMarkers(), 1);
        checkXClassifiedControl();
    }

    public final void showApartmentComplexMarkers(List<ApartmentComplex.ApartmentComplexReference> list) {
        ArrayList markers = new ArrayList();
        ArrayList positions = new ArrayList();
        // Each reference gets a marker, and its position is recorded in the same order, so index i
        // in markers matches list entry i.
        for (ApartmentComplex.ApartmentComplexReference apartmentComplexReference : list) {
            markers.add(createMarker(new JalveraLatLng(apartmentComplexReference.getLat().doubleValue(), apartmentComplexReference.getLon().doubleValue()), getSelectedIcon()));
            positions.add(new JalveraLatLng(apartmentComplexReference.getLat().doubleValue(), apartmentComplexReference.getLon().doubleValue()));
        }
        mapManager.setMarkersIcon(positions, 100);
        ApartmentComplex apartmentComplex = this.apartmentComplex;
        // When the complex has an id but no coordinates, the marker whose reference has the same
        // id is preselected.
        if (apartmentComplex != null && apartmentComplex.getId() != null && (this.apartmentComplex.getLat() == null || this.apartmentComplex.getLng() == null)) {
            for (int i = 0; i < list.size(); i++) {
                ApartmentComplex.ApartmentComplexReference apartmentComplexReference2 = list.get(i);
                if (this.apartmentComplex.getId().equals(apartmentComplexReference2.getId())) {
                    selectMarker(markers, (JalveraMapMarker) markers.get(i));
                }
            }
        }
        // With a read-only contact address, no camera-change listener is set, so the user cannot
        // switch between complexes.
        if (contactAddressReadOnly) {
            return;
        }
        mapManager.setOnCameraChangeListener(marker -> handleCameraChangeMarker(markers, marker));
    }

    public final Boolean handleCameraChangeMarker(List<JalveraMapMarker> list, JalveraMapMarker marker) {
        selectMarker(list, marker);
        return false;
    }

    /**
     * Resets every other marker to the unselected icon, highlights this one, centers on it and
     * re-runs the save check.
     */
    public final void selectMarker(List<JalveraMapMarker> list, JalveraMapMarker jalveraMapMarker) {
        updateMarkerIcons(list, jalveraMapMarker.getId());
        jalveraMapMarker.setIcon(getSelectedIcon());
        mapManager.setCenter(jalveraMapMarker.getPosition());
        checkXClassifiedControl();
    }

    public final void updateRealEstatePinText(CompoundButton compoundButton, boolean isChecked) {
        binding.realEstatePinInfoText.setText(isChecked ? R.string.p1 : R.string.b6);
    }

    private void showAddressInfoDialog(View view) {
        AddressInfoDialog createWithType = AddressInfoDialog.newInstance(AddressInfoDialogType.QUESTION);
        createWithType.setConfirmListener(this);
        createWithType.show(getChildFragmentManager(), "AddressInfoDialog");
    }

    /**
     * The marker with selectedId keeps its icon, and selectMarker sets it right after this loop.
     */
    public final void updateMarkerIcons(List<JalveraMapMarker> list, String selectedId) {
        for (JalveraMapMarker jalveraMapMarker : list) {
            if (!jalveraMapMarker.getId().equals(selectedId)) {
                jalveraMapMarker.setIcon(getUnselectedIcon());
            }
        }
    }

    public final JalveraCircle addSelectionCircle(JalveraLatLng jalveraLatLng) {
        // The stroke width comes from a dimension resource and the two colors from color
        // resources, with circleRadius as the radius.
        return mapManager.addCircle(jalveraLatLng, getResources().getDimension(R.dimen.o), ContextCompat.getColor(requireContext(), R.color.o1), ContextCompat.getColor(getContext(), R.color.q1), circleRadius);
    }

    public final void moveCameraTo(JalveraLatLng jalveraLatLng, int zoom) {
        mapManager.animateCamera(jalveraLatLng.getLatitude(), jalveraLatLng.getLongitude(), (float) zoom);
    }

    /**
     * Replaces any earlier circle, then zooms to the level MapUtils.zoomLevel derives from the new
     * circle.
     */
    public final void updateCircle(JalveraLatLng jalveraLatLng) {
        JalveraCircle jalveraCircle = selectionCircle;
        if (jalveraCircle != null) {
            jalveraCircle.remove();
        }
        selectionCircle = addSelectionCircle(jalveraLatLng);
        moveCameraTo(jalveraLatLng, MapUtils.zoomLevel(selectionCircle));
    }

    public final JalveraMapMarker createMarker(JalveraLatLng jalveraLatLng, Bitmap icon) {
        return mapManager.addMarker(new JalveraMarkerOptions().setPosition(jalveraLatLng).setIcon(icon).setVisible(true));
    }

    public final Bitmap getSelectedIcon() {
        // Decoded and scaled once, then reused for every marker; the unselected icon follows the
        // same pattern.
        if (selectedBitmap == null) {
            selectedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.F5), markerWidth, markerHeight, false);
        }
        return selectedBitmap;
    }

    public final Bitmap getUnselectedIcon() {
        if (unselectedBitmap == null) {
            unselectedBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.E5), markerWidth, markerHeight, false);
        }
        return unselectedBitmap;
    }

    public void hideContainerIfNeeded() {
        // A hidden container is the signal saveLocationAndContinue uses to skip the permission
        // flow.
        if (publishingManager.isInHistory("step_info_index") || publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
            container.setVisibility(View.GONE);
        }
    }

    public PublishClassifiedModel getPublishClassifiedModel() {
        return publishClassifiedModel;
    }

    /**
     * The host activity must be PublishClassifiedActivity, or this cast throws.
     */
    private PublishClassifiedActivity getPublishActivity() {
        return (PublishClassifiedActivity) getActivity();
    }

    public final void moveToCurrentLocation() {
        Location location = getPublishActivity().getLocation();
        if (location != null) {
            // Zoom 15 is used only here; nothing happens when the activity has no location.
            mapManager.animateCamera(location.getLatitude(), location.getLongitude(), 15.0f);
        }
    }

    
    /**
     * A static nested callback, so it holds no fragment reference of its own and receives the
     * fragment in onSucceeded.
     */
    public static class XClassifiedControlCallBack extends BaseCallback<AddressInfoMapFragment, XClassifiedControlResult> {
        public XClassifiedControlCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(AddressInfoMapFragment addressInfoMapFragment, Request request, XClassifiedControlResult xClassifiedControlResult) {
            // The two listed message types show an info dialog with a fixed message and leave
            // saving disabled; any other type enables the save button.
            if (xClassifiedControlResult.getPaidClassified().getMessageType().equals("LOCATION_MISMATCH") || xClassifiedControlResult.getPaidClassified().getMessageType().equals("PACKET_CANCELLED")) {
                BaseUiUtilities.showInfoDialogWithButton(addressInfoMapFragment, "errorCorporateUserLocationOutOfBoundry", addressInfoMapFragment.getString(com.jalvera.common.feature.R.string.Z2), "Aktif Paketiniz / paketleriniz dışında bir ilde ilan veremezsiniz.");
            } else {
                addressInfoMapFragment.saveButton.setEnabled(true);
            }
        }
    }

    
    /**
     * Keeps the complex whose label is matched against the fetched list once the response arrives.
     */
    public static class ApartmentComplexResponseCallback extends BaseCallback<AddressInfoMapFragment, ApartmentComplexResponse> {
        public ApartmentComplex apartmentComplex;

        public ApartmentComplexResponseCallback(ApartmentComplex apartmentComplex) {
            this.apartmentComplex = apartmentComplex;
        }

        @Override
        public void onSucceeded(AddressInfoMapFragment addressInfoMapFragment, Request request, ApartmentComplexResponse apartmentComplexResponse) {
            addressInfoMapFragment.handleApartmentComplexResponse(apartmentComplex, apartmentComplexResponse);
        }
    }

    
    public static class BoundaryGeoCallBack extends BaseCallback<AddressInfoMapFragment, GetBoundariesResult> {
        public BoundaryGeoCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(AddressInfoMapFragment addressInfoMapFragment, Request request, GetBoundariesResult geoLocation) {
            // An empty result is only reported as an event, so the map keeps its previous state.
            if (geoLocation == null || ValidationUtilities.isEmpty(geoLocation.getPolygons())) {
                FirabaseUtil.reportEvent("geo_boundary_result_error");
                return;
            }
            addressInfoMapFragment.updateButtonsVisibility();
            // Only the first polygon is drawn, and each boundary point is read as latitude then
            // longitude, the reverse of the centroid order.
            List<List<Double>> boundary = geoLocation.getPolygons().get(0).getBoundary();
            boolean locationPlaced = false;
            addressInfoMapFragment.boundariesResult = geoLocation;
            ArrayList arrayList = new ArrayList();
            for (List<Double> list : boundary) {
                arrayList.add(new JalveraLatLng(list.get(0).doubleValue(), list.get(1).doubleValue()));
            }
            addressInfoMapFragment.mapManager.showMarkers(arrayList, ContextCompat.getColor(addressInfoMapFragment.getContext(), R.color.P1));
            // In device-location mode the center already came from the device, so only the save
            // check runs.
            if (addressInfoMapFragment.currentLocationToBeUsed) {
                addressInfoMapFragment.checkXClassifiedControl();
            } else {
                // The centroid holds the longitude first and the latitude second
                addressInfoMapFragment.mapManager.setCenter(new JalveraLatLng(geoLocation.getCentroid().get(1).doubleValue(), geoLocation.getCentroid().get(0).doubleValue()));
                addressInfoMapFragment.mapManager.clearOverlays();
                Section.Element element = addressInfoMapFragment.publishClassifiedModel.getElement("geoLocation");
                ElementValue currentValue = addressInfoMapFragment.publishClassifiedModel.getCurrentValue(element);
                // A saved geolocation is reused when it exists and no real complex applies (null,
                // not in a complex, or id -1), or always when the contact address is read-only.
                if ((!ValidationUtilities.isEmpty(currentValue.options) && (addressInfoMapFragment.apartmentComplex == null || !addressInfoMapFragment.apartmentComplex.isInApartmentComplex() || addressInfoMapFragment.apartmentComplex.getId().longValue() == -1)) || addressInfoMapFragment.contactAddressReadOnly) {
                    double latitude = currentValue.extras.getDouble("geoLocation_latitude");
                    double longitude = currentValue.extras.getDouble("geoLocation_longitude");
                    // The saved point is placed only if it lies inside the drawn boundary, yet
                    // locationPlaced is set either way, so apartmentComplexSelected is not
                    // reapplied.
                    if (MapUtils.containsPoint(addressInfoMapFragment.mapManager.getMarkers(), latitude, longitude)) {
                        addressInfoMapFragment.mapManager.onDestroy();
                        addressInfoMapFragment.mapManager.setCenter(new JalveraLatLng(latitude, longitude));
                        addressInfoMapFragment.onLocationSelected(addressInfoMapFragment.mapManager.getCenter());
                        if (addressInfoMapFragment.apartmentComplex != null) {
                            addressInfoMapFragment.apartmentComplex.setLat(latitude);
                            addressInfoMapFragment.apartmentComplex.setLng(longitude);
                        }
                    }
                    locationPlaced = true;
                }
            }
            addressInfoMapFragment.mapManager.onPause();
            // Without a placed point or device location, the complex is applied, and boundary
            // markers get the icon setting only when no complex was selected.
            if (locationPlaced || addressInfoMapFragment.currentLocationToBeUsed) {
                addressInfoMapFragment.mapManager.setMarkersIcon(arrayList, 1);
                return;
            }
            addressInfoMapFragment.applyApartmentComplex();
            if (!addressInfoMapFragment.apartmentComplexSelected) {
                addressInfoMapFragment.mapManager.setMarkersIcon(arrayList, 1);
            }
        }
    }

    
    public static class GetLocationLatLonCallBack extends BaseCallback<AddressInfoMapFragment, QuaterWithDetails> {
        public GetLocationLatLonCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(AddressInfoMapFragment addressInfoMapFragment, Request request, QuaterWithDetails quaterDetailResult) {
            // Centers on the returned point; from fetchSelectedLocation the type is never QUARTER,
            // so only centering happens on that path.
            addressInfoMapFragment.mapManager.setCenter(new JalveraLatLng(quaterDetailResult.getLat(), quaterDetailResult.getLon()));
            addressInfoMapFragment.mapManager.clearOverlays();
            if (addressInfoMapFragment.selectedLocationType == AddressUtils.LocationType.QUARTER) {
                addressInfoMapFragment.sendRequest(addressInfoMapFragment.getModel().publishing.getBoundaries(addressInfoMapFragment.selectedQuarterId), new BoundaryGeoCallBack());
            }
        }
    }

    
    public static class ReverseGeoCallBack extends BaseCallback<AddressInfoMapFragment, ReverseGeocodingResult> {
        public ReverseGeoCallBack() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        /**
         * Leaving the step is the only way out after an empty reverse geocode.
         */
        public static void onAlertButtonClicked(AddressInfoMapFragment fragment, DialogInterface dialogInterface, int i) {
            fragment.publishingManager.goBack();
        }

        @Override
        public void onSucceeded(AddressInfoMapFragment addressInfoMapFragment, Request request, ReverseGeocodingResult reverseGeocodingResult) {
            // A null result shows an alert whose button goes back a step, and no state is changed.
            if (reverseGeocodingResult == null) {
                AlertUtil.createInfoDialog(addressInfoMapFragment.getActivity(), addressInfoMapFragment.getString(R.string.pt), (dialogInterface, i) -> onAlertButtonClicked(addressInfoMapFragment, dialogInterface, i)).show();
                return;
            }
            addressInfoMapFragment.reverseGeoCodingSucceeded = true;
            ArrayList<com.jalvera.model.location.entity.Location> arrayList = new ArrayList<>();
            // Builds one location per type in the order LocationType.getValues returns, with each
            // id turned into a string; types without a case add nothing.
            for (AddressUtils.LocationType locationType : AddressUtils.LocationType.getValues()) {
                switch (locationType) {
                    case COUNTRY: {
                        Country country = new Country();
                        country.setId(String.valueOf(reverseGeocodingResult.getCountryId()));
                        country.setLabel(reverseGeocodingResult.getCountryName());
                        arrayList.add(country);
                        break;
                    }
                    case CITY:
                        arrayList.add(new City(String.valueOf(reverseGeocodingResult.getCityId()), reverseGeocodingResult.getCityName()));
                        break;
                    case TOWN:
                        arrayList.add(new Town(String.valueOf(reverseGeocodingResult.getTownId()), reverseGeocodingResult.getTownName()));
                        break;
                    case DISTRICT:
                        arrayList.add(new District(String.valueOf(reverseGeocodingResult.getDistrictId()), reverseGeocodingResult.getDistrictName()));
                        break;
                    case QUARTER:
                        arrayList.add(new Quarter(String.valueOf(reverseGeocodingResult.getQuarterId()), reverseGeocodingResult.getQuarterName()));
                        break;
                    default:
                        break;
                }
            }
            addressInfoMapFragment.addressElement = addressInfoMapFragment.publishClassifiedModel.getElement("address");
            if (PublishClassifiedModel.isAddressElement(addressInfoMapFragment.addressElement)) {
                addressInfoMapFragment.addressValue = addressInfoMapFragment.publishClassifiedModel.createAddressValue(addressInfoMapFragment.addressElement, arrayList, false);
            }
            // Boundaries are fetched for the geocoded quarter, and that response sets
            // boundariesResult and runs the save check in device-location mode.
            addressInfoMapFragment.sendRequest(addressInfoMapFragment.getModel().publishing.getBoundaries(String.valueOf(reverseGeocodingResult.getQuarterId())), new BoundaryGeoCallBack());
        }
    }
}
