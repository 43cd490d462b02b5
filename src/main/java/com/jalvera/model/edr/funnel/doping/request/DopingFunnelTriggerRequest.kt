/*
 * Holds the fields of a doping funnel trigger event as one mutable request object, which Gson
 * serializes under the annotated JSON names and which can pass between Android components as a
 * Parcelable.
 */
package com.jalvera.model.edr.funnel.doping.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingFunnelTriggerRequest(
    @SerializedName("url") var url: String? = "https://www.classifieds.example/",
    @SerializedName("clientRepo") var clientRepo: String? = "ral",
    @SerializedName("page") var page: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("productIds") var productIds: ArrayList<Int>? = null,
    @SerializedName("suggestedProductIds") var suggestedProductIds: ArrayList<Int>? = null,
    @SerializedName("classifiedId") var classifiedId: Int? = null,
    @SerializedName("uniqTrackId") var uniqTrackId: String? = null
) : Parcelable
