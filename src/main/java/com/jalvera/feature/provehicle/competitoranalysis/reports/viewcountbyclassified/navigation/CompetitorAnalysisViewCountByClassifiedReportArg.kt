package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Navigasyon argümanı.
 */
@Serializable
@Parcelize
data class CompetitorAnalysisViewCountByClassifiedReportArg(
  val trackId: String? = null
) : BaseNavArg
