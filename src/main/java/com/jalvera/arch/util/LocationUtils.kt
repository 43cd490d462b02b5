/*
 * Reads the device's last known location from LocationManager and reports whether GPS or network
 * location is turned on. getLocation builds an ordered list of providers and returns the first
 * non-null last known fix. The list starts with the named provider, or else the best low-power,
 * fine-accuracy provider, and with fallback it then adds every provider the manager knows. No new
 * location request is made, so the result may be old or null.
 */
package com.jalvera.arch.util

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import com.jalvera.arch.util.device.PermissionUtils
import com.jalvera.arch.util.network.FirabaseUtil

/**
 * Location manager to provide location operations, and callbacks
 *
 * Used for location operations, such as location getters, etc...
 */
object LocationUtils {
    // Used for checking if location services enabled or not
    interface LocationStateCallback {
        fun onLocationDisabled()
    }

    @JvmStatic
    fun getBestLocation(context: Context): Location? {
        // Passes no provider with fallback on, so the best provider is tried first and then all
        // the others.
        return getLocation(context, null, true)
    }

    @JvmStatic
    fun ifLocationDisabled(
        context: Context,
        callback: LocationStateCallback
    ): Boolean {
        // Returns true after invoking the callback when both GPS and network providers are off,
        // and returns false without calling it otherwise.
        if (!isLocationEnabled(context)) {
            callback.onLocationDisabled()
            return true
        }
        return false
    }

    /**
     * @param context
     * @return true if is enabled location service
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = getLocationManager(context) ?: return false
        // Any exception from the provider checks is treated as location being disabled.
        return try {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            e.message
            false
        }
    }

    private fun createCriteria(): Criteria {
        return Criteria().apply {
            accuracy = Criteria.ACCURACY_FINE
            powerRequirement = Criteria.POWER_LOW
        }
    }

    private fun getBestProvider(locationManager: LocationManager): String? {
        return locationManager.getBestProvider(createCriteria(), true)
    }

    /**
     * Get the last known location from the device
     *
     * @param useFallback use fallback method if no location was obtained from the specified provider
     */
    fun getLocation(context: Context, providerName: String?, useFallback: Boolean): Location? {
        // Without fallback a provider name is required; an empty or null name throws
        // IllegalArgumentException.
        require(!(!useFallback && TextUtils.isEmpty(providerName))) { "No Provider found. Please enable fallback providers option to operate" }
        val locationManager = getLocationManager(context) ?: return null
        val providers = getProviders(locationManager, providerName, useFallback)
        providers.forEach {
            val location = getLastKnownLocation(context, locationManager, providerName = it)
            // Returns at the first provider with a cached fix; the list can hold the same provider
            // twice, which only repeats a lookup.
            location?.let { return location }
        }
        return null
    }

    // Gets last known location from provider
    @Suppress("MissingPermission")
    private fun getLastKnownLocation(context: Context?, locationManager: LocationManager, providerName: String?): Location? {
        var lastKnown: Location? = null
        // When PermissionUtils reports the permission as denied, null is returned before
        // LocationManager is queried.
        if (PermissionUtils.isPermissionDenied(context)) {
            return lastKnown
        }

        // A null or empty name, which getBestProvider may return, is skipped. An unknown provider
        // name throws IllegalArgumentException, which is reported as an event and yields null.
        if (!TextUtils.isEmpty(providerName)) {
            try {
                lastKnown = locationManager.getLastKnownLocation(providerName.toString())
            } catch (ex: IllegalArgumentException) {
                FirabaseUtil.reportEvent("LOCATION_FETCH_ERROR")
            }
        }
        return lastKnown
    }

    fun getLocationManager(context: Context): LocationManager? {
        return context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun getProviders(locationManager: LocationManager, providerName: String?, useFallback: Boolean): List<String?> {
        val providers: MutableList<String?> = ArrayList()
        providers.add(if (!TextUtils.isEmpty(providerName)) providerName else getBestProvider(locationManager))
        if (useFallback) {
            providers.addAll(locationManager.allProviders)
        }
        return providers
    }
}
