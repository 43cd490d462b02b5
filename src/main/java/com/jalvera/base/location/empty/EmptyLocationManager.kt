/*
 * Implements the location manager contract with no behaviour. Every command returns without doing
 * anything, and every query reports false or null, so callers see a location source that is never
 * available, connected or enabled.
 */
package com.jalvera.base.location.empty

import android.app.PendingIntent
import android.location.Location
import android.os.Looper

import com.jalvera.base.location.JalveraLocationListener
import com.jalvera.base.location.JalveraLocationManager
import com.jalvera.base.location.callbacks.JalveraConnectionCallback
import com.jalvera.base.location.callbacks.JalveraConnectionFailedListener

class EmptyLocationManager : JalveraLocationManager {

    /**
     * Invokes none of its three callbacks, so a caller waiting on onSuccess, onShowDialog or
     * onError never gets an answer.
     */
    override fun fetchLocation(
        onSuccess: () -> Unit,
        onShowDialog: (PendingIntent) -> Unit,
        onError: ((Exception) -> Unit)?
    ) {
    }

    override fun checkAvailability() = false

    /**
     * Declared as Nothing?, so null is the only value it can return.
     */
    override fun getLastLocation2(): Nothing? = null

    override fun connect() {}

    override fun disconnect() {}

    override fun createApiClient(
        connectionCallback: JalveraConnectionCallback,
        connectionFailedListener: JalveraConnectionFailedListener
    ) {
    }

    override fun removeAllListeners() {}

    override fun setLooper(looper: Looper) {}

    override fun setLocationCallback(onLocationChanged: (Location) -> Unit) {}

    override fun isConnected() = false

    override fun requestLocationUpdates2() {}

    override fun isLocationEnabled() = false

    override fun startUpdates() {}

    override fun reconnect() {}

    override fun addLocationListener(locationListener: JalveraLocationListener) {}
}
