/*
 * Adds the favorite count report destination to a navigation graph and connects the screen to the
 * filter flow. The route carries the optional JSON "arg". The back stack entry's saved state is
 * watched under "selectedFilterParams", starting from an empty CompetitorAnalysisFilterArg. When
 * the screen asks to open the filter, applyFilter merges the screen's report type, period, city,
 * trackable flag and report id with the category, brand and series ids currently saved, then
 * passes the result to onApply.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation

import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.CompetitorAnalysisFavoriteCountReportScreen

fun NavGraphBuilder.competitorAnalysisFavoriteCountReportScreen(
    navController: NavController,
    onBack: () -> Unit,
    onApply: (VehicleCompetitorAnalysisFilterArg) -> Unit
) {
    // The route is the argument class's fully qualified name plus an optional "arg" query, so the
    // destination matches with or without an argument.
    composable(
        route = "${CompetitorAnalysisFavoriteCountReportArg::class.java.name}?arg={arg}",
        arguments = listOf(
            navArgument("arg", CompetitorAnalysisFavoriteCountReportArgConfig(navController))
        )
    ) { navBackStackEntry ->

        val filterParams = navBackStackEntry.savedStateHandle.getStateFlow(
            "selectedFilterParams",
            CompetitorAnalysisFilterArg()
        ).collectAsStateWithLifecycle()
        // The filter callback is remembered for each onApply and filterParams pair, and a null
        // report type falls back to FAVORITE_COUNT.
        CompetitorAnalysisFavoriteCountReportScreen(
            onBack = onBack,
            filterArgs = getSelectedFilter(filterParams),
            onNavigateToFilter = remember(onApply, filterParams) {
                { reportType, previewMode, cityId, trackable, reportId ->
                    applyFilter(
                        onApply,
                        filterParams,
                        reportType ?: CompetitorAnalysisRequestType.FAVORITE_COUNT,
                        previewMode,
                        cityId,
                        trackable,
                        reportId
                    )
                }
            }
        )
    }
}

/**
 * Reads the state's value at call time, so each caller sees the latest saved filter.
 */
private fun getSelectedFilter(filterParams: State<CompetitorAnalysisFilterArg>): CompetitorAnalysisFilterArg {
    return filterParams.value
}

private fun applyFilter(
    onApply: (VehicleCompetitorAnalysisFilterArg) -> Unit,
    selectedFilters: State<CompetitorAnalysisFilterArg>,
    reportType: CompetitorAnalysisRequestType,
    previewMode: String?,
    cityId: String?,
    trackable: Boolean?,
    reportId: String?,
) {
    // previewMode becomes periodId, trackable becomes isNeededFilterUpdateService, and reportId
    // becomes trackId.
    onApply(
        VehicleCompetitorAnalysisFilterArg(
            reportType = reportType,
            periodId = previewMode,
            cityId = cityId,
            isNeededFilterUpdateService = trackable,
            trackId = reportId,
            selectedCategoryId = getSelectedFilter(selectedFilters).selectedCategoryId,
            selectedBrandIds = getSelectedFilter(selectedFilters).selectedBrandIds,
            selectedSeriesIds = getSelectedFilter(selectedFilters).selectedSeriesIds
        )
    )
}
