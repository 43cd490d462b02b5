/*
 * One town entry mapped by Gson from townId and townName; either field may be null.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableLocationFilterItem(
    @SerializedName("townId")
    val townId: Int?,
    @SerializedName("townName")
    val townName: String?
): Parcelable
