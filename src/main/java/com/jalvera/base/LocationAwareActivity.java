package com.jalvera.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.jalvera.R;
import com.jalvera.arch.harmony.BaseLegacyActivity;
import com.jalvera.util.GooglePlayServicesErrorDialogFragment;
import com.jalvera.util.PermissionUtils;
import com.jalvera.util.customview.JalveraDialogFragment;

import java.util.ArrayList;

import unnamed.FragmentHost;
import unnamed.LocationUpdateCallback;

/**
 * Base activity that needs GoogleApiClient connection
 */
public abstract class LocationAwareActivity<SelfReferal extends LocationAwareActivity<SelfReferal>> extends BaseLegacyActivity<SelfReferal> implements LocationUpdateCallback.Listener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GooglePlayServicesErrorDialogFragment.DismissListener, PermissionUtils.PermissionResultListener, FragmentHost {

    /**
     * This flag is set only by the permission request result. onConnected starts periodic updates
     * only while it is true.
     */
    protected boolean permissionGranted = false;

    /**
     * Last known location for the user
     */
    private Location lastLocation;
    /**
     * Request parameters for location updates
     */
    private LocationRequest locationRequest;
    /**
     * Provides us access to Google Play Location services.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Last Google Play services error code handled, so the same error is not shown twice
     */
    private int lastErrorCode = Integer.MIN_VALUE;
    /**
     * This is created in onStart and onConnected when absent, and cleared in onStop, so every
     * start registers a fresh callback.
     */
    @Nullable
    private LocationUpdateCallback locationListener;
    private JalveraDialogFragment permissionInfoDialog;

    protected LocationAwareActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the last location and the last handled Google Play error code, so the same
        // error is not reported again after recreation.
        if (savedInstanceState != null) {
            lastLocation = savedInstanceState.getParcelable("lastLocation");
            lastErrorCode = savedInstanceState.getInt("lastGooglePlayErrorShown");

            Object restoredDialog = getDialogFragmentManager().findFragmentByTag("locationPermissionInfoDialog");
            if (restoredDialog instanceof JalveraDialogFragment) {
                permissionInfoDialog = (JalveraDialogFragment) restoredDialog;
            }
            if (permissionInfoDialog != null) {
                permissionInfoDialog.dismiss();
            }
        }

        // When a runtime check is needed and the location permissions are not both held, the info
        // dialog is shown and its button sends the request. Otherwise the request goes out at
        // once.
        if (PermissionUtils.isRuntimePermissionRequired(this) && !(PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION))) {
            showPermissionInfoDialog();
        } else {
            PermissionUtils.requestLocationPermission(this, this);
        }
    }

    /**
     * Starts connection to Google Play Location Services
     */
    @Override
    public void onStart() {
        super.onStart();
        // The client exists only after connectLocationClient has run, so a start before that does
        // nothing here.
        if (googleApiClient != null) {
            locationListener = new LocationUpdateCallback(this);
            googleApiClient.connect();
        }
    }

    /**
     * Stops connection to Google Play Location Services
     */
    @Override
    public void onStop() {
        // Teardown runs only when the client is connected. Updates are removed from the
        // fused provider before the client disconnects. The listener is then dropped so the next
        // onStart builds a new one.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            if (locationListener != null) {
                LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationListener);
            }
            googleApiClient.disconnect();
            locationListener = null;
        }
        super.onStop();
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onConnected(Bundle connectionHint) {

        // The success listener forwards the last known location, and a null result overwrites
        // lastLocation with null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            onLocationChanged(location);
                        }
                    });
        }
        // Periodic updates also need the flag from the permission result. An existing listener is
        // reused, and callbacks arrive on the main looper.
        if (permissionGranted) {
            if(locationListener == null) {
                locationListener = new LocationUpdateCallback(this);
            }
            LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(locationRequest, locationListener, getMainLooper());
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        int errorCode = result.getErrorCode();

        // A code equal to the last one handled is skipped. Integer.MIN_VALUE as the start value
        // lets the first real code through.
        if (errorCode == lastErrorCode) {
            return;
        }

        lastErrorCode = errorCode;

        // Request code 23802 must match the case in onActivityResult. That case handles both the
        // resolution result and the error dialog result.
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(this, 23802);
            } catch (IntentSender.SendIntentException ignored) {
            }
        } else {
            // Dismiss a previous error dialog before showing a new one
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("googlePlayErrorDialog");
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            }
            GooglePlayServicesErrorDialogFragment.showErrorDialog(this, "googlePlayErrorDialog",
                    errorCode, 23802);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Updates are requested only if the GPS provider is on when this result arrives;
            // otherwise the result is dropped.
            case 110:
                if (((LocationManager)getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    requestLocationUpdates(true);
                }
                break;
            case 23802:
                // On success, connect() runs only when not connected. Any other result code hands over to
                // retryLocationConnect.
                if (resultCode == RESULT_OK) {
                    if (!googleApiClient.isConnected()) {
                        googleApiClient.connect();
                    }
                } else {
                    retryLocationConnect();
                }
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putParcelable("lastLocation", lastLocation);
        outState.putInt("lastGooglePlayErrorShown", lastErrorCode);
    }

    /**
     * Empty hook for subclasses. It is called when the resolution returns without RESULT_OK and
     * when the Google Play error dialog is dismissed.
     */
    public void retryLocationConnect() {
    }

    /**
     * Retries the location connection when the Google Play error dialog is dismissed.
     *
     * @param tag tag of the dismissed dialog
     */
    @Override
    public void onDismissed(@Nullable String tag) {
        if ("googlePlayErrorDialog".equals(tag)) {
            retryLocationConnect();
        }
    }

    /**
     * This passes false, so connectLocationClient does not call connect(). It still builds the request
     * and client, and calls reconnect() while lastLocation is null.
     */
    protected void onLocationPermissionDenied() {
        requestLocationUpdates(false);
    }

    /**
     * This method handles connection to Location Service.Does not assume that the
     * connection is already made.
     */
    public void requestLocationUpdates(boolean fromDirectLocationAction) {
        connectLocationClient(false, fromDirectLocationAction);
    }

    /**
     * Call this method to connect location client
     */
    protected void connectLocationClient(boolean silentReconnect, boolean fromDirectLocationAction) {
        // The request and client are built once, and rebuilt together if either is missing. The
        // casts pick the listener interfaces this class implements.
        if (locationRequest == null || googleApiClient == null) {
            // Create the LocationRequest object
            locationRequest = LocationRequest.create();
            locationRequest.setInterval(30000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
            locationRequest.setFastestInterval(5000L);

            // Create a new GoogleApiClient
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                    .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                    .build();
        }

        // Connect only when a reconnect or a direct location action asks for it
        if (silentReconnect || fromDirectLocationAction) {
            googleApiClient.connect();
        }

        // This runs whatever the flags are, as long as no location is known yet.
        if(lastLocation == null) {
            googleApiClient.reconnect();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // A grant in either of the first two results counts. Updates are then requested
                // with fromDirectLocationAction true, so the client gets its connect() call.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    requestLocationUpdates(true);
                    permissionGranted = true;
                } else {
                    PermissionUtils.showPermissionDeniedDialog(this, PermissionUtils.PermissionType.LOCATION);
                    permissionGranted = false;
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onPermissionResult(PermissionUtils.PermissionType permissionType) {
        // Every LOCATION result is routed to onLocationPermissionDenied; other permission types
        // are ignored.
        switch (permissionType){
            case LOCATION:
                onLocationPermissionDenied();
                break;
            default:
                break;
        }
    }

    private void showPermissionInfoDialog() {
        // onDialogResult matches the builder tag "dialogTagPermissionInfo" to start the permission
        // request, not the show tag below.
        permissionInfoDialog = new JalveraDialogFragment.Builder("dialogTagPermissionInfo", JalveraDialogFragment.DialogIcon.INFO, getString(R.string.permission_dialog_title), JalveraDialogFragment.DialogButtonColor.BLUE, false)
                .setTitle(getString(R.string.continue_button), JalveraDialogFragment.DialogTitleColor.BLACK)
                .setMessage(getString(R.string.description_location_permission_information))
                .build();
        permissionInfoDialog.setDialogListener(this);
        permissionInfoDialog.show(getDialogFragmentManager(), "locationPermissionInfoDialog");
    }

    @Override
    public void onDialogResult(String tag, ArrayList<String> result, String dialogTag) {
        switch (dialogTag) {
            case "dialogTagPermissionInfo":
                PermissionUtils.requestLocationPermission(this, this);
                break;
            default:
                super.onDialogResult(tag, result, dialogTag);
        }
    }
}
