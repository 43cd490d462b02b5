/*
 * Keeps the three filters of the city-wide comparison (vehicle category, period and city) as
 * private fields that start null and change only through the three public load methods. Each load
 * method sets its filters, then load() resets uiState to Loading and queries with all three,
 * cancelling any load still running. changeSort and filterItems work only on the last Success.
 * updateFilter logs a change with the current period and city but does not reload.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.request.MarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.MarketAnalysisFilterEdrModel
import com.jalvera.data.provehicle.remote.response.FilterItem
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCityUseCase
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.jalvera.feature.provehicle.vehiclemarket.citywide.CityWideVehicleMarketJsonConfig.configure
import com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation.CityWideVehicleMarketArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

/**
 * City-wide market comparison: loads the average prices per city for the chosen vehicle category
 * and period, and logs each filter change.
 */
@HiltViewModel
class CityWideVehicleMarketViewModel @Inject constructor(
    private val getMarketAnalysisComparisonsByCityUseCase: GetMarketAnalysisComparisonsByCityUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /** The filters whose changes are logged. */
    enum class CityWideVehicleMarketFilterName {
        Category,
        City,
        Comparison,
        Period,
    }

    /**
     * Null when the saved state has no "arg"; the logs then carry no track id.
     */
    private val arg: CityWideVehicleMarketArg? = savedStateHandle.get<String>("arg")?.let {
        CityWideVehicleMarketNavType(true, Json { configure() }).parseValue(it)
    } as CityWideVehicleMarketArg?

    private val mutableUiState =
        MutableStateFlow<CityWideVehicleMarketUIState>(CityWideVehicleMarketUIState.Loading)
    val uiState: StateFlow<CityWideVehicleMarketUIState> = mutableUiState.asStateFlow()

    private var categoryId: String? = null
    private var period: String? = null
    private var city: CitiesItemUIModel? = null
    private var loadJob: Job? = null

    /** Loads the comparison for [selectedCity] with the current category and period. */
    fun getMarketAnalysis(selectedCity: CitiesItemUIModel?) {
        // Only the city changes here; category and period keep their last values, which are null
        // until chosen.
        city = selectedCity
        load()
    }

    /** Loads the comparison for the period [itemName]. */
    fun loadMarketComparison(itemName: String, city: CitiesItemUIModel?) {
        period = itemName
        this.city = city
        load()
    }

    /** Loads the comparison for the vehicle category [categoryId]. */
    fun fetchMarketComparison(categoryId: String, city: CitiesItemUIModel?) {
        // Example: after loadMarketComparison("30", c), calling fetchMarketComparison("5", c)
        // requests category "5" with period "30" and city c.
        this.categoryId = categoryId
        this.city = city
        load()
    }

    /** The periods the filter sheet offers, from the last response. */
    fun filterItems(): List<FilterItem<String>>? =
        (mutableUiState.value as? CityWideVehicleMarketUIState.Success)?.data?.filters?.period

    /** Reverses the order of the city rows. */
    fun changeSort() {
        // Does nothing while loading, or when the data is null.
        val state = mutableUiState.value as? CityWideVehicleMarketUIState.Success ?: return
        val data = state.data ?: return
        // Only the chart list is reversed, so a second call restores the order; the next load
        // brings back the server's order.
        mutableUiState.value = CityWideVehicleMarketUIState.Success(data.copy(chart = data.chart?.reversed()))
    }

    /** Logs that the filter [key] changed to [value]. */
    fun updateFilter(key: CityWideVehicleMarketFilterName, value: String) {
        // The filter's enum name is the analytics action, and the new value is its label.
        vehicleAnalyticsHelper.sendEvent(eventCategory = REPORT_NAME, eventAction = key.name, eventLabel = value)
        // dateInterval and relatedId come from the stored filters rather than from value, so they
        // reflect the state when this runs; with no city, relatedId is a one-element list holding
        // null.
        val model = MarketAnalysisFilterEdrModel(
            uniqTrackId = arg?.trackId,
            reportName = REPORT_NAME,
            filterName = key.name,
            dateInterval = period,
            relatedId = listOf(city?.id?.toLong()),
        )
        // A fresh MainScope keeps the log from being cancelled along with the view model.
        sendEdrLogUseCase(SendEdrLogUseCase.Params(EDR_PATH, model)).launchIn(MainScope())
    }

    private fun load() {
        // Loading goes out first, so filterItems returns null and changeSort does nothing until
        // the new response arrives.
        mutableUiState.value = CityWideVehicleMarketUIState.Loading
        val request = MarketAnalysisComparisonRequest(
            vehicleCategoryId = categoryId,
            period = period,
            cityId = city?.id?.toString(),
        )
        // Cancelling the previous collection stops an older, slower response from overwriting the
        // state after a newer filter choice.
        loadJob?.cancel()
        loadJob = getMarketAnalysisComparisonsByCityUseCase(GetMarketAnalysisComparisonsByCityUseCase.Params(request))
            .withErrorHandler(this)
            .onSuccess { mutableUiState.value = CityWideVehicleMarketUIState.Success(it) }
            .launchIn(viewModelScope)
    }

    private companion object {
        const val REPORT_NAME = "CityWideMarketAnalysis"
        const val EDR_PATH = "/marketplace-ral/rest/stores/vehicle/report/edr"
    }
}
