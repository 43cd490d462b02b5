/*
 * Connects an activity to a location manager, guides the user through the location permission, and
 * keeps the latest location it receives. onCreate restores the saved location and last error code,
 * gets the manager from JalveraServicesFactory, then requests the permission, shows the info
 * dialog or starts location; granted permissions come back through onPermissionGranted or
 * onRequestPermissionsResult. onStart registers this activity as listener and connects,
 * onConnected installs handleLocation as the callback, and onStop winds the manager down.
 * Connection failures go through onConnectionFailed to either a resolution flow or an error
 * dialog, and both end in onActivityResult or onDialogDismissed. Every method that touches
 * locationManager needs onCreate to have assigned it first.
 */
package com.jalvera.base.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalvera.R;
import com.jalvera.arch.util.device.PermissionUtils;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.location.callbacks.JalveraConnectionCallback;
import com.jalvera.base.location.callbacks.JalveraConnectionFailedListener;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Base activity that connects to the location services and keeps the last received location.
 * Subclasses may override {@link #onLocationChanged(Location)} to handle location data.
 */
public abstract class JalveraLocationAwareActivity<SelfReferal extends JalveraLocationAwareActivity<SelfReferal>>
        extends BaseActivity<SelfReferal> implements
        JalveraLocationListener,
        JalveraConnectionCallback,
        JalveraConnectionFailedListener,
        MobileServicesErrorDialogFragment.Listener,
        PermissionUtils.PermissionGrantedListener {

    /**
     * Shared by startResolution and the error dialog, so both outcomes arrive in the same
     * onActivityResult case.
     */
    private static final int REQUEST_CODE_RESOLUTION = 23802;
    /**
     * Matched in onActivityResult, which goes on only if the GPS provider is then enabled.
     */
    private static final int REQUEST_CODE_ENABLE_LOCATION = 110;
    /**
     * Matched in onRequestPermissionsResult; any other request code is passed to super.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 2;
    /**
     * Passed as the info dialog's id and compared against the data argument in onInputsConfirmed,
     * so both sites must keep the same value.
     */
    private static final String TAG_INFO_DIALOG = "dialogTagPermissionInfo";
    /**
     * Null until the first fix; written by onLocationChanged and saved and restored under
     * "lastLocation", and while it is null prepareLocationClient also reconnects.
     */
    public Location location;
    public JalveraLocationManager locationManager;
    public JalveraDialogFragment permissionInfoDialog;
    private static final String TAG_ERROR_DIALOG = "mobileServicesErrorDialog";
    /**
     * Set only by onRequestPermissionsResult and read by onConnected; the prepareLocationClient
     * parameter of the same name shadows it and never changes it.
     */
    public boolean updatesRequested = false;
    /**
     * Integer.MIN_VALUE serves as the start value, so the first failure is never filtered as a
     * repeat; it is kept across recreation under "lastErrorShown".
     */
    public int lastErrorCode = Integer.MIN_VALUE;

    /**
     * Passes connect = false, so on a fresh start the only connection attempt is the reconnect
     * made while no location is held.
     */
    public void startLocation() {
        startLocationAndConnect(false);
    }

    public void startLocationAndConnect(boolean connect) {
        prepareLocationClient(false, connect);
    }

    /**
     * Example: startLocation on a fresh start has both flags false and location null, so only
     * reconnect runs; after a permission grant connect is true, so connect runs and, still without
     * a location, reconnect follows.
     */
    public void prepareLocationClient(boolean updatesRequested, boolean connect) {
        // When location is off or the service unavailable, old listeners are dropped and this
        // activity is registered again for connection and failure callbacks.
        if (!locationManager.isLocationEnabled() || !locationManager.checkAvailability()) {
            locationManager.removeAllListeners();
            locationManager.setConnectionCallbacks(this, this);
        }

        if (connect || updatesRequested) {
            locationManager.connect();
        }
        if (location == null) {
            locationManager.reconnect();
        }
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Forwards a location received by the location manager callback to
     * {@link #onLocationChanged(Location)}.
     *
     * @param location Location
     */
    public final Unit handleLocation(Location location) {
        // Passed as a method reference to setLocationCallback in onConnected, so every manager
        // update passes through onLocationChanged.
        onLocationChanged(location);
        return null;
    }

    /**
     * Hook called when the resolution returns anything but RESULT_OK or the error dialog is
     * dismissed; subclasses override it to react.
     */
    public void onLocationServiceUnavailable() {
        // No op.
    }


    public final void showLocationPermissionInfo() {
        // The dialog is created with this activity as listener, so its confirm button lands in
        // onInputsConfirmed, which requests the permission.
        permissionInfoDialog = new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                TAG_INFO_DIALOG,
                JalveraDialogFragment.DialogIcon.INFO,
                getString(R.string.location_permission_info_button),
                JalveraDialogFragment.DialogButtonColor.BLUE,
                false)
                .setTitle(getString(R.string.location_permission_info_title),
                        JalveraDialogFragment.DialogTitleColor.BLACK)
                .setDescription(getString(R.string.location_permission_info_message))
                .build();
        permissionInfoDialog.setDialogListener(this);
        permissionInfoDialog.show(getFragmentManager2(), "locationPermissionInfoDialog");
    }

    @Override
    public void onPermissionGranted(PermissionUtils.PermissionType permissionType) {
        // Only the LOCATION type starts location; other permission types are ignored here.
        switch (permissionType) {
            case LOCATION:
                startLocation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInputsConfirmed(String dialogID, ArrayList input, String data) {
        // The switch is on data, not dialogID: the info dialog's confirm requests permission, and
        // everything else is left to super.
        switch (data) {
            case TAG_INFO_DIALOG:
                PermissionUtils.requestLocationPermission(this, this);
                break;
            default:
                super.onInputsConfirmed(dialogID, input, data);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so base handling of other request codes still happens.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ENABLE_LOCATION:
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    startLocationAndConnect(true);
                }
                break;
            case REQUEST_CODE_RESOLUTION:
                // A cancelled or failed resolution reports the service unavailable; a successful
                // one connects only if not already connected.
                if (resultCode != Activity.RESULT_OK) {
                    onLocationServiceUnavailable();
                } else if (!locationManager.isConnected()) {
                    locationManager.connect();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

        // The location callback is set when either the fine or the coarse permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationManager.setLocationCallback(this::handleLocation
            );
        }

        // Live updates are added only after a permission grant has set the field; they are
        // delivered on the main looper.
        if (this.updatesRequested) {
            locationManager.addLocationListener(this);
            locationManager.setLooper(getMainLooper());
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(JalveraConnectionResult connectionResult) {
        int errorCode = connectionResult.getErrorCode();
        boolean hasResolution = connectionResult.hasResolution();

        // Example: two failures in a row with the same code show one resolution or dialog; a
        // different code is handled again.
        if (errorCode == lastErrorCode) {
            // filter out repeated connection failures
            return;
        }
        lastErrorCode = errorCode;

        if (hasResolution) {
            try {
                // The outcome returns to onActivityResult under REQUEST_CODE_RESOLUTION; if
                // sending fails only the stack trace is printed and no dialog follows.
                connectionResult.startResolution(this, REQUEST_CODE_RESOLUTION);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            FragmentManager fm = getSupportFragmentManager();
            // Any earlier error dialog under the same tag is dismissed first, so only one stays on
            // screen; dismissAllowingStateLoss also works after state has been saved.
            Fragment dialog = fm.findFragmentByTag(TAG_ERROR_DIALOG);
            if (dialog instanceof DialogFragment) {
                ((DialogFragment) dialog).dismissAllowingStateLoss();
            }
            MobileServicesErrorDialogFragment.showErrorDialog(
                    this,
                    TAG_ERROR_DIALOG,
                    errorCode,
                    REQUEST_CODE_RESOLUTION);
        }

    }

    @Override
    public void onDialogDismissed(String tag) {
        // Only the error dialog's dismissal counts; other dialogs' tags are ignored.
        if (TAG_ERROR_DIALOG.equals(tag)) {
            onLocationServiceUnavailable();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore UX and location state.
        if (savedInstanceState != null) {
            // Keys match those written in onSaveInstanceState; without a saved bundle location
            // stays null and lastErrorCode keeps its start value.
            Location loc = savedInstanceState.getParcelable("lastLocation");
            location = loc;
            lastErrorCode = savedInstanceState.getInt("lastErrorShown");
            if (permissionInfoDialog != null) {
                permissionInfoDialog.dismiss();
            }
        }

        // Assigned before the permission branch because startLocation, reached from it, uses the
        // manager at once.
        locationManager = JalveraServicesFactory.getLocationManager(this);

        // Asks for permission when it can be requested and either location permission is missing;
        // otherwise the info dialog is shown only while either permission is still missing, and
        // with both held location starts at once.
        boolean locationPermissionMissing = !PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || !PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (PermissionUtils.canRequestPermissions(this) && locationPermissionMissing) {
            PermissionUtils.requestLocationPermission(this, this);
        } else if (locationPermissionMissing) {
            showLocationPermissionInfo();
        } else {
            startLocation();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Subclasses that override this must call super, or location and its saved state stop
        // updating.
        this.location = location;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_LOCATION_PERMISSION:
                // On grant, location starts with a forced connect and updates are marked
                // requested; on denial, the denied info is shown and the flag is cleared.
                if (grantResults.length > 0
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    startLocationAndConnect(true);
                    updatesRequested = true;
                } else {
                    PermissionUtils.showPermissionDeniedInfo(this, PermissionUtils.PermissionType.LOCATION);
                    updatesRequested = false;
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys that onCreate reads back.
        outState.putParcelable("lastLocation", location);
        outState.putInt("lastErrorShown", lastErrorCode);
    }



    @Override
    public void onStart() {
        super.onStart();

        // Listener registration and connect happen only when the manager reports availability.
        if (locationManager.checkAvailability()) {
            locationManager.addLocationListener(this); // Register for location updates
            locationManager.connect();
        }
    }

    @Override
    public void onStop() {

        // Runs only while available and connected; the three manager calls keep this order, and
        // super.onStop runs after them.
        if (locationManager.checkAvailability()) {
            if (locationManager.isConnected()) {
                locationManager.startUpdates();
                locationManager.disconnect();
                locationManager.requestLocationUpdates2();
            }
        }

        super.onStop();
    }


}
