/*
 * Holds one funnel trace record as a mutable data class that can travel both as JSON through Gson,
 * keyed by each @SerializedName, and between Android components as a Parcelable.
 */
package com.jalvera.model.edr.funnel.doping.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingFunnelTraceRequest(
    @SerializedName("uniqTrackId") var uniqTrackId: String? = null,
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("storeId") var storeId: Int? = null,
    @SerializedName("page") var page: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("eventType") var eventType: Int? = null,
    @SerializedName("classifiedId") var classifiedId: Int? = null,
    @SerializedName("auctionState") var auctionState: String? = null,
    @SerializedName("categoryId") var categoryId: String? = null,
    @SerializedName("classifiedLastUpdate") var classifiedLastUpdate: Int? = null,
    @SerializedName("productIds") var productIds: ArrayList<Int>? = null,
    @SerializedName("suggestedProductIds") var suggestedProductIds: ArrayList<Int>? = null,
    @SerializedName("paymentDetailIds") var paymentDetailIds: String? = null,
    @SerializedName("paymentId") var paymentId: String? = null,
    @SerializedName("dopingCampaignIds") var dopingCampaignIds: Int? = null,
    @SerializedName("clientRepo") var clientRepo: String? = "ral",
    @SerializedName("source") var source: String? = null,
    @SerializedName("clientType") var clientType: String? = null,
    @SerializedName("browserType") var browserType: Int? = null,
    @SerializedName("OS") var OS: Int? = null,
    @SerializedName("clientUserAgent") var clientUserAgent: String? = null,
    @SerializedName("clientIP") var clientIP: String? = null,
    @SerializedName("url") var url: String? = "https://www.classifieds.example/"
) : Parcelable
