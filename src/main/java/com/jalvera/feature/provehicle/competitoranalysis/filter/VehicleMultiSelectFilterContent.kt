/*
 * Hosts the multi-select filter screen inside a navigation destination and hands the user's choice
 * back to the screen below it. Apply stores the selected rows in the previous back stack entry's
 * saved state under "selectedFilterData" and then pops. Back pops without storing anything, so the
 * caller then finds no new value under that key.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.FilterCheckboxItemDataModel

class VehicleMultiSelectFilterContent(
    var navController: NavController,
) {

    private fun setSelectedFilterAndPop(navController: NavController, list: List<FilterCheckboxItemDataModel>) {
        // The previous entry has to be looked up before popping, because after the pop it is no
        // longer the previous entry. toList hands over a separate list rather than the caller's.
        navController.previousBackStackEntry?.savedStateHandle?.set("selectedFilterData", list.toList())
        navController.popBackStack()
    }

    private fun popBack(navController: NavController) {
        navController.popBackStack()
    }

    @Composable
    fun renderContent(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        VehicleMultiSelectFilterScreen(
            onApply = {
                setSelectedFilterAndPop(navController, it)
            },
            onBack = {
                popBack(navController)
            }
        )
    }
}
