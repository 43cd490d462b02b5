/*
 * Callback that returns with a cleared filter. It stores an all-null CompetitorAnalysisFilterArg
 * in the previous entry's saved state, then pops.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg

internal class PopWithEmptyFilterParams(
    private val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {
        navController.previousBackStackEntry?.savedStateHandle?.set(
            key = "selectedFilterParams",
            value = CompetitorAnalysisFilterArg(null, null, null, null, null, null)
        )
        // This pop comes after the write because previousBackStackEntry changes once the stack is
        // popped.
        navController.popBackStack()
    }
}
