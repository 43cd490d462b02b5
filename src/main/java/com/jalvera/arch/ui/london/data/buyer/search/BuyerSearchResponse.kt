/*
 * Models one page of buyer search results parsed by Gson: auctions, status summaries and
 * pagination.
 */
package com.jalvera.arch.ui.london.data.buyer.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.realestateoffice.entity.london.list.pagination.BidListPagination
import kotlinx.parcelize.Parcelize

/**
 * Both lists may be null when absent from the JSON, while pagination is typed non-null.
 */
@Parcelize
data class BuyerSearchResponse(
    @SerializedName("auctions")
    val buyerSearchAuctions: List<BuyerSearchAuction>?,
    @SerializedName("summarizedStatus")
    val summarizedStatus: List<BuyerSearchSummarizedStatus>?,
    @SerializedName("pagination")
    val pagination: BidListPagination
) : Parcelable
