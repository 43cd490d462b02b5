/*
 * Defines the two screen states for the category classified-count report: a loading marker, and a
 * success state that carries the possibly null report response.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category

import com.jalvera.core.ui.BaseUiState
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisReportsResponse

sealed class ClassifiedCountByCategoryReportUiState : BaseUiState() {
    data object Loading : ClassifiedCountByCategoryReportUiState()

    data class Success(val data: VehicleProCompetitorAnalysisReportsResponse?) : ClassifiedCountByCategoryReportUiState()
}
