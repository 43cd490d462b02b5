/*
 * Holds a latitude and longitude pair read from JSON, and either may be null.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

data class ImportantPlaceLocation(
        @SerializedName("lat")
        var lat: Double? = null,
        @SerializedName("lon")
        var lon: Double? = null
)
