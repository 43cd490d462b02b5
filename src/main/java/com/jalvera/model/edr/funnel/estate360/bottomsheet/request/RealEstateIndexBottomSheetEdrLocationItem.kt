/*
 * Location part of the request form, holding city, town and quarter as nullable strings; it is
 * Parcelable so it can travel inside the parcelled form.
 */
package com.jalvera.model.edr.funnel.estate360.bottomsheet.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealEstateIndexBottomSheetEdrLocationItem(
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("town")
    var town: String? = null,
    @SerializedName("quarter")
    var quarter: String? = null
) : Parcelable
