package com.jalvera.base.location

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
    fun setConnectionCallbacks(connectionCallbacks: JalveraConnectionCallback?, connectionFailedListener : JalveraConnectionFailedListener?)

    fun addLocationListener(listener: JalveraLocationListener?)

    fun setLooper(looper : Looper?)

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
    fun fetchLocation(
        onStart: () -> Unit,
        onSuccess: (Location) -> Unit,
        onError: (Throwable) -> Unit
    )
}
