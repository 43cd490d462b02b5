/*
 * Supplies the landing page's screen content to a navigation destination and maps its UI events
 * onto callbacks given by the caller. Most events pass the track id straight through. Picking a
 * category is first wrapped into a category-selection argument and then forwarded. The content is
 * an extension on AnimatedContentScope, so it must run inside an animated navigation destination.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation.VehicleIndexCategorySelectionArg
import com.jalvera.feature.provehicle.vehicleindexlandingpage.VehicleIndexLandingPageScreen

class VehicleIndexLandingPageScreenComposable(
    private val onBackClick: (
        trackId: String?,
    ) -> Unit,
    private val onCategorySelected: (
        arg: VehicleIndexCategorySelectionArg,
    ) -> Unit,
    private val onFilterClick: (
        trackId: String?,
    ) -> Unit,
    private val onSearchClick: (
        trackId: String?,
    ) -> Unit,
    private val onCloseClick: () -> Unit,
) {
    @Composable
    fun AnimatedContentScope.ScreenContent(backStackEntry: NavBackStackEntry) {
        // The category callback builds an argument with only its last field set to the chosen
        // category id; the first four fields stay null.
        VehicleIndexLandingPageScreen(
            onNavigateHistory = onBackClick,
            onCategorySelection = { categoryId: String? ->
                onCategorySelected(
                    VehicleIndexCategorySelectionArg(
                        null,
                        null,
                        null,
                        null,
                        categoryId,
                    )
                )
            },
            onChooseMyClassified = onFilterClick,
            onSearchWithClassifiedNo = onSearchClick,
            onBack = onCloseClick,
        )
    }

}
