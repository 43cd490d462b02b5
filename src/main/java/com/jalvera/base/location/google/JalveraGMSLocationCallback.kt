/*
 * Adapts fused location results to a JalveraLocationListener, forwarding only each result's last
 * location. The listener is held weakly, so this callback does not keep it alive, and once it is
 * collected the results are dropped.
 */
package com.jalvera.base.location.google

import android.location.Location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.jalvera.base.location.JalveraLocationListener

import java.lang.ref.WeakReference

class JalveraGMSLocationCallback(
    locationListener: JalveraLocationListener
) : LocationCallback() {

    private val listenerRef: WeakReference<JalveraLocationListener> =
        WeakReference(locationListener)

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        val location: Location? = locationResult.lastLocation
        location?.let { it ->
            listenerRef.get()?.let { listener ->
                listener.onLocationChanged(it)
            }
        }
    }
}
