/*
 * Forwards the last location of each HMS location result to a JalveraLocationListener held through
 * a weak reference. Results are dropped once the listener is collected, or when a result has no
 * last location.
 */
package com.jalvera.base.location.huawei

import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.jalvera.base.location.JalveraLocationListener

import java.lang.ref.WeakReference

class JalveraHMSLocationCallback(
    locationListener: JalveraLocationListener
) : LocationCallback() {

    private val listenerRef: WeakReference<JalveraLocationListener> =
        WeakReference(locationListener)

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        if (listenerRef.get() != null && locationResult.lastLocation != null) {
            listenerRef.get()!!.onLocationChanged(locationResult.lastLocation)
        }
    }
}
