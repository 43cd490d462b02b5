/*
 * Carries paging data for a list of created reports, returned with the results as a parcelable.
 */
package com.jalvera.model.report.persuasions.buyer.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Offset and size describe the current window; `totalResults` counts all matches.
 */
@Parcelize
data class CreatedReportPage(
    @SerializedName("pagingOffset") val pagingOffset: Int,
    @SerializedName("pagingSize") val pagingSize: Int,
    @SerializedName("totalResults") val totalResults: Int,
) : Parcelable
