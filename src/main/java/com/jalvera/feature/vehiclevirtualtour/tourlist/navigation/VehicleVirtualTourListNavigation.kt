/*
 * Registers the tour list destination on a NavGraphBuilder under the route "tours?arg={arg}". Its
 * single argument is configured by VehicleVirtualTourListArgConfigurer, and its body is drawn by
 * VehicleVirtualTourListContent. The tour id, callbacks and item slot are passed through
 * unchanged.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.navigation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase

fun NavGraphBuilder.vehicleVehicleVirtualTourList(
    navController: NavController,
    tourId: String,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onTourSelected: (WebViewNavArg) -> Unit,
    itemContent: @Composable LazyGridItemScope.() -> Unit,
    onSortingChanged: (GetToursUseCase.SortingParam) -> Unit,
    onFilterChanged: (Int, GetToursUseCase.ListingTourParam?) -> Unit,
) {
    composable(
        route = "tours?arg={arg}",
        arguments = listOf(
            navArgument("arg", VehicleVirtualTourListArgConfigurer(navController)),
        ),
    ) { backStackEntry ->
        VehicleVirtualTourListContent(
            navController = navController,
            tourId = tourId,
            onBack = onBack,
            onRetry = onRetry,
            onTourSelected = onTourSelected,
            itemContent = itemContent,
            onSortingChanged = onSortingChanged,
            onFilterChanged = onFilterChanged,
        ).Content(this, backStackEntry)
    }
}
