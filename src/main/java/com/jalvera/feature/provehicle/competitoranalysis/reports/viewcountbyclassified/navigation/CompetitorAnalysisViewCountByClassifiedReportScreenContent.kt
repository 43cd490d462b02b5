/*
 * Draws the report screen for one back stack entry and turns its filter action into navigation to
 * the filter screen. The chosen filters live in the entry's savedStateHandle under
 * selectedFilterParams. They are collected as Compose state, passed down as filterArgs, and copied
 * into the VehicleCompetitorAnalysisFilterArg built when the user opens the filter.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.CompetitorAnalysisViewCountByClassifiedReportScreen

internal class CompetitorAnalysisViewCountByClassifiedReportScreenContent(
  private val onBackClick: () -> Unit,
  private val onFilterNavigate: (VehicleCompetitorAnalysisFilterArg) -> Unit
) {

  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
  ) {
    // Until a value is stored under that key, the screen sees a default
    // CompetitorAnalysisFilterArg. Collection follows the lifecycle, so it pauses while the entry
    // is below STARTED.
    val result = backStackEntry.savedStateHandle.getStateFlow(
      "selectedFilterParams",
      CompetitorAnalysisFilterArg()
    ).collectAsStateWithLifecycle()

    CompetitorAnalysisViewCountByClassifiedReportScreen(
      onBack = onBackClick,
      filterArgs = filterArgOf(result),
      onNavigateToFilter = { shopCode, cityId, regionId, isCommercialStore, dealerName ->
        onFilterSelected(
          onFilterNavigate = onFilterNavigate,
          result = result,
          shopCode = shopCode,
          cityId = cityId,
          regionId = regionId,
          isCommercialStore = isCommercialStore,
          dealerName = dealerName
        )
      }
    )
  }

  /**
   * Reading value during composition makes the screen recompose when the saved filters change.
   * When read from the click callback, it returns the value at click time.
   */
  private fun filterArgOf(filterValue: State<CompetitorAnalysisFilterArg>) =
    filterValue.value

  @Suppress("LongParameterList")
  private fun onFilterSelected(
    onFilterNavigate: (VehicleCompetitorAnalysisFilterArg) -> Unit,
    result: State<CompetitorAnalysisFilterArg>,
    shopCode: CompetitorAnalysisRequestType,
    cityId: String?,
    regionId: String?,
    isCommercialStore: Boolean?,
    dealerName: String?,
  ) {
    // The callback's values are passed on as given: shopCode becomes reportType, cityId becomes
    // periodId, regionId becomes cityId, isCommercialStore becomes isNeededFilterUpdateService and
    // dealerName becomes trackId.
    onFilterNavigate(
      VehicleCompetitorAnalysisFilterArg(
        reportType = shopCode,
        periodId = cityId,
        cityId = regionId,
        isNeededFilterUpdateService = isCommercialStore,
        trackId = dealerName,
        selectedCategoryId = if (isCommercialStore == true) {
          // When isCommercialStore is true, the category, brand and series selections are sent as
          // null. When it is false or null, they are copied from the saved filters; for example,
          // isCommercialStore = null keeps the current selectedBrandIds.
          null
        } else {
          filterArgOf(result).selectedCategoryId
        },
        selectedBrandIds = if (isCommercialStore == true) {
          null
        } else {
          filterArgOf(result).selectedBrandIds
        },
        selectedSeriesIds = if (isCommercialStore == true) {
          null
        } else {
          filterArgOf(result).selectedSeriesIds
        }
      )
    )
  }
}
