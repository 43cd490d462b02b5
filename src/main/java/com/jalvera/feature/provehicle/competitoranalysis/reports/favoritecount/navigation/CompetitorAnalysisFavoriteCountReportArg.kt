package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Navargument for competitor analysis favorite count report page.
 */
@Parcelize
@Serializable
data class CompetitorAnalysisFavoriteCountReportArg(
    val trackId: String? = null
) : BaseNavArg
