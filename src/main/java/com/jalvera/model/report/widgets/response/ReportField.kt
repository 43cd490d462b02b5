/*
 * Pairs one report with its display order and type, read from JSON by Gson and parcelable; the
 * report and the type may be null.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportField(
    @SerializedName("order")
    val order: Int,

    @SerializedName("type")
    var type: ReportType? = ReportType.UNEXPECTED_TYPE,

    @SerializedName("report")
    val report: Report?
) : Parcelable
