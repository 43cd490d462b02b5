package com.jalvera.base.location

import android.location.Location

/**
 * Receives location updates registered through JalveraLocationManager.addLocationListener.
 */
interface JalveraLocationListener {
    fun onLocationChanged(location : Location)

}
