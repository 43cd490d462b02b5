/*
 * A common contract for turning a coordinate and an optional direction mode into a map URL; the
 * Context lets implementations query the device, such as its installed apps.
 */
package com.jalvera.ui.browsing.fragment.directions

import android.content.Context
import com.jalvera.ui.browsing.fragment.ClassifiedLocationMapFragment.DirectionModes

interface JalveraDirectionsManager {
    fun getDirectionUrl(
        latitude: Float,
        longitude: Float,
        mode: DirectionModes?,
        context: Context
    ): String
}
