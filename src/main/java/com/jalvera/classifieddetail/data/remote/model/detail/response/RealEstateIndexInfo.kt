/*
 * Holds real-estate index data, serializable and Parcelable, with mutable fields.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "locations" fills realEstateLocations; no property has a default.
 */
@Serializable
@Parcelize
data class RealEstateIndexInfo(
    @SerialName("locations")
    var realEstateLocations: List<Location>?,
    var rentSaleChoiceType: String?,
    var residenceType: String?
) : Parcelable
