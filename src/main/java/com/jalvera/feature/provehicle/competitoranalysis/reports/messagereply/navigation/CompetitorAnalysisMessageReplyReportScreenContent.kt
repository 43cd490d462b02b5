/*
 * Renders the report screen for a back stack entry and feeds it the filter selection kept in that
 * entry's saved state. When the screen asks for the filter, its request and date details are
 * combined with the saved category, brand and series selections into a single filter argument.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.CompetitorAnalysisMessageReplyReportScreen

class CompetitorAnalysisMessageReplyReportScreenContent(
    val onBackClick: () -> Unit,
    val onFilterSelected: (VehicleCompetitorAnalysisFilterArg) -> Unit
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Reads "selectedFilterParams" as a lifecycle-aware flow that falls back to a default
        // CompetitorAnalysisFilterArg when the key is unset, so the screen recomposes whenever
        // another destination writes a new value to this entry.
        val selectedFilterParams =
            entry.savedStateHandle
                .getStateFlow("selectedFilterParams", CompetitorAnalysisFilterArg())
                .collectAsStateWithLifecycle()
        CompetitorAnalysisMessageReplyReportScreen(
            onBackClick,
            selectedFilterParams.value,
            onNavigateToFilter = { requestType, startDate, endDate, isRange, datePickerType ->
                onFilterSelected(
                    VehicleCompetitorAnalysisFilterArg(
                        requestType,
                        startDate,
                        endDate,
                        isRange,
                        datePickerType,
                        selectedFilterParams.value.selectedCategoryId,
                        selectedFilterParams.value.selectedBrandIds,
                        selectedFilterParams.value.selectedSeriesIds
                    )
                )
            }
        )
    }
}
