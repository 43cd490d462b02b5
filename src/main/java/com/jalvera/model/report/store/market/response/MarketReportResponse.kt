/*
 * Top-level Parcelable response pairing a general market report with a demographics report, read
 * by Gson from the marketReport and demographics JSON keys.
 */
package com.jalvera.model.report.store.market.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.base.entity.LoadDemographicsReport
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketReportResponse(
    @SerializedName("marketReport")
    val marketReport: LoadGeneralMarketReport,
    @SerializedName("demographics")
    val demographics: LoadDemographicsReport
) : Parcelable
