/*
 * Renders the filter landing screen for a back stack entry. It feeds the screen the multi-select
 * result stored under selectedFilterData, along with the back, filter and navigation callbacks
 * given at construction.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.provehicle.competitoranalysis.filter.buildFilterLandingPageScreen

internal class VehicleCompetitorAnalysisFilterScreenContent(
    private val onBack: () -> Unit,
    private val onFilterAction: (
        request: PerformanceFilterRequest,
        selectedCategoryId: String?,
        selectedBrandIds: List<String?>,
        selectedSeriesId: List<String?>,
        cityId: String?,
        districtId: List<String?>
    ) -> Unit,
    private val onNavigate: (String) -> Unit,
) {
    @Composable
    fun renderContent(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Starts as an empty list, not null, until the multi-select screen writes a result;
        // collection pauses while the entry is below STARTED.
        val filterListState = entry.savedStateHandle
            .getStateFlow("selectedFilterData", emptyList<Any>())
            .collectAsStateWithLifecycle()

        // Recomposes with each new list the flow emits.
        buildFilterLandingPageScreen(
            onBackClick = onBack,
            onFilterClick = onFilterAction,
            onNavigate = onNavigate,
            filterList = filterListState.value
        )
    }
}
