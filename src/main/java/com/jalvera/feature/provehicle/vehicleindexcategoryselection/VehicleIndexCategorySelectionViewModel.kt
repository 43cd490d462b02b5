/*
 * Keeps the user's path through the vehicle index category tree and reloads the step list after
 * each pick. selectItem appends the item to selectedValues, stores its id in selectionMap under
 * the step's currentItem and rebuilds breadCrumbs. fetchNextStep then sends the whole map and
 * publishes Loading, followed by Success, on uiState. trackEvent reports the same step names to
 * analytics and to the EDR log, together with the track id from the navigation argument.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.request.VehicleIndexEdrModel
import com.jalvera.data.provehicle.remote.response.VehicleIndexCategorySelectionResponseData
import com.jalvera.data.provehicle.remote.response.VehicleValuationListItem
import com.jalvera.domain.provehicle.usecase.VehicleIndexCategorySelectionUseCase
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation.VehicleIndexCategorySelectionArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

/**
 * Walks the category tree of the vehicle index step by step: each chosen item is stored under the
 * step it answers (currentItem) and the next step is requested with all choices so far.
 */
@HiltViewModel
class VehicleIndexCategorySelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vehicleIndexCategorySelectionUseCase: VehicleIndexCategorySelectionUseCase,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
) : SahiViewModel(savedStateHandle) {

    /**
     * The "arg" string is decoded with the screen's nav type and JSON config. When the string is
     * missing, arguments is null and the EDR log gets a null track id.
     */
    private val arguments: VehicleIndexCategorySelectionArg? = savedStateHandle.get<String>("arg")?.let {
        VehicleIndexCategorySelectionNavType(
            true,
            Json(builderAction = VehicleIndexCategorySelectionJsonConfig)
        ).parseValue(it)
    } as VehicleIndexCategorySelectionArg?

    private val mutableUiState =
        MutableStateFlow<VehicleIndexCategorySelectionUiState>(VehicleIndexCategorySelectionUiState.Loading)
    val uiState: StateFlow<VehicleIndexCategorySelectionUiState> = mutableUiState.asStateFlow()

    /** The items chosen so far, in order. */
    val selectedValues = mutableListOf<VehicleValuationListItem>()

    /** The choices so far keyed by the step they answer; sent with each request. */
    var selectionMap: MutableMap<String, String>? = mutableMapOf()
        private set

    /** The names of the chosen items, shown as the breadcrumb. */
    var breadCrumbs: List<String>? = null
        private set

    init {
        // The first step is requested at creation with an empty map.
        fetchNextStep()
    }

    fun getArguments(): VehicleIndexCategorySelectionArg? = arguments

    /** Stores [item] as the answer of the step [category] asked and loads the next step. */
    fun selectItem(category: VehicleIndexCategorySelectionResponseData?, item: VehicleValuationListItem) {
        // A step without a currentItem has no key, so the pick is dropped: nothing is stored and
        // no request is sent.
        val step = category?.currentItem ?: return
        selectedValues.add(item)
        // An item with a null id is stored as an empty string. A step key that is already in the
        // map gets its value replaced, while selectedValues keeps every item added.
        selectionMap?.put(step, item.id?.toString().orEmpty())
        // Items without a name are left out of the breadcrumb.
        breadCrumbs = selectedValues.mapNotNull { it.name }
        fetchNextStep()
    }

    fun trackEvent(eventType: String, eventStep: String, eventNextStep: String?) {
        vehicleAnalyticsHelper.sendEvent(eventCategory = eventStep, eventAction = eventType, eventLabel = eventNextStep)
        // eventType becomes the EDR action and eventStep the section. eventNextStep goes only to
        // analytics, as its label.
        val model = VehicleIndexEdrModel(
            action = eventType,
            section = eventStep,
            uniqTrackId = arguments?.trackId,
        )
        // The log flow runs on a MainScope rather than viewModelScope, so it is not cancelled when
        // the view model is cleared.
        sendEdrLogUseCase(SendEdrLogUseCase.Params(EDR_PATH, model)).launchIn(MainScope())
    }

    private fun fetchNextStep() {
        mutableUiState.value = VehicleIndexCategorySelectionUiState.Loading
        // A copy of the map is sent, so later picks cannot change a request that is already
        // running. The server's breadcrumb list is used only while nothing has been picked; after
        // that, breadCrumbs comes from selectedValues.
        vehicleIndexCategorySelectionUseCase(VehicleIndexCategorySelectionUseCase.Params(selectionMap.orEmpty().toMap()))
            .withErrorHandler(this)
            .onSuccess { response ->
                response.data?.breadCrumbList?.takeIf { selectedValues.isEmpty() }?.let { breadCrumbs = it }
                mutableUiState.value = VehicleIndexCategorySelectionUiState.Success(response)
            }
            .launchIn(viewModelScope)
    }

    private companion object {
        const val EDR_PATH = "vehicleDemandAndPriceIndex/funnelEdr"
    }
}
