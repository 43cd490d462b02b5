/*
 * Loads one vehicle index result and reports link taps. On creation the navigation argument is
 * parsed and its id is sent as the query id. A success stores the vehicle title and publishes the
 * response in uiState, which otherwise stays Loading. trackEvent sends each link tap to analytics
 * and the EDR log under the IndexResult section, tagged with the result id and the track id.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.data.provehicle.remote.request.VehicleIndexEdrModel
import com.jalvera.domain.provehicle.usecase.VehicleIndexResultUseCase
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

/**
 * Loads the vehicle index result named by the navigation argument and logs the links the user
 * follows from it.
 */
@HiltViewModel
class VehicleIndexResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleIndexResultUseCase: VehicleIndexResultUseCase,
    private val vehicleAnalyticsHelper: VehicleAnalyticsHelper,
) : SahiViewModel(savedStateHandle) {

    /** The links of the result cards. */
    enum class Action {
        GoToBrandNewCarClick,
        GoToClassifiedsClick,
        GoToBrandNewCarFromAlsoBoughtClick,
        GoToClassifiedsFromAlsoBoughtClick,
    }

    /**
     * Null when the saved state has no "arg"; the query then runs with a null id, and the logs
     * carry no ids.
     */
    private val arg: VehicleIndexResultArg? = savedStateHandle.get<String>("arg")?.let {
        VehicleIndexResultNavType(true, Json(builderAction = VehicleIndexResultJsonConfig)).parseValue(it)
    } as VehicleIndexResultArg?

    private val mutableUiState = MutableStateFlow<VehicleIndexResultUiState>(VehicleIndexResultUiState.Loading)
    val uiState: StateFlow<VehicleIndexResultUiState> = mutableUiState.asStateFlow()

    /** The vehicle's title once the result is loaded. */
    var title: String? = null
        private set

    /**
     * The result is fetched once per view model; nothing here loads it again.
     */
    init {
        getResult()
    }

    fun getArg(): VehicleIndexResultArg? = arg

    private fun getResult() {
        vehicleIndexResultUseCase(VehicleIndexResultUseCase.Params(queryId = arg?.id))
            .withErrorHandler(this)
            .onSuccess { response ->
                title = response.vehicleInfo?.data?.vehicleInfo?.title
                // title is set before the Success state goes out, so anything reacting to Success
                // can already read it; title stays null if any level of vehicleInfo is missing.
                mutableUiState.value = VehicleIndexResultUiState.Success(response)
            }
            .launchIn(viewModelScope)
    }

    /** Logs that the user opened [url] from the result. */
    fun trackEvent(url: String) {
        // The url goes only to analytics, as its label; the EDR model carries the result id
        // instead.
        vehicleAnalyticsHelper.sendEvent(eventCategory = SECTION, eventAction = "LinkClick", eventLabel = url)
        val model = VehicleIndexEdrModel(action = "LinkClick", indexId = arg?.id, section = SECTION, uniqTrackId = arg?.trackId)
        // A fresh MainScope keeps the log from being cancelled along with the view model.
        sendEdrLogUseCase(SendEdrLogUseCase.Params(EDR_PATH, model)).launchIn(MainScope())
    }

    private companion object {
        const val SECTION = "IndexResult"
        const val EDR_PATH = "vehicleDemandAndPriceIndex/funnelEdr"
    }
}
