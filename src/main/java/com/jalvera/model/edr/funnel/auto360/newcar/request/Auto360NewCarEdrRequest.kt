/*
 * Pairs a funnel form with the car search filters and result count at the time of the event. Gson
 * reads the JSON key for each property from its @SerializedName, and @Parcelize lets the whole
 * request pass between Android components.
 */
package com.jalvera.model.edr.funnel.auto360.newcar.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The result count is a String, while year and both prices are Int. Every field defaults to null,
 * and with Gson's default settings null fields are left out of the JSON.
 */
@Parcelize
data class Auto360NewCarEdrRequest(

    @SerializedName("funnelForm") var funnelForm: Auto360NewCarEdrFunnelForm? = null,
    @SerializedName("numberOfSearchResults") var numberOfSearchResults: String? = null,
    @SerializedName("brand") var brand: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("bodyType") var bodyType: String? = null,
    @SerializedName("gearType") var gearType: String? = null,
    @SerializedName("fuelType") var fuelType: String? = null,
    @SerializedName("year") var year: Int? = null,
    @SerializedName("engine") var engine: String? = null,
    @SerializedName("packet") var packet: String? = null,
    @SerializedName("minPrice") var minPrice: Int? = null,
    @SerializedName("maxPrice") var maxPrice: Int? = null

) : Parcelable
