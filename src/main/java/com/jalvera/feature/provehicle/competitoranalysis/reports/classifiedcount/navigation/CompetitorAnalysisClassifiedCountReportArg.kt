/*
 * Navigation argument holding an optional trackId, serializable for the route string and
 * parcelable for intent extras.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompetitorAnalysisClassifiedCountReportArg(val trackId: String? = null) : BaseNavArg
