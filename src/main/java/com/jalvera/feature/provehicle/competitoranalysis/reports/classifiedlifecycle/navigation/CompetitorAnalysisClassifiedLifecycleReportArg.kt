/*
 * Holds the optional track id passed to the classified lifecycle report, parcelable for intents
 * and serializable for routes.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CompetitorAnalysisClassifiedLifecycleReportArg(
    val trackId: String? = null
) : BaseNavArg
