/*
 * Holds an optional track identifier that is passed as a navigation argument, both as JSON and as
 * a parcel.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompetitorAnalysisSummaryArg(
    val trackId: String? = null
) : BaseNavArg
