/*
 * Parcelable list holding AvailableLocationFilterItem town entries.
 */
package com.jalvera.model.report.filter.competitoranalysis.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AvailableLocationFilter: ArrayList<AvailableLocationFilterItem>(), Parcelable
