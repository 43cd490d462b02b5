package com.jalvera.base.location

import android.app.PendingIntent
import android.location.Location
import android.os.Looper
import com.jalvera.base.location.callbacks.JalveraConnectionCallback
import com.jalvera.base.location.callbacks.JalveraConnectionFailedListener

interface JalveraLocationManager {

    fun checkAvailability(): Boolean

    fun connect()

    fun reconnect()

    fun disconnect()

    /**
     * Either listener may be null to leave that event unobserved.
     */
    fun createApiClient(connectionCallback: JalveraConnectionCallback, connectionFailedListener: JalveraConnectionFailedListener)

    /**
     * Builds the location client with both callbacks; does nothing while either is missing.
     */
    fun setConnectionCallbacks(connectionCallbacks: JalveraConnectionCallback?, connectionFailedListener : JalveraConnectionFailedListener?) {
        if (connectionCallbacks != null && connectionFailedListener != null) {
            createApiClient(connectionCallbacks, connectionFailedListener)
        }
    }

    fun addLocationListener(listener: JalveraLocationListener)

    fun setLooper(looper : Looper)

    fun isLocationEnabled(): Boolean

    /**
     * The callback receives each new non-null Location.
     */
    fun setLocationCallback(callback: ((Location) -> Unit))

    fun requestLocationUpdates2()

    /**
     * Returns null when no location is known yet.
     */
    fun getLastLocation2() : Location?

    fun isConnected(): Boolean

    fun removeAllListeners()

    fun startUpdates()

    /**
     * onStart is invoked before the lookup; exactly one of onSuccess or onError reports the
     * outcome.
     */
    /**
     * Checks the location settings: onSuccess when they allow updates, onShowDialog with the
     * intent that lets the user change them, onError otherwise.
     */
    fun fetchLocation(
        onSuccess: () -> Unit,
        onShowDialog: (PendingIntent) -> Unit,
        onError: ((Exception) -> Unit)?
    )
}
