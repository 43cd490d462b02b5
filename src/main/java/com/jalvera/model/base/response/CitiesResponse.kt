/*
 * Gson wrapper for the city list read from the key "cities".
 */
package com.jalvera.model.base.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.location.city.entity.City

data class CitiesResponse(
    @SerializedName("cities") val cities: List<City>? = null
)
