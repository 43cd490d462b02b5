/*
 * Builds Google Maps web links: a plain location search when no route mode is chosen, otherwise a
 * directions link to the given point.
 */
package com.jalvera.ui.browsing.fragment.directions

import android.content.Context
import com.jalvera.ui.browsing.fragment.ClassifiedLocationMapFragment.DirectionModes

class GoogleDirectionManager : JalveraDirectionsManager {
    private val searchUrlFormat =
        "https://www.google.com/maps/search/?api=1&query=%s,%s"
    private val directionsUrlFormat =
        "https://www.google.com/maps/dir/?api=1&destination=%s,%s&travelmode=%s"

    override fun getDirectionUrl(
        latitude: Float,
        longitude: Float,
        mode: DirectionModes?,
        context: Context
    ): String {
        // The mode enum is formatted with %s, so its name becomes travelmode; walking at 41.0,
        // 29.0 yields destination=41.0,29.0&travelmode=walking.
        return if (mode == null || mode == DirectionModes.origin)
            searchUrlFormat.format(latitude, longitude) else
            directionsUrlFormat.format(latitude, longitude, mode)
    }
}
