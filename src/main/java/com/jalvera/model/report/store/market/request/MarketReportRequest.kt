package com.jalvera.model.report.store.market.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.base.entity.DailyReportInterval
import kotlinx.parcelize.Parcelize

/**
 * Market Report request
 * @param interval Interval selection
 */
@Parcelize
data class MarketReportRequest(
    @SerializedName("interval")
    var interval: DailyReportInterval? = null,
    @SerializedName("townId")
    var townId: Long? = null,
    @SerializedName("quarterId")
    var quarterId: Long? = null,
    @SerializedName("demographicsTownId")
    var demographicsTownId: Long? = null,
    @SerializedName("demographicsQuarterId")
    var demographicsQuarterId: Long? = null
) : Parcelable
