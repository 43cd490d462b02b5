/*
 * Shows one of four filter pickers (period, sort type, brand, series) in a modal bottom sheet,
 * chosen by the sheet selection the view model exposes. The view model's flows are collected as
 * lifecycle-aware Compose state, so a change to any of them recomposes the sheet. When an item is
 * tapped, its handler writes the choice back into the view model's selected-value holder, reports
 * a comparison click event, asks the view model to refresh the market analysis, and then hides the
 * sheet. The writes all go to the view model, so the screen and this sheet share the same
 * selection state.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonClickAction
import com.jalvera.data.provehicle.remote.response.FilterItem
import com.jalvera.data.provehicle.remote.response.MenuItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.dopingreports.bottomsheet.FilterBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the view model, a coroutine scope and the sheet state, and each click handler receives
 * these same three objects from the render method.
 */
internal class CountryWideVehicleMarketBottomSheetContent(
    private val viewModel: CountryWideVehicleMarketViewModel,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
) {

    /**
     * All seven flows are collected on every composition, even though each branch reads only some
     * of them, so a change to an unused flow can still recompose the sheet.
     */
    @Composable
    fun renderBottomSheetContent(columnScope: ColumnScope) = with(columnScope) {
        val bottomSheetSelection =
            viewModel.getBottomSheetSelection().collectAsStateWithLifecycle()
        val dateFilterItem =
            viewModel.getSelectedPeriod().collectAsStateWithLifecycle()
        val typeFilterItem =
            viewModel.getSelectedSortType().collectAsStateWithLifecycle()
        val brandItem =
            viewModel.getSelectedBrand().collectAsStateWithLifecycle()
        val seriesItem =
            viewModel.getSelectedSeries().collectAsStateWithLifecycle()
        val brandList =
            viewModel.getBrandOptions().collectAsStateWithLifecycle()
        val seriesList =
            viewModel.getSeriesOptions().collectAsStateWithLifecycle()
        // No selection shows an empty sheet
        when (bottomSheetSelection.value) {
            CountryWideBottomSheetSelection.PERIOD -> {
                // A null period or sort-type option list falls back to an empty list, so the
                // picker shows no rows rather than failing.
                FilterBottomSheet(
                    title = stringResource(id = R.string.country_wide_period_title),
                    list = viewModel.getPeriodOptions() ?: listOf(),
                    selected = getDateFilter(dateFilterItem),
                    onItemClick = { onDateSelected(viewModel, coroutineScope, bottomSheetState, it) }
                )
            }

            CountryWideBottomSheetSelection.SORT_TYPE -> {
                FilterBottomSheet(
                    title = stringResource(id = R.string.country_wide_sort_type_title),
                    list = viewModel.getSortTypeOptions() ?: listOf(),
                    selected = getTypeFilter(typeFilterItem),
                    onItemClick = { onTypeSelected(viewModel, coroutineScope, bottomSheetState, it) }
                )
            }

            CountryWideBottomSheetSelection.BRAND -> {
                // selectFirstIfNone is true only when a brand is already selected. For example,
                // while the selected brand is null the flag is false.
                FilterBottomSheet(
                    title = stringResource(id = R.string.country_wide_brand_title),
                    list = getBrandList(brandList) ?: listOf(),
                    selected = getBrandItem(brandItem),
                    selectFirstIfNone = getBrandItem(brandItem) != null,
                    onItemClick = { onBrandSelected(viewModel, coroutineScope, bottomSheetState, it) }
                )
            }

            CountryWideBottomSheetSelection.SERIES -> {
                // Works the same way as the brand branch, but uses the series options, the series
                // selection and the series handler.
                FilterBottomSheet(
                    title = stringResource(id = R.string.country_wide_series_title),
                    list = getSeriesList(seriesList) ?: listOf(),
                    selectFirstIfNone = getSeriesItem(seriesItem) != null,
                    selected = getSeriesItem(seriesItem),
                    onItemClick = { onSeriesSelected(viewModel, coroutineScope, bottomSheetState, it) }
                )
            }

            else -> {}
        }
    }

    /**
     * Writes the new brand before calling refreshMarketAnalysis, so the refresh starts only after
     * the selection has changed. The click event reports TYPE, as the series and sort-type
     * handlers also do.
     */
    private fun onBrandSelected(
        viewModel: CountryWideVehicleMarketViewModel,
        coroutineScope: CoroutineScope,
        state: ModalBottomSheetState,
        it: MenuItem?,
    ) {
        viewModel.getSelectedBrand().value = it
        viewModel.sendComparisonClickEvent(CountryMarketAnalysisComparisonClickAction.TYPE)
        viewModel.refreshMarketAnalysis()
        // ModalBottomSheetState.hide is a suspend function, so it is launched in the given scope.
        // The sheet closes after the refresh has been requested, and the handler does not wait for
        // it to close.
        coroutineScope.launch {
            state.hide()
        }
    }

    private fun onSeriesSelected(
        viewModel: CountryWideVehicleMarketViewModel,
        coroutineScope: CoroutineScope,
        state: ModalBottomSheetState,
        it: MenuItem?,
    ) {
        viewModel.getSelectedSeries().value = it
        viewModel.sendComparisonClickEvent(CountryMarketAnalysisComparisonClickAction.TYPE)
        viewModel.refreshMarketAnalysis()
        coroutineScope.launch {
            state.hide()
        }
    }

    /**
     * These getters only unwrap the collected State values. They return null when nothing is
     * selected or no list has been loaded.
     */
    private fun getTypeFilter(typeFilterItem: State<FilterItem<String>?>) =
        typeFilterItem.value

    private fun getDateFilter(dateFilterItem: State<FilterItem<String>?>): FilterItem<String>? =
        dateFilterItem.value

    private fun getBrandItem(brandItem: State<MenuItem?>): MenuItem? =
        brandItem.value

    private fun getSeriesItem(seriesItem: State<MenuItem?>): MenuItem? =
        seriesItem.value

    private fun getBrandList(brandList: State<List<MenuItem?>?>): List<MenuItem?>? =
        brandList.value

    private fun getSeriesList(seriesList: State<List<MenuItem?>?>): List<MenuItem?>? =
        seriesList.value

    /**
     * This is the only handler that reports the DATE click action. Otherwise it writes, refreshes
     * and hides in the same order as the other handlers.
     */
    private fun onDateSelected(
        viewModel: CountryWideVehicleMarketViewModel,
        coroutineScope: CoroutineScope,
        state: ModalBottomSheetState,
        it: FilterItem<String>,
    ) {
        viewModel.getSelectedPeriod().value = it
        viewModel.sendComparisonClickEvent(CountryMarketAnalysisComparisonClickAction.DATE)
        viewModel.refreshMarketAnalysis()
        coroutineScope.launch {
            state.hide()
        }
    }

    /**
     * Stores the chosen sort type as the selected sort filter, reports TYPE, refreshes the
     * analysis and then hides the sheet.
     */
    private fun onTypeSelected(
        viewModel: CountryWideVehicleMarketViewModel,
        coroutineScope: CoroutineScope,
        state: ModalBottomSheetState,
        it: FilterItem<String>,
    ) {
        viewModel.getSelectedSortType().value = it
        viewModel.sendComparisonClickEvent(CountryMarketAnalysisComparisonClickAction.TYPE)
        viewModel.refreshMarketAnalysis()
        coroutineScope.launch {
            state.hide()
        }
    }
}
