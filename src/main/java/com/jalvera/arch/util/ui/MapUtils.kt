package com.jalvera.arch.util.ui

import com.jalvera.ui.publishing.fragment.map.data.JalveraCircle
import com.jalvera.ui.publishing.fragment.map.data.JalveraMapMarker
import com.jalvera.ui.publishing.fragment.map.data.JalveraLatLng
import kotlin.math.ln

/**
 * Map geometry: the zoom that fits a circle, and whether a point lies inside the area whose
 * border the markers draw (in marker order).
 */
object MapUtils {

    /** Zoom 16 shows about 500 m around the centre; each level up halves the distance. */
    @JvmStatic
    fun zoomLevel(circle: JalveraCircle?): Int {
        val radius = circle?.radius ?: return 16
        if (radius <= 0.0) return 16
        val scale = (radius + radius / 2) / 500
        return (16 - ln(scale) / ln(2.0)).toInt()
    }

    @JvmStatic
    fun containsMarker(markers: List<JalveraLatLng>?, marker: JalveraMapMarker?): Boolean {
        val position = marker?.getPosition() ?: return false
        return containsPoint(markers, position.latitude, position.longitude)
    }

    /** Ray casting over the border polygon; fewer than three border points contain nothing. */
    @JvmStatic
    fun containsPoint(markers: List<JalveraLatLng>?, latitude: Double, longitude: Double): Boolean {
        val border = markers.orEmpty()
        if (border.size < 3) return false
        var inside = false
        var j = border.size - 1
        for (i in border.indices) {
            val a = border[i]
            val b = border[j]
            if ((a.latitude > latitude) != (b.latitude > latitude) &&
                longitude < (b.longitude - a.longitude) * (latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
