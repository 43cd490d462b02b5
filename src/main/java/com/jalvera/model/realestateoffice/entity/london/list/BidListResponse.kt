/*
 * Holds an auction list response parsed from JSON by Gson, with each @SerializedName mapping a
 * wire key such as "auctions" to a Kotlin property name. It extends DateSensitiveResponse and is
 * Parcelable, so one instance can be passed between Android components. Pagination is the only
 * non-nullable property, so callers must null-check the lists and other values.
 */
package com.jalvera.model.realestateoffice.entity.london.list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.london.manager.DateSensitiveResponse
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import com.jalvera.model.realestateoffice.entity.london.list.pagination.BidListPagination
import kotlinx.parcelize.Parcelize

@Parcelize
data class BidListResponse(
    @SerializedName("auctions")
    val auctionModelList: List<AuctionModel>?,
    @SerializedName("appliedFilters")
    val appliedFilters: List<FilterOption>?,
    @SerializedName("pagination")
    val pagination: BidListPagination,
    @SerializedName("defaultExtendedTime")
    val defaultExtendedTime: Long? = null,
    @SerializedName("sessionStartTime")
    val sessionStartTime: String? = null,
    @SerializedName("containsAnyLivedAuctions")
    val containsAnyLivedAuctions: Boolean? = false,
    @SerializedName("additionalDisplayProperties")
    val additionalDisplayProperties: AdditionalDisplayPropertiesModel?,
    @SerializedName("isRegularAuctionsDefiniteSale")
    val isRegularAuctionsDefiniteSale: Boolean? = null,
    @SerializedName("sessionName")
    val sessionName: String?
) : DateSensitiveResponse(), Parcelable
