/*
 * Drives fused location on Google Play services through a GoogleApiClient and the settings and
 * fused provider clients. The request, callback, client and last fix are mutable state shared by
 * all methods. fetchLocation creates the request if it is missing, checks device settings against
 * it and connects on success. addLocationListener installs the callback, and setLooper registers
 * request and callback for updates, so both must come first. startUpdates removes that
 * registration, and setLocationCallback reads the last known fix once into the cache that
 * getLastLocation2 returns.
 */
package com.jalvera.base.location.google

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Looper

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.base.location.JalveraConnectionResult
import com.jalvera.base.location.JalveraLocationListener
import com.jalvera.base.location.JalveraLocationManager
import com.jalvera.base.location.callbacks.JalveraConnectionCallback
import com.jalvera.base.location.callbacks.JalveraConnectionFailedListener

class GoogleLocationManager(
    private val context: Context
) : JalveraLocationManager {

    /**
     * Written only by the setLocationCallback success listener, including null when the provider
     * has no fix.
     */
    private var lastLocation: Location? = null
    /**
     * Null until createApiClient runs; checkAvailability, isConnected, connect, disconnect and
     * reconnect all test it or act on it.
     */
    private var apiClient: GoogleApiClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null

    @SuppressLint("MissingPermission")
    override fun fetchLocation(
        onSuccess: () -> Unit,
        onShowDialog: (PendingIntent) -> Unit,
        onError: ((Exception) -> Unit)?
    ) {
        // A missing request makes isLocationEnabled false, so removeAllListeners creates one here
        // and the let below always runs.
        if (!isLocationEnabled()) {
            removeAllListeners()
        }
        locationRequest?.let { locationRequest ->
            LocationServices.getSettingsClient(context).checkLocationSettings(
                LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)
                    .build()
            ).apply {
                addOnSuccessListener {
                    // Connects only when permission is granted, but onSuccess is called whether or
                    // not the permission check passed.
                    if (PermissionUtils.hasLocationPermission(context)) {
                        if (!isConnected()) {
                            connect()
                        }
                    }
                    onSuccess()
                }

                addOnFailureListener { exception ->
                    // 6: resolution required
                    if (exception is ResolvableApiException &&
                        exception.statusCode == 6
                    ) {
                        onShowDialog(exception.resolution)
                    } else {
                        // Non-resolvable failures and resolvable ones with any other status code
                        // go to onError; when onError is null they are dropped.
                        onError?.invoke(exception)
                    }
                }
            }
        }
    }

    override fun checkAvailability(): Boolean {
        return apiClient != null
    }

    override fun getLastLocation2(): Location? {
        return lastLocation
    }

    override fun connect() {
        apiClient?.connect()
    }

    override fun startUpdates() {
        // Removes the fused updates that setLooper registered for the current callback; nothing
        // happens when no callback is set.
        locationCallback?.let { callback ->
            LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(callback)
        }
    }

    override fun disconnect() {
        apiClient?.disconnect()
    }

    override fun createApiClient(
        connectionCallback: JalveraConnectionCallback,
        connectionFailedListener: JalveraConnectionFailedListener
    ) {
        // Disconnects any earlier client before replacing it.
        apiClient?.disconnect()
        // The client is built but not connected. connect() or the success path of fetchLocation
        // starts the connection, and its events reach the Jalvera callbacks through the adapters
        // below.
        apiClient =
            GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {
                        connectionCallback.onConnected(bundle)
                    }

                    override fun onConnectionSuspended(i: Int) {
                        connectionCallback.onConnectionSuspended(i)
                    }
                })
                .addOnConnectionFailedListener { connectionResult ->
                    connectionFailedListener.onConnectionFailed(
                        JalveraConnectionResult(
                            connectionResult
                        )
                    )
                }
                .build()
    }

    override fun removeAllListeners() {
        // Always builds a new request, which discards any earlier one; fetchLocation relies on
        // this to create the first request.
        locationRequest = LocationRequest.create().apply {
            setInterval(30000)
            setPriority(104)
            setFastestInterval(5000)
        }
    }

    @SuppressLint("MissingPermission")
    override fun setLooper(looper: Looper) {
        // Registers only when both a request (from fetchLocation or removeAllListeners) and a
        // callback (from addLocationListener) exist; otherwise it does nothing.
        locationRequest?.let { locationRequest ->
            locationCallback?.let { callback ->
                LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(locationRequest, callback, looper)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun setLocationCallback(onLocationChanged: (Location) -> Unit) {
        // Only the success listener calls onLocationChanged, and only with a non-null location.
        LocationServices.getFusedLocationProviderClient(context).lastLocation.apply {
            addOnSuccessListener {
                lastLocation = it
                if (it != null) onLocationChanged(it)
            }
        }
    }

    override fun addLocationListener(locationListener: JalveraLocationListener) {
        // Keeps the first listener only; later calls are ignored until requestLocationUpdates2
        // clears the callback.
        if (locationCallback == null) locationCallback = JalveraGMSLocationCallback(locationListener)
    }

    override fun isConnected(): Boolean {
        return apiClient != null && apiClient!!.isConnected()
    }

    override fun requestLocationUpdates2() {
        // Only drops the reference, so startUpdates then has no callback to remove, and the next
        // addLocationListener installs a new one.
        locationCallback = null
    }

    override fun isLocationEnabled(): Boolean {
        return locationRequest != null
    }

    override fun reconnect() {
        apiClient?.reconnect()
    }
}
