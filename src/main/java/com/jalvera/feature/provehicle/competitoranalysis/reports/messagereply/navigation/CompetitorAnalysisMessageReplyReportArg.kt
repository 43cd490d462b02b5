/*
 * Navigation argument holding an optional track id, serializable to JSON for routes and parcelable
 * for intent extras.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation

import com.jalvera.core.ui.BaseNavArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompetitorAnalysisMessageReplyReportArg(
    val trackId: String? = null
) : BaseNavArg
