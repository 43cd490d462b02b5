/*
 * Carries a demand list response: Gson reads the possibly null list from the phoneCalls key,
 * alongside the filter items.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DemandResponse(
    @SerializedName("phoneCalls") var demandList: DemandList?,
    @SerializedName("filters") val filters: ArrayList<FilterItem>,
) : Parcelable
