/*
 * Parcelable pie chart model that bundles a title, center text, a color list, RequestCountListItem
 * rows and chart entries.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestCountPieChart(
    val title: String,
    val centerText: String,
    val colorList: List<Int>,
    val listItems: ArrayList<RequestCountListItem>,
    @Transient val entries: List<DefaultPieEntry>
) : Parcelable
