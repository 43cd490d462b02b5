package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportUserValue(
    @SerializedName("rate") val rate: String,
    @SerializedName("status") val status: ReportStatus
) : Parcelable {
    /**
     * Accepts a comma decimal, so "12,5" becomes 12.5; a percent sign would throw
     * NumberFormatException.
     */
    fun rateFloat() : Float = rate.replace(",",".").toFloat()

    // Rate without the percent sign, negated when the status is DOWN
    fun getComparisonRate() : Float  = rate.replace("%","").replace(",",".").toFloat()*(if (status == ReportStatus.DOWN) -1 else 1)
}
