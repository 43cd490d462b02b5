/*
 * Shows the entry screen of the location step, with three choices: use the device location, reuse
 * the address already on the classified, or pick a location on the map. Each choice first sends a
 * trace event. The two reuse and device choices go through a permission request whose result
 * returns to onPermissionGranted, while picking on the map sets the mode fields at once.
 * locationMode, currentStep and usingMyLocation are exposed through getters and set just before
 * publishingManager.reload(). The device-location path polls with delayed retries, showing
 * progressLayout while waiting, until the activity holds a location or the retries run out.
 */
package com.jalvera.ui.publishing.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishingManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import kotlin.Unit;

@AndroidEntryPoint
public class AddressInfoIndexFragment extends Hilt_AddressInfoIndexFragment<AddressInfoIndexFragment> implements PublishingManager.FragmentCallback,
        View.OnClickListener, PermissionUtils.PermissionGrantedListener {

    /**
     * Set by onStepManagerSet. onCreateView, bindViews, hideContentFrame and onClick use it
     * without a null check, so it must be set before the view is created.
     */
    public PublishingManager publishingManager;

    /**
     * Either "USE_MY_LOCATION" or "SELECT_ON_MAP". It is set together with currentStep and
     * usingMyLocation right before publishingManager.reload().
     */
    public String locationMode;

    public String currentStep;

    public boolean usingMyLocation = false;

    /**
     * Selects the stage of fetchCurrentLocation. It is raised by retryLocationFetch and by the
     * give-up branch.
     */
    public int retryCount = 0;

    public RelativeLayout progressLayout;

    public FrameLayout contentFrame;

    public TextView progressText;

    public ProgressBar progressBar;

    /**
     * Delay in milliseconds before the next retry. It is 6000 after the first attempt and 8000
     * after the second.
     */
    public long retryDelay = 0;

    /**
     * Keeps the location callback from being registered with the location manager more than once
     * across retries.
     */
    public boolean locationListenerRegistered = false;

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        this.publishingManager = manager;
    }

    public String getLocationMode() {
        return locationMode;
    }

    public boolean isUsingMyLocation() {
        return usingMyLocation;
    }

    public String getCurrentStep() {
        return currentStep;
    }

    /**
     * Hides the content area only when the flow came through the info index step or the easy edit
     * step.
     */
    public void hideContentFrame() {
        if (publishingManager.isInHistory("step_info_index")
                || publishingManager.isInHistory(("step_easy_classified_edit_base_info"))) {
            contentFrame.setVisibility(View.GONE);
        }
    }

    /**
     * The stored-address row appears only for a complete address, with that address as its text.
     * The current-location button is hidden for real estate classifieds reached from the info
     * index. Click listeners are attached even when there is no activity.
     */
    public final void bindViews(View v) {
        View agreementCheckBox = v.findViewById(R.id.address_info_agreement_check_box);
        agreementCheckBox.setVisibility(View.GONE);

        progressLayout = v.findViewById(R.id.address_info_progress_layout);
        contentFrame = v.findViewById(R.id.address_info_content_frame);
        progressText = v.findViewById(R.id.address_info_progress_text);
        progressBar = v.findViewById(R.id.address_info_progress_bar);

        View laCurrentLocationButton = v.findViewById(R.id.address_info_current_location_layout);
        TextView laCurrentAddressTextView = v.findViewById(R.id.address_info_current_address_text);
        View btnCurrentLocation = v.findViewById(R.id.address_info_use_current_location_button);

        PublishClassifiedActivity activity = (PublishClassifiedActivity)getActivity();
        boolean inInfoIndex = publishingManager.isInHistory("step_info_index");

        if (activity != null) {
            String addressPath = activity.getPublishClassifiedModel().getAddressPath();
            if (isAddressIncomplete(activity, addressPath)) {
                laCurrentLocationButton.setVisibility(View.GONE);
            } else {
                laCurrentLocationButton.setVisibility(View.VISIBLE);
                laCurrentAddressTextView.setText(addressPath);
            }
             if(activity.getPublishClassifiedModel().isClassifiedRealEstate() && inInfoIndex) {
                 btnCurrentLocation.setVisibility(View.GONE);
             } else {
                 btnCurrentLocation.setVisibility(View.VISIBLE);
             }
        }

        laCurrentLocationButton.setOnClickListener(this);
        btnCurrentLocation.setOnClickListener(this);

        View btnSelectLocation = v.findViewById(R.id.address_info_select_location_button);
        btnSelectLocation.setOnClickListener(this);
    }

    /**
     * Example: if the other checks pass, "a, b, c, d" splits into 4 parts and counts as
     * incomplete, while an address with five comma-separated parts passes.
     */
    public final boolean isAddressIncomplete(PublishClassifiedActivity activity, String addressPath){
        // Whether the stored address is missing or too incomplete to be offered again
        return TextUtils.isEmpty(addressPath)
                || (activity.getPublishClassifiedModel().isClassifiedRealEstate()
                    && !activity.getPublishClassifiedModel().isLocationPinned())
                || !activity.isGallerySavedFlag()
                || (addressPath.split(",").length < 5);
    }

    /**
     * Forwards a location from the location manager callback to the activity. It returns null for
     * the Kotlin Unit return type.
     */
    public final Unit onLocationReceived(Location result) {
        if (getActivity() != null) {
            ((PublishClassifiedActivity)getActivity()).onLocationChanged(result);
        }
        return null;
    }

    /**
     * Runs on the Handler after retryDelay. Raising retryCount first moves fetchCurrentLocation on
     * to its next stage.
     */
    public final void retryLocationFetch() {
        retryCount++;
        fetchCurrentLocation();
    }

    /**
     * Sets the bar to progress out of maxProgress and fills the text with the string resource
     * connecting and both numbers.
     */
    public void updateProgress(int connecting, int progress, int maxProgress) {
        progressBar.setMax(maxProgress);
        progressBar.setProgress(progress);
        progressText.setText(getString(R.string.location_progress_format,
                getString(connecting), progress, maxProgress));
    }

    /**
     * Stops as soon as the activity holds a location: it records "USE_MY_LOCATION" with the map
     * step and reloads the flow. Otherwise retryCount picks a stage. At 0 it starts location
     * updates and retries after 6 s. At 1 it needs fine or coarse permission, registers the
     * callback once and retries after 8 s. At 2 the default branch moves the count to 3 and shows
     * a not-found toast without retrying. A later call at 3 resets the count to 0 and schedules a
     * retry, which raises it back to 1, so stage 0 is not repeated.
     */
    public void fetchCurrentLocation() {
        // Hidden on every attempt. scheduleLocationRetry shows it again only while another retry
        // is pending.
        progressLayout.setVisibility(View.GONE);

        if (getActivity() == null) {
            return;
        }
        if (((PublishClassifiedActivity) getActivity()).getLocation() != null) {
            if (((PublishClassifiedActivity) getActivity()).isInInfoStep())
                getBaseActivity().trackEventBasic(GAHelper.Events.IV_KONUM_SECIMI_MEVCUT_9_EDIT);
            else
                getBaseActivity().trackEventBasic(GAHelper.Events.IV_KONUM_SECIMI_MEVCUT_9);
            locationMode = "USE_MY_LOCATION";
            currentStep = "step_classified_address_info_map";
            usingMyLocation = true;
            publishingManager.reload();
            return;
        }

        switch (retryCount) {
            case 0:
                ((PublishClassifiedActivity)getActivity()).startLocationAndConnect(true);
                retryDelay = 6000;
                scheduleLocationRetry();
                break;
            case 1:
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // If neither location permission is granted, the method returns with no retry
                    // scheduled and the progress hidden.
                    return;
                }
                if (!locationListenerRegistered) {
                    locationListenerRegistered = true;
                    JalveraServicesFactory.getLocationManager(getContext()).setLocationCallback(this::onLocationReceived);
                }
                retryDelay = 8000;
                scheduleLocationRetry();
                break;
            case 3:
                retryCount = 0;
                scheduleLocationRetry();
                break;
            default:
                retryCount++;
                Toast.makeText(getActivity(), getString(R.string.location_not_found), Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Shows progress and posts retryLocationFetch after retryDelay milliseconds, on a Handler
     * bound to the calling thread's looper.
     */
    public final void scheduleLocationRetry() {
        progressLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(this::retryLocationFetch, retryDelay);
    }

    /**
     * Receives the results of the permission requests started in onClick. For location, fetching
     * starts only if the GPS or network provider is enabled; otherwise the GPS settings dialog is
     * shown.
     */
    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType permission) {
        switch (permission) {
            case LOCATION:
                if((((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)
                            || ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.NETWORK_PROVIDER)))
                    fetchCurrentLocation();
                else
                    showLocationGpsDialog();
                break;
            case READ_WRITE_EXTERNAL_STORAGE:
                // Category 9 goes on to the contact step, every other category to the photo gallery
                if(((PublishClassifiedActivity)getActivity()).getPublishClassifiedModel().getCurrentCategorySelectionPath().get(0) != null
                        && String.valueOf(9L).equals(((PublishClassifiedActivity)getActivity()).getPublishClassifiedModel().getCurrentCategorySelectionPath().get(0).getCategoryId()))
                    publishingManager.replaceTop("step_classified_contact_info");
                else
                    publishingManager.replaceTop("step_classified_photo_info_gallery");

                break;
            default:
                break;
        }
    }

    /**
     * "locationGPSDialog" is the value that onInputsConfirmed receives as from. The settings
     * button label is compared against tag there to tell which button was pressed.
     */
    private void showLocationGpsDialog() {
        JalveraDialogFragment jalveraDialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("locationGPSDialog",
                JalveraDialogFragment.DialogIcon.INFO, getString(R.string.location_gps_dialog_settings_button), JalveraDialogFragment.DialogButtonColor.BLUE, false)
                .setTitle(getString(R.string.location_gps_dialog_title), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(getString(R.string.location_gps_dialog_message))
                .addButton(getString(R.string.location_gps_dialog_secondary_button), JalveraDialogFragment.DialogButtonColor.BLUE)
                .build();
        jalveraDialogFragment.setDialogListener(this);
        jalveraDialogFragment.show(getFragmentManager2(), "locationGPSDialog");
    }

    /**
     * Dispatches dialog results by source. The GPS dialog's settings button opens location
     * settings with request code 110, the permission info dialog continues the permission flow,
     * and any other source goes to the superclass.
     */
    @Override
    public void onInputsConfirmed(String tag, ArrayList inputs, String from) {
        switch (from) {
            case "locationGPSDialog":
                if (TextUtils.equals(tag, getString(R.string.location_gps_dialog_settings_button))) {
                    getActivity().startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 110);
                }
                break;
            case "dialogTagPermissionInfo":
                PermissionUtils.continueAfterPermissionInfo(getActivity(), this);
                break;
            default:
                super.onInputsConfirmed(tag, inputs, from);
        }
    }

    /**
     * Each button sends a trace event whose page depends on whether the easy edit step is in
     * history. The current-location button asks for location permission and the stored-address row
     * asks for storage permission; both continue in onPermissionGranted. The select button
     * switches to map selection and reloads at once.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.address_info_use_current_location_button) {
            if (publishingManager.isInHistory(("step_easy_classified_edit_base_info"))) {
                trackPublishAction(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name(), PublishAdEdr.PublishingActions.UseCurrentLocation.name(),((PublishClassifiedActivity)getActivity()).getClassifiedId3());
            } else {
                trackPublishAction(PublishAdEdr.PublishingPages.LocationInfoStep.name(), PublishAdEdr.PublishingActions.UseCurrentLocation.name(),((PublishClassifiedActivity)getActivity()).getClassifiedId3());
            }
            PermissionUtils.requestLocationPermission(getActivity(), this);
        } else if (v.getId() == R.id.address_info_select_location_button) {
            if (((PublishClassifiedActivity)getActivity()).isInInfoStep())
                getBaseActivity().trackEventBasic(GAHelper.Events.IV_KONUM_SECIMI_SECEREK_10_EDIT);
            else
                getBaseActivity().trackEventBasic(GAHelper.Events.IV_KONUM_SECIMI_SECEREK_10);
            if (publishingManager.isInHistory(("step_easy_classified_edit_base_info"))) {
                trackPublishAction(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name(), PublishAdEdr.PublishingActions.SelectNewLocation.name(),((PublishClassifiedActivity)getActivity()).getClassifiedId3());
            } else {
                trackPublishAction(PublishAdEdr.PublishingPages.LocationInfoStep.name(), PublishAdEdr.PublishingActions.SelectNewLocation.name(),((PublishClassifiedActivity)getActivity()).getClassifiedId3());
            }
            locationMode = "SELECT_ON_MAP";
            currentStep = "step_classified_address_info_input";
            usingMyLocation = false;
            publishingManager.reload();
        } else if(v.getId() == R.id.address_info_current_location_layout) {
            if (publishingManager.isInHistory(("step_easy_classified_edit_base_info"))) {
                trackPublishAction(PublishAdEdr.PublishingPages.EasyClassifiedInfo.name(), PublishAdEdr.PublishingActions.UseCurrentLocation.name(),((PublishClassifiedActivity)getActivity()).getClassifiedId3());
            } else {
                trackPublishAction(PublishAdEdr.PublishingPages.LocationInfoStep.name(), PublishAdEdr.PublishingActions.UseExistingLocationSelected.name(),((PublishClassifiedActivity)getActivity()).getClassifiedId3());
            }
            PermissionUtils.requestStoragePermission(this, this);
        }
    }


    /**
     * Picks the easy edit layout when that step is in history, otherwise the standard one, and
     * sends the matching view trace. bindViews then runs against the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v;

        if (publishingManager.isInHistory(("step_easy_classified_edit_base_info"))) {
            v = inflater.inflate(R.layout.fragment_easy_classified_address_info_index, container, false);
            trackPublishAction(PublishAdEdr.PublishingPages.EasyShoppingClassifiedInfo.name(),PublishAdEdr.PublishingActions.LocationInfoOptionView.name(),((PublishClassifiedActivity)getActivity()).getClassifiedId3());
        } else {
            v = inflater.inflate(R.layout.fragment_address_info_index, container, false);
            trackPublishAction(PublishAdEdr.PublishingPages.LocationInfoStep.name(), PublishAdEdr.PublishingActions.LocationInfoView.name(),((PublishClassifiedActivity)getActivity()).getClassifiedId3());
        }

        bindViews(v);
        return v;
    }

    /**
     * Saves the classified draft whenever the screen pauses, before the superclass pause runs.
     */
    @Override
    public void onPause() {
        ((PublishClassifiedActivity)getActivity()).saveClassifiedDraft();
        super.onPause();
    }

    /**
     * Tells the manager this step has resumed. The null check covers a resume that happens before
     * onStepManagerSet.
     */
    @Override
    public void onResume() {
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
    }

    /**
     * Reports the pause to the manager when state is saved, not in onPause.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (publishingManager != null) {
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Sends a publishing trace event.
     */
    private void trackPublishAction(String page, String action, String classifiedID) {
        // The page, action, the activity's track id and the classified id go into the request. The
        // null callback means no response is handled.
        PublishAdEdr.PublishAdEdrRequest edrRequest = new PublishAdEdr.PublishAdEdrRequest();
        edrRequest.setPage(page);
        edrRequest.setAction(action);
        edrRequest.setTrackId(((PublishClassifiedActivity)getActivity()).getTrackId());
        edrRequest.setClassifiedId(classifiedID);
        edrRequest.setClientRepo("mobil");
        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), edrRequest),null);
    }
}
