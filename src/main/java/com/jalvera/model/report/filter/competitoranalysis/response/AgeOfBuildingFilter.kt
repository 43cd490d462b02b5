/*
 * Parcelable string list plus one selected filter string, empty by default.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgeOfBuildingFilter(var selectedFilter: String = "") : ArrayList<String>(), Parcelable
