/*
 * Defines a NavigationArg holding one optional trackId, marked for kotlinx.serialization and
 * Parcelize.
 */
package com.jalvera.feature.provehicle.competitoranalysis.navigation

import com.jalvera.common.feature.navigation.NavigationArg
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompetitorAnalysisArg(
    val trackId: String? = null
): NavigationArg()
