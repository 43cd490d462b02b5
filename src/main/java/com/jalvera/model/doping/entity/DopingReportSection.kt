/*
 * Groups DopingReport items under a label with optional remaining-time text.
 */
package com.jalvera.model.doping.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DopingReportSection(
    var label: String,
    var remainTimeText: String?,
    var reports: List<DopingReport>
) : Parcelable
