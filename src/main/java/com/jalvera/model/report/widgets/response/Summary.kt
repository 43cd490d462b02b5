/*
 * Parcelable wrapper for the ReportField list that Gson reads from the reports key.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Summary(
    @SerializedName("reports")
    val reports: ArrayList<ReportField>
) : Parcelable
