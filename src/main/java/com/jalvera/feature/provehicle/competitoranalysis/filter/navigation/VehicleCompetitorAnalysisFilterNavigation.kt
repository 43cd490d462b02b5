package com.jalvera.feature.provehicle.competitoranalysis.filter.navigation

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.serialization.json.Json
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.provehicle.competitoranalysis.filter.FilterLandingPageScreen
import com.jalvera.feature.provehicle.competitoranalysis.filter.FilterScreenCheckboxArg
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.FilterCheckboxItemDataModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.MultiFilterUiModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigateToVehicleMultiSelectFilter
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg

/**
 * Opens the competitor analysis filter: [arg] is JSON-encoded, then URI-encoded, into the one path
 * segment after "vehicleCompetitorAnalysisFilter/", read back by VehicleCompetitorAnalysisFilterArgConfig's type.
 */
fun NavController.navigateToVehicleCompetitorAnalysisFilter(
    arg: VehicleCompetitorAnalysisFilterArg,
    navOptions: NavOptions? = null
) = navigate(
    route = VehicleCompetitorAnalysisFilterRoute.path + "/" + Uri.encode(
        Json.encodeToString(VehicleCompetitorAnalysisFilterArg.serializer(), arg)
    ),
    navOptions = navOptions
)

/**
 * Registers the destination [navigateToVehicleCompetitorAnalysisFilter] opens. A brand or series
 * row opens the multi-select filter, whose choice comes back under "selectedFilterData"; the
 * chosen filter goes back to the calling report under "selectedFilterParams", then
 * [sendResultAndClose] runs. [onApply] is taken for the caller's graph; this screen has no step
 * that applies without sending the result.
 */
fun NavGraphBuilder.vehicleCompetitorAnalysisFilterScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    sendResultAndClose: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onApply: () -> Unit,
) = composable(
    route = VehicleCompetitorAnalysisFilterRoute.path + "/{arg}",
    arguments = listOf(
        navArgument("arg", VehicleCompetitorAnalysisFilterArgConfig().apply { this.navController = navController })
    )
) { entry ->
    val filterList by entry.savedStateHandle
        .getStateFlow<List<FilterCheckboxItemDataModel>?>("selectedFilterData", null)
        .collectAsStateWithLifecycle()
    FilterLandingPageScreen(
        onClose = onBackClick,
        onDoFilter = { categoryId, brandIds, seriesIds, categoryLabels, brandLabels, seriesLabels ->
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "selectedFilterParams",
                CompetitorAnalysisFilterArg(categoryId, brandIds, seriesIds, categoryLabels, brandLabels, seriesLabels)
            )
            sendResultAndClose()
        },
        onNavigateBrandOrSeries = { model ->
            (model as? MultiFilterUiModel)?.let { navController.navigateToVehicleMultiSelectFilter(FilterScreenCheckboxArg(it)) }
        },
        filterSelectedList = filterList,
    )
}
