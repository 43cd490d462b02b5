/*
 * Parcelable holder for a product name, its list of pie chart entries and a center text.
 */
package com.jalvera.model.report.widgets.response

import android.os.Parcelable
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import kotlinx.parcelize.Parcelize

/**
 * The pie entry list is marked transient, so Gson with default settings skips it during
 * serialization and deserialization.
 */
@Parcelize
data class ClassifiedUsage(
  val productName: String,
  @Transient val pieEntryList: List<DefaultPieEntry>,
  val centerText: String,
) : Parcelable
