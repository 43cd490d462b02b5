/*
 * Holds one administrative boundary: its name and type, the city, town, district, quarter and
 * region ids, its polygons and a centroid. Parcelize generates the Parcelable code, so instances
 * can travel between Android components.
 */
package com.jalvera.model.publishing.response

import com.jalvera.api.Entity
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so an unset id reads as 0 and an absent list reads as null.
 */
@Parcelize
data class GetBoundariesResult(
    var name: String? = null,
    var type: String? = null,
    var cityId: Long = 0L,
    var townId: Long = 0L,
    var districtId: Long = 0L,
    var quarterId: Long = 0L,
    var districtName: String? = null,
    var geoRegionId: Long = 0L,
    var polygons: List<PolygonObject>? = null,
    var updated: Long = 0L,
    var centroid: List<Double>? = null
) : Entity() {
    /**
     * Each polygon's boundary is a list of coordinate lists, and its centroid here is a Long.
     */
    @Parcelize
    data class PolygonObject(var altitudeMode: String? = null, var boundary: List<List<Double>>? = null, var centroid: Long = 0L) : Entity()
}
