package com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation

import com.jalvera.core.ui.BaseNavArg

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Navigation argument for ClassifiedCountByCategoryReport feature.
 */
@Serializable
@Parcelize
data class ClassifiedCountByCategoryReportArg(
    val trackId: String? = null
) : BaseNavArg
