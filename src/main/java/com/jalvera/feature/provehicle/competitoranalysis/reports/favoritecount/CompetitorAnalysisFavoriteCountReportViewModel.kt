/*
 * Drives the favorite-count competitor report screen. It decodes its navigation argument and keeps
 * the period and city chip selections along with the brand, series and model strings. loadData
 * builds a FAVORITE_COUNT request from those selections and
 * CompetitorAnalysisSharedData.selectedIds; on success it replaces the selections, the
 * bottom-sheet item lists, the title and uiState from the response. checkInvalidState calls the
 * filter update endpoint with only period and city, then reports through a callback whether
 * categories exist. Call setSharedSelection before loadData, since the completeness check and the
 * category levels read those fields.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.data.provehicle.remote.model.FilterKey
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisEdrModel
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisFilterEdrModel
import com.jalvera.data.provehicle.remote.request.CompetitorAnalysisRequest
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisDataUseCase
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisUpdateFilterUseCase
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisAction
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisFilterName
import com.jalvera.feature.provehicle.competitoranalysis.filter.CompetitorAnalysisSharedData
import com.jalvera.feature.provehicle.competitoranalysis.filter.parseIds
import com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation.CompetitorAnalysisFavoriteCountReportArg
import com.jalvera.feature.provehicle.core.model.BottomSheetItem
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * dataUseCase is nullable; when it is null, loadData still builds the request but sends nothing,
 * and uiState keeps its current value.
 */
@HiltViewModel
class CompetitorAnalysisFavoriteCountReportViewModel @Inject constructor(
    private val dataUseCase: GetVehicleCompetitorAnalysisDataUseCase?,
    private val updateFilterUseCase: GetVehicleCompetitorAnalysisUpdateFilterUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val analyticsHelper: VehicleAnalyticsHelper,
    savedState: SavedStateHandle,
) : SahiViewModel(savedState) {

    /**
     * Starts in Loading; it moves to Success only from loadData and to Invalid only from
     * setInvalidState.
     */
    private val uiState = MutableStateFlow<CompetitorAnalysisFavoriteCountReportUiState>(
        CompetitorAnalysisFavoriteCountReportUiState.Loading,
    )
    val uiStateFlow = uiState.asStateFlow()

    // Filter selections (dynamic)
    val periodSelection = MutableStateFlow<FilterSubItem?>(
        FilterSubItem(
            id = "LAST_30",
            label = "Son 30 Gün",
            selected = true,
        ),
    )
    /**
     * Both selections start at fixed defaults. isFilterIncomplete compares the city against this
     * exact item. loadData replaces both with the response's selected items, or with null when
     * none is marked selected.
     */
    val citySelection = MutableStateFlow<FilterSubItem?>(
        FilterSubItem(id = "0", label = "Türkiye (Tümü)", selected = true),
    )
    /**
     * Empty until a loadData response arrives; each list is rebuilt from the PERIOD or CITY filter
     * list, and a missing selected flag is read as false.
     */
    val periodItems = mutableStateOf<List<BottomSheetItem>>(emptyList())
    val cityItems = mutableStateOf<List<BottomSheetItem>>(emptyList())
    /**
     * Set only through setSharedSelection; isFilterIncomplete checks them and loadData parses them
     * into category levels.
     */
    private var brand: String? = null
    private var series: String? = null
    private var model: String? = null
    /**
     * Null when the saved state has no "arg" string; otherwise it is decoded with the lenient
     * ArgJsonConfig settings, so extra keys in the JSON do not fail decoding.
     */
    val navArg: CompetitorAnalysisFavoriteCountReportArg? = savedState
        .get<String>("arg")
        ?.let { encoded ->
            val navType =
                FavoriteCountReportArgNavType(
                    isNullableAllowed = true,
                    json = Json { ArgJsonConfig.configureJson(this) },
                )
            navType.parseValue(encoded) as CompetitorAnalysisFavoriteCountReportArg?
        }
    /**
     * Null until a loadData call succeeds, then the response title.
     */
    var title: String? = null
    /**
     * Reused and mutated by every sendActionEdr call, whereas filterEdrModel is rebuilt for each
     * filter event, so no field from an earlier filter event carries over.
     */
    private val edrModel = CompetitorAnalysisEdrModel()
    private var filterEdrModel = CompetitorAnalysisFilterEdrModel()

    /**
     * Runs after navArg is initialized, because initializers and init blocks run in declaration
     * order, so the view event already carries the trackId.
     */
    init {
        sendActionEdr(
            CompetitorAnalysisAction.ClassifiedFavoriteReportView,
        )
        trackReportView()
    }

    private fun trackReportView() {
        val eventLabel = "Vasıta Pro - Raporlar > Rakip Analizi > Favoriye Alınma Raporu "
        analyticsHelper.sendEvent(
            eventLabel,
            "Favoriye Alınma Raporu ",
        )
    }

    fun sendActionEdr(action: CompetitorAnalysisAction) {
        edrModel.action = action.name
        edrModel.section = "ClassifiedFavoriteReport"
        edrModel.uniqTrackId = navArg?.trackId
        // Launched in a new MainScope rather than viewModelScope, so clearing the ViewModel does
        // not cancel the send.
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "/example-ral/rest/stores/vehicle/report/edr",
                body = sendEdrLogUseCase.json.encodeToString(
                    CompetitorAnalysisEdrModel.serializer(),
                    edrModel,
                ),
            ),
        ).launchIn(MainScope())
    }

    fun trackFilterInteraction(eventLabel: String) {
        val eventCategory = "Kurumsal App | Piyasa ve Rakip Analizi - Interaction"
        analyticsHelper.trackEvent(eventCategory, "Filtre", eventLabel)
    }

    // INFO: Yalnızca filtre edr'ları bu event ile loglanir .
    fun sendFilterEdr(filterName: CompetitorAnalysisFilterName, relatedId: String? = null, dateInterval: String? = null) {
        filterEdrModel = CompetitorAnalysisFilterEdrModel()
        filterEdrModel.reportName = "CompetitorAnalysisReport"
        filterEdrModel.filterName = filterName.name
        filterEdrModel.uniqTrackId = navArg?.trackId
        filterEdrModel.dateInterval = dateInterval
        // A non-numeric id still yields a one-element list: "42" gives [42], while "abc" gives
        // [null].
        filterEdrModel.relatedId = relatedId?.let { listOf(it.toLongOrNull()) }
        filterEdrModel.subReportName = "ClassifiedFavoriteReport"
        sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "/example-ral/rest/stores/vehicle/report/filter/edr",
                body = sendEdrLogUseCase.json.encodeToString(
                    CompetitorAnalysisFilterEdrModel.serializer(),
                    filterEdrModel,
                ),
            ),
        ).launchIn(MainScope())
    }

    fun setInvalidState(isInvalid: Boolean) {
        // Overwrites any Loading or Success state; isInvalidState then returns true whatever the
        // flag is, since it checks only the type.
        uiState.value = CompetitorAnalysisFavoriteCountReportUiState.Invalid(isInvalid)
    }

    fun setSharedSelection(
        brand: String?,
        series: String?,
        model: String?,
    ) {
        this.brand = brand
        this.series = series
        this.model = model
    }

    // INFO: Backend filter/update endpoint'ini mevcut chip seçimini temsil eden period/city
    // parametreleriyle çağırır ve category varlığını callback'e iletir.
    fun checkInvalidState(onUpdated: ((valid: Boolean, hasCategory: Boolean) -> Unit)?) {
        // reportType is left null and no category ids are sent. The city id must be numeric here,
        // as toLong throws on anything else, while loadData uses toLongOrNull.
        val request = CompetitorAnalysisRequest(
            reportType = null,
            period = periodSelection.value?.id,
            cityId = citySelection.value?.id?.toLong(),
        )
        val params = GetVehicleCompetitorAnalysisUpdateFilterUseCase.Params(request)
        updateFilterUseCase(params)
            .onSuccess { data ->
                val categories = data.filters?.firstOrNull { it.key == FilterKey.CATEGORY }?.list
                // onUpdated is called only from this success block, and always with valid set to
                // true.
                val hasCategory = categories?.isNotEmpty() == true
                onUpdated?.invoke(true, hasCategory)
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    // INFO: Ekranın veri yükleme adımına geçebilmesi için şehir "Türkiye (Tümü)" değilse
    // marka-seri-model seçimlerinin tamamlanıp tamamlanmadığını kontrol eder.
    fun isFilterIncomplete(): Boolean {
        // Equality with the default nationwide item returns true at once; after loadData, a null
        // or different city falls through to the brand, series and model check.
        if (citySelection.value == FilterSubItem(id = "0", label = "Türkiye (Tümü)", selected = true)) {
            return true
        }
        // The first selected id is the level-1 category. Any further ids mean a deeper category is
        // already chosen, so model is not required, and only brand and series are checked.
        val selectedCategoryIds = CompetitorAnalysisSharedData.selectedIds.drop(1)
        // Example: selectedIds ["10"] leaves nothing after drop(1), so brand, series and model
        // must all be non-empty; ["10", "25"] requires only brand and series.
        val requiredSelectionCount = if (selectedCategoryIds.isEmpty()) 3 else 2
        return listOf(brand, series, model)
            .take(requiredSelectionCount)
            .none { it.isNullOrEmpty() }
    }

    fun isInvalidState(): Boolean = uiStateFlow.value is CompetitorAnalysisFavoriteCountReportUiState.Invalid

    // INFO: Favori sayısı raporunu backend analysis endpoint'inden çeker; period, city ve
    // category id'lerini birlikte gönderir.
    fun loadData() {
        // Goes on only when isFilterIncomplete returns true, that is, when the default city is
        // chosen or the required brand, series and model strings are filled.
        if (!isFilterIncomplete()) return
        val reportType = CompetitorAnalysisRequestType.FAVORITE_COUNT
        val period = periodSelection.value?.id
        val cityId = citySelection.value?.id?.toLongOrNull()
        // The first shared id is always level 1; the remaining ids and the series and model
        // strings shift across levels 2 to 4 depending on whether deeper ids exist.
        val categoryLevel1 = CompetitorAnalysisSharedData.selectedIds.firstOrNull()
        val selectedCategoryIds = CompetitorAnalysisSharedData.selectedIds.drop(1)
        // Example: selectedIds ["10"] gives level 2 = series ids, level 3 = model ids and level 4
        // = null; selectedIds ["10", "25"] gives level 2 = ["25"], level 3 = series ids and level
        // 4 = model ids.
        val categoryLevel2 = selectedCategoryIds
            .takeIf { it.isNotEmpty() }
            ?: series?.parseIds()
        // When deeper ids exist but series is null, level 3 falls back to the model ids, and level
        // 4 then repeats them.
        val categoryLevel3 = (if (selectedCategoryIds.isNotEmpty()) series?.parseIds() else null)
            ?: model?.parseIds()
        val categoryLevel4 = if (selectedCategoryIds.isNotEmpty()) {
            model?.parseIds()
        } else {
            null
        }
        val request = CompetitorAnalysisRequest(
            reportType = reportType,
            period = period,
            cityId = cityId,
            categoryLevel1 = categoryLevel1,
            categoryLevel2 = categoryLevel2,
            categoryLevel3 = categoryLevel3,
            categoryLevel4 = categoryLevel4,
        )
        dataUseCase?.invoke(GetVehicleCompetitorAnalysisDataUseCase.Params(request))
            ?.withErrorHandler(this)
            ?.onSuccess { responseData ->
                periodSelection.value = responseData.filters?.firstOrNull { it.key == FilterKey.PERIOD }?.list?.firstOrNull { it.selected == true }
                citySelection.value = responseData.filters?.firstOrNull { it.key == FilterKey.CITY }?.list?.firstOrNull { it.selected == true }
                periodItems.value = (responseData.filters?.firstOrNull { it.key == FilterKey.PERIOD }?.list.orEmpty()).map {
                    BottomSheetItem(
                        id = it.id,
                        label = it.label.toString(),
                        selected = it.selected ?: false,
                    )
                }
                cityItems.value = (responseData.filters?.firstOrNull { it.key == FilterKey.CITY }?.list.orEmpty()).map {
                    BottomSheetItem(
                        id = it.id,
                        label = it.label.toString(),
                        selected = it.selected ?: false,
                    )
                }
                // title is set before Success is emitted, so anything reacting to Success can
                // already read it.
                title = responseData.title
                uiState.value = CompetitorAnalysisFavoriteCountReportUiState.Success(responseData)
            }
            ?.onLoading {
                uiState.value = CompetitorAnalysisFavoriteCountReportUiState.Loading
            }
            ?.launchIn(viewModelScope)
    }
}
