/*
 * Draws the classified count report for a back-stack entry and turns its filter requests into a
 * VehicleCompetitorAnalysisFilterArg passed to onResult. The current filters are read from the
 * entry's saved state under "selectedFilterParams" as lifecycle-aware state, so a new value
 * written under that key recomposes the screen. Report type, city, period, update flag and trackId
 * come from the screen's callback, and category, brand and series selections come from that saved
 * state.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.CompetitorAnalysisClassifiedCountReportScreen

internal class ClassifiedCountReportContent(
    private val onBack: () -> Unit,
    private val onResult: (VehicleCompetitorAnalysisFilterArg) -> Unit
) {

    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Falls back to an empty CompetitorAnalysisFilterArg() when nothing has been saved under
        // the key.
        val selectedFilterState = entry.savedStateHandle.getStateFlow(
            "selectedFilterParams",
            CompetitorAnalysisFilterArg()
        ).collectAsStateWithLifecycle()

        val selectedFilterParams = selectedFilterState.value
        // Keyed on onResult and the State object rather than its value, so the lambda is not
        // rebuilt on each filter change. It reads selectedFilterState.value when called, so the
        // forwarded category, brand and series ids are those current at navigation time, not at
        // lambda creation.
        val filterArgResultCallback = remember(onResult, selectedFilterState) {
            { competitorAnalysisRequestType: CompetitorAnalysisRequestType, cityId: String?, periodId: String?, isNeededFilterUpdateService: Boolean?, trackId: String? ->
                onResult.invoke(
                    VehicleCompetitorAnalysisFilterArg(
                        reportType = competitorAnalysisRequestType,
                        cityId = cityId,
                        periodId = periodId,
                        isNeededFilterUpdateService = isNeededFilterUpdateService,
                        trackId = trackId,
                        selectedCategoryId = selectedFilterState.value.selectedCategoryId,
                        selectedBrandIds = selectedFilterState.value.selectedBrandIds,
                        selectedSeriesIds = selectedFilterState.value.selectedSeriesIds
                    )
                )
            }
        }

        CompetitorAnalysisClassifiedCountReportScreen(
            onBack = onBack,
            filterArgs = selectedFilterParams,
            onNavigateToFilter = filterArgResultCallback
        )
    }
}
