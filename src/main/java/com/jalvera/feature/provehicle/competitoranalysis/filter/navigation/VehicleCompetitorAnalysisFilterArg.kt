/*
 * Holds the report type and optional period, city, tracking and preselected ids that are handed to
 * the competitor analysis filter.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter.navigation

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * It is Serializable so it can be written as the JSON route segment, and Parcelable so it can be
 * read from the intent extra used as the default.
 */
@Parcelize
@Serializable
data class VehicleCompetitorAnalysisFilterArg(
    val reportType: CompetitorAnalysisRequestType,
    val periodId: String? = null,
    val cityId: String? = null,
    val isNeededFilterUpdateService: Boolean? = false,
    val trackId: String? = null,
    val selectedCategoryId: String? = null,
    val selectedBrandIds: String? = null,
    val selectedSeriesIds: String? = null,
) : BaseNavArg
