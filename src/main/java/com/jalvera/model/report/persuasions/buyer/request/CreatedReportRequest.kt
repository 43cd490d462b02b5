/*
 * Holds the parameters of a created-report query as a Parcelable data class, with Gson annotations
 * mapping its fields to JSON keys.
 */
package com.jalvera.model.report.persuasions.buyer.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType
import kotlinx.parcelize.Parcelize

/**
 * Every field except limit is a var, so callers can change offset or query on the same instance
 * between pages; limit stays 100 unless set at construction.
 */
@Parcelize
data class CreatedReportRequest(
    @SerializedName(value = "type")
    var type: CreatedReportType,
    @SerializedName(value = "selectedUserId")
    var selectedUserId: String = "0",
    @SerializedName(value = "query")
    var query: String? = null,
    @SerializedName(value = "interval")
    var interval: DailyReportInterval = DailyReportInterval.LAST_7,
    @SerializedName(value = "offset")
    var offset: Int = 0,
    val limit: Int = 100
) : Parcelable
