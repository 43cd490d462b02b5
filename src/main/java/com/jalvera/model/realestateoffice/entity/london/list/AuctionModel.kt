/*
 * Parcelable data class for one auction listing, filled by Gson from JSON whose keys are mapped by
 * the SerializedName annotations, with the id read from either "id" or "auctionId". Its single
 * method checks that price and bid-count data are present.
 */
package com.jalvera.model.realestateoffice.entity.london.list

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.london.manager.BidDetailModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. totalBidCount is the
 * only property without a default, so every caller must pass it.
 */
@Parcelize
data class AuctionModel(
    @SerializedName(value = "id", alternate = ["auctionId"])
    val id: Long? = null,
    @SerializedName(value = "live")
    val isLive: Boolean? = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("startingPrice")
    val startingPrice: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("licensePlate")
    val plateNumber: String? = null,
    @SerializedName("plannedStartDate")
    val plannedStartDate: Long? = null,
    @SerializedName("remainingTime")
    val remainingTime: Long? = null,
    @SerializedName("latestBidPrice")
    val latestPrice: String? = null,
    @SerializedName("totalBidCount")
    val totalBidCount: Long?,
    @SerializedName("sessionOrderFormatted")
    val sessionOrderFormatted: String? = null,
    @SerializedName("attributes")
    val bidAttributes: List<BidDetailModel.BidAttribute>? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName(value = "sellerStoreId")
    val sellerStoreId: Long? = null,
    @SerializedName(value = "userType")
    val userType: String? = null
) : Parcelable {
    /**
     * Either price string is enough, but the count must be non-null: startingPrice "100",
     * latestPrice null and totalBidCount 0 gives true. Any prices with a null totalBidCount give
     * false. Empty price strings count as present.
     */
    fun hasUserAddOn(): Boolean {
        return (startingPrice != null || latestPrice != null) && totalBidCount != null
    }
}
