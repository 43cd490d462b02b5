/*
 * One status summary row holds a count, its display label and the status it counts, and any field
 * may be null.
 */
package com.jalvera.arch.ui.london.data.buyer.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerSearchSummarizedStatus(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("status")
    val status: BuyerSearchStatus?
) : Parcelable
