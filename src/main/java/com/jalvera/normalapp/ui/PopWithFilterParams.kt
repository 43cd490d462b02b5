/*
 * Callback that hands six filter strings back to the previous screen. It writes them into that
 * entry's saved state as one CompetitorAnalysisFilterArg, then pops back.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg

internal class PopWithFilterParams(
    private val navController: NavHostController
) : Function6<String, String, String, String, String, String, Unit> {

    override fun invoke(
        selectedCategoryId: String,
        selectedBrandIds: String,
        selectedSeriesIds: String,
        selectedCategoryLabel: String,
        selectedBrandLabels: String,
        selectedSerieLabels: String
    ) {
        // This uses the same "selectedFilterParams" key as the empty-filter variant, so the
        // previous screen reads either result from one key. If there is no previous entry, nothing
        // is stored, but the pop still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            key = "selectedFilterParams",
            value = CompetitorAnalysisFilterArg(
                selectedCategoryId = selectedCategoryId,
                selectedBrandIds = selectedBrandIds,
                selectedSeriesIds = selectedSeriesIds,
                selectedCategoryLabels = selectedCategoryLabel,
                selectedBrandLabels = selectedBrandLabels,
                selectedSeriesLabels = selectedSerieLabels
            )
        )
        // Popping only after the write keeps previousBackStackEntry pointing at the screen that
        // should receive the result.
        navController.popBackStack()
    }
}
