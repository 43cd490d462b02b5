/*
 * Lists the chart kinds; Gson matches these lowercase names against the JSON strings.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ReportChartType : Parcelable {
    line, column
}
