/*
 * Callback that opens the vehicle multi-select filter screen. It wraps the given filter model in a
 * FilterScreenCheckboxArg.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.competitoranalysis.filter.FilterScreenCheckboxArg
import com.jalvera.feature.provehicle.competitoranalysis.filter.model.MultiFilterUiModel
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigateToVehicleMultiSelectFilter

internal class NavigateVehicleMultiSelectFilter(
    private val navController: NavHostController
) : Function1<MultiFilterUiModel, Unit> {

    /**
     * The model is non-null by type, so every call navigates.
     */
    override fun invoke(filterModel: MultiFilterUiModel) {
        navController.navigateToVehicleMultiSelectFilter(
            FilterScreenCheckboxArg(
                multiFilterUiModel = filterModel
            )
        )
    }

}
