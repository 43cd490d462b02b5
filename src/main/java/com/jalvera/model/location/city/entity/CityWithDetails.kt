/*
 * Pairs a city id and label, passed to Location, with a float latitude and longitude reported
 * through LocationDetails; it is not a City.
 */
package com.jalvera.model.location.city.entity

import com.jalvera.model.base.entity.LocationDetails
import com.jalvera.model.location.entity.Location

class CityWithDetails(
    cityId: String?,
    cityLabel: String?,
    var latDetail: Float,
    var lonDetail: Float
) : Location(cityId, cityLabel), LocationDetails {
    override val lat: Float
        get() = latDetail

    override val lon: Float
        get() = lonDetail
}
