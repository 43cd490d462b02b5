/*
 * Renders the entrance screen with the callbacks and controller that the graph builder assigns,
 * and picks the shared view model's owner. The lateinit fields must be set before content runs, or
 * reading them throws. With no parent route, the shared view model is scoped to this entry
 * instead.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.entrance.VehicleVirtualTourEntranceScreen

internal class VehicleVirtualTourEntranceScreenDestination {
    lateinit var onBackClick: () -> Unit

    lateinit var onNavigate: (String) -> Unit

    lateinit var onAction: (String) -> Unit

    lateinit var navController: NavController

    @Composable
    fun content(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val parent = backStackEntry.destination.parent
        var route: String? = null
        if (parent != null) {
            route = parent.route
        }
        // Scopes the shared view model to the parent graph's entry when there is one
        val sharedViewModel: VehicleVirtualTourSharedViewModel = if (route == null) {
            hiltViewModel()
        } else {
            // Remembered per entry, so the parent entry is looked up once, not on every
            // recomposition.
            val parentEntry = remember(backStackEntry) {
                navController.getBackStackEntry(route)
            }
            hiltViewModel(parentEntry)
        }
        // The naming callback passes the name of the value the screen gives it, and the terms
        // callback is forwarded unchanged.
        VehicleVirtualTourEntranceScreen(
            onBack = onBackClick,
            navigateToTourNaming = { onNavigate(it.name) },
            navigateToTourTerms = onAction,
            sharedViewModel = sharedViewModel
        )
    }
}
