/*
 * Holds the location data for the detail map tab and turns it into a map centre, a circle radius
 * and a zoom level. When a distorted map is present, it takes precedence over the plain latitude
 * and longitude fields. The var fields can change after construction, and equals and hashCode read
 * their current values.
 */
package com.jalvera.classifieddetail.ui.tabs.maps

import com.jalvera.classifieddetail.data.remote.model.detail.response.ClassifiedDetailDistortedMap

class ClassifiedDetailMapsData(
    val distortedMap: ClassifiedDetailDistortedMap?,
    var classifiedPinHidden: Boolean = false,
    var latitude: Float = 0.0f,
    var longitude: Float = 0.0f,
    var isVisibleLocation: Boolean = true,
    var location: String? = null
) {

    fun getMapPosition(): Triple<Double, Double, Double> {
        distortedMap?.let {
            val lat = it.distortedLatitude.toDouble()
            val lon = it.distortedLongitude.toDouble()
            // The radius is 500 times kmBasedDiameter, so a diameter of 2 gives 1000.0.
            val circleRadius = 500.0 * it.kmBasedDiameter.toDouble()
            return Triple(lat, lon, circleRadius)
        } ?: run {
            val lat = latitude.toDouble()
            val lon = longitude.toDouble()
            // Without a distorted map, the stored coordinates get a fixed radius of 500.0.
            val circleRadius = 500.0
            return Triple(lat, lon, circleRadius)
        }
    }

    fun getZoomForDistance(distance: Double): Float {
        // Zoom drops one level for every 400 of distance and truncates toward zero. For example,
        // 1000.0 gives 16 - 2.5 = 13.5, which becomes 13.0, and 6400 gives 0.
        val zoom = (16 - distance * 0.0025).toInt()
        return zoom.toFloat()
    }

    /**
     * The map shows when a distorted map exists or the pin is hidden. isVisibleLocation is not
     * consulted here.
     */
    fun shouldShowMap(): Boolean {
        return distortedMap != null || classifiedPinHidden
    }

    override fun hashCode(): Int {
        var result = distortedMap.hashCode()
        result = 31 * result + classifiedPinHidden.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + isVisibleLocation.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifiedDetailMapsData) return false

        if (distortedMap != other.distortedMap) return false
        if (classifiedPinHidden != other.classifiedPinHidden) return false
        // The floats are compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f.
        // This is consistent with the Float.hashCode used above.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (isVisibleLocation != other.isVisibleLocation) return false
        if (location != other.location) return false

        return true
    }

    override fun toString() =
        "ClassifiedDetailMapsData(distortedMap=$distortedMap, classifiedPinHidden=$classifiedPinHidden, " +
            "latitude=$latitude, longitude=$longitude, isVisibleLocation=$isVisibleLocation, location=$location)"
}
