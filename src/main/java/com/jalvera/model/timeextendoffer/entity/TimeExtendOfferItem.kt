/*
 * Describes one priced time-extend offer: totals, discount values, display texts, ordering and a
 * popularity flag, plus its list of content items, filled from JSON through Gson keys and
 * parcelable via Parcelize.
 */
package com.jalvera.model.timeextendoffer.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class TimeExtendOfferItem(
    @SerializedName("total")
    var total: Double = 0.0,
    @SerializedName("contents")
    var contents: List<TimeExtendOfferContentItem>? = null,
    @SerializedName("subTotal")
    var subTotal: Double = 0.0,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("order")
    var order: Int = 0,
    @SerializedName("popular")
    var isPopular: Boolean = false,
    @SerializedName("introductionText")
    var introductionText: String? = null,
    @SerializedName("discount")
    val discount: Double = 0.0,
    @SerializedName("discountStr")
    var discountStr: String? = null
) : Parcelable
