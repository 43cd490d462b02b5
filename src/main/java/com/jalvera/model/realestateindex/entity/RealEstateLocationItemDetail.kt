/*
 * Map details of a location entry read by Gson: latitude, longitude, zoom level and ids, each 0
 * when unset.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

class RealEstateLocationItemDetail(
    @SerializedName("cityId") var cityId: Int = 0,
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("lon") var lon: Double = 0.0,
    @SerializedName("location_id") var locationId: Int = 0,
    @SerializedName("zoom") var zoom: Int = 0
)
