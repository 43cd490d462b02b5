/*
 * Hosts the classified lifecycle report screen in a navigation graph and turns its filter requests
 * into a VehicleCompetitorAnalysisFilterArg for the caller. Content observes the back stack
 * entry's saved state under "selectedFilterParams", so a value written there by another screen
 * recomposes the report with the new filter. submitFilter merges each request's city, period and
 * label with the category, brand and series ids from that saved state and passes the result to
 * onFilterSelected. Both callbacks are lateinit and must be assigned before Content is composed.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.CompetitorAnalysisClassifiedLifecycleReportScreen

class CompetitorAnalysisClassifiedLifecycleReportDestination {

    lateinit var onBackClick: () -> Unit

    lateinit var onFilterSelected: (VehicleCompetitorAnalysisFilterArg) -> Unit

    /**
     * Casts the collected saved-state value, so anything stored under the key that is not a
     * CompetitorAnalysisFilterArg throws ClassCastException here.
     */
    private fun androidx.compose.runtime.State<Any?>.filterArgOf(): CompetitorAnalysisFilterArg {
        return value as CompetitorAnalysisFilterArg
    }

    /**
     * The report's selectedFilterLabel travels as trackId, and each filterArgOf call reads the
     * current state value, so the three id lists reflect the latest saved filter.
     */
    private fun androidx.compose.runtime.State<Any?>.submitFilter(
        onFilterSelected: (VehicleCompetitorAnalysisFilterArg) -> Unit,
        requestType: CompetitorAnalysisRequestType,
        cityId: String?,
        periodId: String?,
        isNeededFilterUpdateService: Boolean?,
        selectedFilterLabel: String?
    ) {
        onFilterSelected(
            VehicleCompetitorAnalysisFilterArg(
                reportType = requestType,
                cityId = cityId,
                periodId = periodId,
                isNeededFilterUpdateService = isNeededFilterUpdateService,
                trackId = selectedFilterLabel,
                selectedCategoryId = filterArgOf().selectedCategoryId,
                selectedBrandIds = filterArgOf().selectedBrandIds,
                selectedSeriesIds = filterArgOf().selectedSeriesIds
            )
        )
    }

    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Until something is saved under this key, the initial CompetitorAnalysisFilterArg() is
        // used, so the report first renders with that default filter.
        val selectedFilterParams = backStackEntry.savedStateHandle.getStateFlow(
            key = "selectedFilterParams",
            initialValue = CompetitorAnalysisFilterArg()
        ).collectAsStateWithLifecycle()
        CompetitorAnalysisClassifiedLifecycleReportScreen(
            onBack = onBackClick,
            filterArgs = selectedFilterParams.filterArgOf(),
            onNavigateToFilter = { requestType, cityId, periodId, isNeededFilterUpdateService, selectedFilterLabel ->
                selectedFilterParams.submitFilter(
                    onFilterSelected = onFilterSelected,
                    requestType = requestType,
                    cityId = cityId,
                    periodId = periodId,
                    isNeededFilterUpdateService = isNeededFilterUpdateService,
                    selectedFilterLabel = selectedFilterLabel
                )
            }
        )
    }
}
