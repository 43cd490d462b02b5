/*
 * Renders the tour list destination. It reads a refresh flag from the back stack entry's saved
 * state and gets a shared view model, scoped to the parent graph when there is one. It then passes
 * the tour id to that view model and hands everything to the list screen composable.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.tourlist.model.UpdateType
import com.jalvera.feature.vehiclevirtualtour.tourlist.vehicleVirtualTourListScreen

internal open class VehicleVirtualTourListContent(
    val navController: NavController,
    val tourId: String,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onTourSelected: (WebViewNavArg) -> Unit,
    val itemContent: @Composable LazyGridItemScope.() -> Unit,
    val onSortingChanged: (GetToursUseCase.SortingParam) -> Unit,
    val onFilterChanged: (Int, GetToursUseCase.ListingTourParam?) -> Unit,
) {
    @Composable
    open fun Content(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // This is null unless an UpdateType was written under this key into this entry's
        // savedStateHandle.
        val isRefresh = backStackEntry.savedStateHandle.get<UpdateType>("result_is_refresh")
        val pRoute = backStackEntry.destination.parent?.route
        val viewModel =
            if (pRoute != null) {
                // Keying remember on backStackEntry runs the parent lookup once per destination
                // entry, not on every recomposition. The parent route must be on the controller's
                // back stack, or getBackStackEntry throws.
                val parentEntry = remember(backStackEntry) {
                    navController.getBackStackEntry(pRoute)
                }
                // Scoping to the parent entry lets destinations in the same graph that use that
                // entry share one VehicleVirtualTourSharedViewModel instance.
                hiltViewModel<VehicleVirtualTourSharedViewModel>(parentEntry)
            } else {
                hiltViewModel<VehicleVirtualTourSharedViewModel>()
            }

        viewModel.setSessionId(tourId)

        vehicleVirtualTourListScreen(
            onBack = onBack,
            onRetry = onRetry,
            onTourSelected = onTourSelected,
            itemContent = itemContent,
            onSortingChanged = onSortingChanged,
            onFilterChanged = onFilterChanged,
            isRefresh = isRefresh,
            viewModel = viewModel,
        )
    }
}
