/*
 * Holds one auction's id, plate number, title and name/value attributes, mapped from JSON keys by
 * Gson and passable between Android components as a Parcelable.
 */
package com.jalvera.arch.ui.london.data.buyer.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
@Parcelize
data class BuyerAuctionInfo(
    @SerializedName("attributes")
    val attributes: List<BuyerSearchAttribute>?,
    @SerializedName("auctionId")
    val auctionId: Long?,
    @SerializedName("plateNumber")
    val plateNumber: String?,
    @SerializedName("title")
    val title: String?,
) : Parcelable
