/*
 * Gson wrapper whose "cities" JSON array fills the nullable cities list, which defaults to null.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName
import com.jalvera.api.entities.location.City

data class CitiesResponse(
        @SerializedName("cities")
        val cities: List<City>? = null
)
