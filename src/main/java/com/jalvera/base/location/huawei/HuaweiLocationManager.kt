/*
 * Drives fused location on Huawei Mobile Services without an API client. Connection is a boolean
 * flag set by connect and reconnect and cleared by disconnect, and createApiClient only marks the
 * manager ready. The request, callback and last fix are mutable state shared across methods.
 * setLooper registers updates only after a request and a callback exist, and startUpdates removes
 * them.
 */
package com.jalvera.base.location.huawei

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.os.Looper

import com.huawei.hms.common.ResolvableApiException
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.base.location.JalveraLocationListener
import com.jalvera.base.location.JalveraLocationManager
import com.jalvera.base.location.callbacks.JalveraConnectionCallback
import com.jalvera.base.location.callbacks.JalveraConnectionFailedListener

class HuaweiLocationManager(
    private val context: Context
) : JalveraLocationManager {

    private var lastLocation: Location? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    /**
     * Only a flag: no service connection is made, so isConnected reflects just the last connect,
     * reconnect or disconnect call.
     */
    private var connected = false
    /**
     * Set by createApiClient and never cleared, so checkAvailability stays true from then on.
     */
    private var apiClientReady = false

    @SuppressLint("MissingPermission")
    override fun fetchLocation(
        onSuccess: () -> Unit,
        onShowDialog: (PendingIntent) -> Unit,
        onError: ((Exception) -> Unit)?
    ) {
        // removeAllListeners creates the request when none exists, so the settings check below
        // always has one.
        if (!isLocationEnabled()) {
            removeAllListeners()
        }
        locationRequest?.let { locationRequest ->
            LocationServices.getSettingsClient(context)
                .checkLocationSettings(
                    LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build()
                )
                .addOnSuccessListener {
                    // onSuccess still runs without location permission; only the connect step is
                    // skipped.
                    if (PermissionUtils.hasLocationPermission(context)) {
                        if (!isConnected()) {
                            connect()
                        }
                    }
                    onSuccess()
                }
                .addOnFailureListener {
                    // 6: resolution required
                    if (it is ResolvableApiException &&
                        it.statusCode == 6
                    ) {
                        onShowDialog(it.resolution)
                    } else {
                        // Any other failure goes to onError, or is dropped when onError is null.
                        onError?.invoke(it)
                    }
                }
        }
    }

    override fun checkAvailability() = apiClientReady

    override fun getLastLocation2(): Location? {
        return lastLocation
    }

    override fun startUpdates() {
        // Unregisters the updates that setLooper requested for this callback; nothing happens when
        // no callback is set.
        locationCallback?.let { locationCallback ->
            LocationServices.getFusedLocationProviderClient(context)
                .removeLocationUpdates(locationCallback)
        }
    }

    override fun connect() {
        connected = true
    }

    override fun disconnect() {
        connected = false
    }

    override fun createApiClient(
        connectionCallback: JalveraConnectionCallback,
        connectionFailedListener: JalveraConnectionFailedListener
    ) {
        // onConnected is called synchronously with a null bundle before this method returns, and
        // the failure listener is never used.
        apiClientReady = true
        connectionCallback.onConnected(null)
    }

    override fun removeAllListeners() {
        // Always a new request that replaces any earlier one; fetchLocation calls this to create
        // the first.
        locationRequest = LocationRequest().apply {
            setInterval(30000)
            setPriority(104)
            setFastestInterval(5000)
        }
    }

    @SuppressLint("MissingPermission")
    override fun setLooper(looper: Looper) {
        locationRequest?.let { locationRequest ->
            locationCallback?.let { locationCallback ->
                LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        looper
                    )
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun setLocationCallback(onLocationChanged: (Location) -> Unit) {
        // Only the success listener delivers the location; a failure is logged.
        LocationServices.getFusedLocationProviderClient(context)
            .lastLocation
            .addOnSuccessListener {
                // The cache is overwritten even with null, so getLastLocation2 returns null after
                // a read that found no fix.
                lastLocation = it
                if (it != null) onLocationChanged(it)
            }
            .addOnFailureListener { it.printStackTrace() }
    }

    override fun addLocationListener(locationListener: JalveraLocationListener) {
        // Only the first listener is wrapped; later ones are ignored until requestLocationUpdates2
        // clears the callback.
        if (locationCallback == null) locationCallback = JalveraHMSLocationCallback(locationListener)
    }

    override fun isConnected(): Boolean {
        return connected
    }

    override fun requestLocationUpdates2() {
        // Clears the reference without unregistering, so a later startUpdates has nothing to
        // remove.
        locationCallback = null
    }

    override fun isLocationEnabled(): Boolean {
        return locationRequest != null
    }

    override fun reconnect() {
        connected = true
    }
}
