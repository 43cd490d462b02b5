/*
 * Renders the intro screen as a navigation destination and gives it a
 * VehicleVirtualTourSharedViewModel scoped to the parent graph's back stack entry, so other
 * destinations in that graph can get the same instance. Back and capture navigation go to the
 * callbacks passed in.
 */
package com.jalvera.feature.vehiclevirtualtour.intro.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel
import com.jalvera.feature.vehiclevirtualtour.intro.VehicleVirtualTourIntroScreen

class VehicleVirtualTourIntroComposable(
    private val navController: NavController,
    private val onBack: () -> Unit,
    private val onNavigate: (route: String) -> Unit
) {
    @Composable
    fun AnimatedContentScope.composeScreen(navBackStackEntry: NavBackStackEntry) {
        // A destination with no parent graph route falls back to the default view model owner.
        val parentRoute = navBackStackEntry.destination.parent?.route
        val viewModel = if (parentRoute != null) {
            // Remembered per entry so the lookup isn't repeated on recomposition, and
            // getBackStackEntry throws if the parent route isn't on the back stack.
            val parentEntry = remember(navBackStackEntry) {
                navController.getBackStackEntry(parentRoute)
            }
            hiltViewModel<VehicleVirtualTourSharedViewModel>(parentEntry)
        } else {
            hiltViewModel<VehicleVirtualTourSharedViewModel>()
        }
        VehicleVirtualTourIntroScreen(
            onBack = onBack,
            navigateToCapture = onNavigate,
            sharedViewModel = viewModel
        )
    }
}
