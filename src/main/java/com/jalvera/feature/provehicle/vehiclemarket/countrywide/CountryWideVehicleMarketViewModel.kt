/*
 * Drives the country-wide market comparison screen. On creation it loads the period and sort
 * filters, preselects one of each, and then requests the comparison. Each refresh builds a request
 * from the most specific of series, brand and category, plus the period, the sort and the last
 * click action. It cancels any running request and publishes Loading, then Success, into uiState.
 * The selection flows are public and mutable and are read only when a request is built.
 * sendComparisonClickEvent stores the changed filter, which the next request carries, and logs it
 * to analytics and EDR.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonClickAction
import com.jalvera.data.provehicle.remote.request.CountryMarketAnalysisComparisonRequest
import com.jalvera.data.provehicle.remote.request.MarketAnalysisEdrModel
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonFilterResponse
import com.jalvera.data.provehicle.remote.response.CountryMarketAnalysisComparisonResponse
import com.jalvera.data.provehicle.remote.response.FilterItem
import com.jalvera.data.provehicle.remote.response.MenuItem
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCountryFiltersUseCase
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCountryUseCase
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation.CountryWideVehicleMarketArg
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation.CountryWideVehicleMarketArgNavType
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation.CountryWideVehicleMarketJsonConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

/** Which list the country-wide filter sheet shows. */
enum class CountryWideBottomSheetSelection {
    /**
     * PERIOD and SORT_TYPE lists come from the filter response (getPeriodOptions,
     * getSortTypeOptions); CATEGORY, BRAND and SERIES lists come from the menu tree (categories,
     * brands, seriesList).
     */
    CATEGORY,
    BRAND,
    SERIES,
    PERIOD,
    SORT_TYPE,
}

/**
 * Country-wide market comparison: loads the period and sort filters, then the comparison for the
 * chosen category, brand or series. The response's menu is the category tree (category, brand,
 * series).
 */
@HiltViewModel
class CountryWideVehicleMarketViewModel @Inject constructor(
    private val getMarketAnalysisComparisonsByCountryFiltersUseCase: GetMarketAnalysisComparisonsByCountryFiltersUseCase,
    private val getMarketAnalysisComparisonsByCountryUseCase: GetMarketAnalysisComparisonsByCountryUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /**
     * The "arg" entry of the saved state is a JSON string parsed into the argument; when the entry
     * is absent, arg is null and every request and EDR log sends a null uniqTrackId.
     */
    private val arg: CountryWideVehicleMarketArg? = savedStateHandle.get<String>("arg")?.let {
        CountryWideVehicleMarketArgNavType(true, Json(builderAction = CountryWideVehicleMarketJsonConfig))
            .parseValue(it)
    } as CountryWideVehicleMarketArg?

    private val mutableUiState =
        MutableStateFlow<CountryWideVehicleMarketUIState>(CountryWideVehicleMarketUIState.Loading)
    /**
     * Only Loading and Success are set here, and mutableUiState is private. Errors go to
     * withErrorHandler(this), so a failed request never moves this flow off Loading.
     */
    val uiState: StateFlow<CountryWideVehicleMarketUIState> = mutableUiState.asStateFlow()

    @get:JvmName("bottomSheetSelectionFlow")
    val bottomSheetSelection = MutableStateFlow<CountryWideBottomSheetSelection?>(null)
    /**
     * No getter is renamed here because no getSelectedCategory function is declared.
     * onCategorySelected reads this value, so it must be set before that call.
     */
    val selectedCategory = MutableStateFlow<MenuItem?>(null)
    @get:JvmName("selectedBrandFlow")
    val selectedBrand = MutableStateFlow<MenuItem?>(null)
    @get:JvmName("selectedSeriesFlow")
    val selectedSeries = MutableStateFlow<MenuItem?>(null)
    /**
     * brands is filled from the chosen category's subList, and seriesList from the chosen brand's
     * subList; both stay null until the first such choice.
     */
    val brands = MutableStateFlow<List<MenuItem>?>(null)
    val seriesList = MutableStateFlow<List<MenuItem>?>(null)
    @get:JvmName("selectedPeriodFlow")
    val selectedPeriod = MutableStateFlow<FilterItem<String>?>(null)
    @get:JvmName("selectedSortTypeFlow")
    val selectedSortType = MutableStateFlow<FilterItem<String>?>(null)

    /** The top level of the comparison menu. */
    var categories: List<MenuItem> = emptyList()
        /**
         * Set only from the first successful response whose menu is taken while this list is still
         * empty, so later responses do not replace the top level.
         */
        private set

    /**
     * Stays null until the filters load. It backs the period and sort option lists and is passed
     * into every Success state.
     */
    private var filterData: CountryMarketAnalysisComparisonFilterResponse? = null
    private var contentData: CountryMarketAnalysisComparisonResponse? = null
    /**
     * Sent as clickAction in every request after a click; nothing here clears it, so it repeats
     * until the next click replaces it.
     */
    private var lastClickAction: CountryMarketAnalysisComparisonClickAction? = null
    /**
     * Cancelled before each new request, so only the latest request's response can reach uiState.
     */
    private var marketAnalysisJob: Job? = null

    init {
        // The first comparison request is chained from the filters' success, so it already carries
        // the preselected period and sort.
        loadFilters()
    }

    // The getters of the flows above carry other JVM names, so these accessors do not clash with
    // them.
    fun getBottomSheetSelection(): MutableStateFlow<CountryWideBottomSheetSelection?> = bottomSheetSelection

    fun getSelectedPeriod(): MutableStateFlow<FilterItem<String>?> = selectedPeriod

    fun getSelectedSortType(): MutableStateFlow<FilterItem<String>?> = selectedSortType

    fun getSelectedBrand(): MutableStateFlow<MenuItem?> = selectedBrand

    fun getSelectedSeries(): MutableStateFlow<MenuItem?> = selectedSeries

    /**
     * Brand and series options are returned read-only, while the selections above are returned
     * mutable so callers can set them.
     */
    fun getBrandOptions(): StateFlow<List<MenuItem>?> = brands

    fun getSeriesOptions(): StateFlow<List<MenuItem>?> = seriesList

    /**
     * Both option getters return null until the filter request succeeds.
     */
    fun getPeriodOptions(): List<FilterItem<String>>? = filterData?.dateFilters

    fun getSortTypeOptions(): List<FilterItem<String>>? = filterData?.typeFilters

    /** Loads the filters, preselects the server's selected (or first) period and sort, then the data. */
    private fun loadFilters() {
        getMarketAnalysisComparisonsByCountryFiltersUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { filters ->
                filterData = filters
                // With dateFilters [A (selected false), B (selected true)], B is chosen; with no
                // entry marked selected, A is chosen; a null or empty list gives null.
                selectedPeriod.value = filters.dateFilters.selectedOrFirst()
                selectedSortType.value = filters.typeFilters.selectedOrFirst()
                // The comparison is requested only after the filters arrive, so the request uses
                // the period and sort that were just picked.
                refreshMarketAnalysis()
            }
            .launchIn(viewModelScope)
    }

    /** The category list of the new category is its brands; series wait for a brand. */
    fun onCategorySelected() {
        // selectedBrand and selectedSeries are not touched here; if either is still set, it
        // outranks the new category when the request is built.
        brands.value = selectedCategory.value?.subList
        refreshMarketAnalysis()
    }

    /**
     * Reloads the comparison for the most specific choice (series, else brand, else category) with
     * the selected period and sort.
     */
    fun refreshMarketAnalysis() {
        // While a brand is set and no series is chosen, the series options become that brand's
        // subList; once a series is chosen, the list is kept as it is.
        selectedBrand.value?.let { brand ->
            if (selectedSeries.value == null) seriesList.value = brand.subList
        }
        // For example, with series null, brand B and category C, the request uses B's categoryId;
        // when all three are null, categoryId is null.
        val request = CountryMarketAnalysisComparisonRequest(
            categoryId = (selectedSeries.value ?: selectedBrand.value ?: selectedCategory.value)?.categoryId,
            filterFrom = selectedPeriod.value?.value,
            typeFilter = selectedSortType.value?.value,
            clickAction = lastClickAction?.name,
            uniqTrackId = arg?.trackId,
        )
        // Loading is published before the call, so a Success from an earlier request is replaced
        // right away.
        mutableUiState.value = CountryWideVehicleMarketUIState.Loading
        marketAnalysisJob?.cancel()
        marketAnalysisJob = getMarketAnalysisComparisonsByCountryUseCase(GetMarketAnalysisComparisonsByCountryUseCase.Params(request))
            .withErrorHandler(this)
            .onSuccess { response ->
                contentData = response
                // The menu is taken only while categories is empty, which keeps the top level
                // fixed after the first response.
                if (categories.isEmpty()) categories = response.menu
                mutableUiState.value = CountryWideVehicleMarketUIState.Success(filterData, contentData)
            }
            .launchIn(viewModelScope)
    }

    /** Remembers the changed filter for the next request and logs the click. */
    fun sendComparisonClickEvent(action: CountryMarketAnalysisComparisonClickAction) {
        // The action is only stored here; it reaches the server with the next
        // refreshMarketAnalysis call, which this method does not make.
        lastClickAction = action
        vehicleAnalyticsHelper.sendEvent(eventCategory = SECTION, eventAction = action.name)
        val model = MarketAnalysisEdrModel(action = action.name, section = SECTION, uniqTrackId = arg?.trackId)
        // The EDR log runs in a new MainScope instead of viewModelScope, so clearing the view
        // model does not cancel it.
        sendEdrLogUseCase(SendEdrLogUseCase.Params(EDR_PATH, model)).launchIn(MainScope())
    }

    /**
     * Forwards to sendComparisonClickEvent with the same action.
     */
    fun sendComparisonClick(action: CountryMarketAnalysisComparisonClickAction) =
        sendComparisonClickEvent(action)

    /**
     * Only selected == true counts; a null flag is treated as not selected.
     */
    private fun List<FilterItem<String>>?.selectedOrFirst(): FilterItem<String>? =
        this?.firstOrNull { it.selected == true } ?: this?.firstOrNull()

    private companion object {
        const val SECTION = "CountryWideMarketAnalysis"
        // Passed as the path of every EDR log this view model sends.
        const val EDR_PATH = "/marketplace-ral/rest/stores/vehicle/report/edr"
    }
}
