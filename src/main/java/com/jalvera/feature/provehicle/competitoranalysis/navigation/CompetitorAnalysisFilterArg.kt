/*
 * Holds the chosen category, brand and series filters as nullable strings, each null by default.
 * The Serializable and Parcelize annotations let kotlinx.serialization encode it and let it be
 * written to a Parcel.
 */
package com.jalvera.feature.provehicle.competitoranalysis.navigation

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CompetitorAnalysisFilterArg(
    val selectedCategoryId: String? = null,
    val selectedBrandIds: String? = null,
    val selectedSeriesIds: String? = null,
    val selectedCategoryLabels: String? = null,
    val selectedBrandLabels: String? = null,
    val selectedSeriesLabels: String? = null,
) : BaseNavArg
