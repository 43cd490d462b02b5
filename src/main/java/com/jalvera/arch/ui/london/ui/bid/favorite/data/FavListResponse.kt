/*
 * Models a Gson-parsed favorites response, holding the favorite bids, auction status summaries and
 * a default extended time.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.london.manager.DateSensitiveResponse
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor properties, and Gson leaves any property null when its
 * JSON key is absent.
 */
@Parcelize
data class FavListResponse(
    @SerializedName("results")
    val favList: MutableList<FavoriteBidModel>?,
    @SerializedName("summarizedAuctionStatus")
    val summarizedAuctionStatus: List<SummarizedAuctionStatus>?,
    @SerializedName("defaultExtendedTime")
    val defaultExtendedTime: Long?
) : DateSensitiveResponse(), Parcelable
