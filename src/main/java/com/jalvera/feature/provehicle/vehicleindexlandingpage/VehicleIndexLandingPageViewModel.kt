/*
 * Holds the landing page's load and its logging. Creating the view model parses the navigation
 * argument and starts the load at once. The use case's flow drives two StateFlows: uiState with
 * the response, and vehicleIndexLandingPageRequest with a coarse request state the screen branches
 * on. trackEvent reports a user action to analytics and to the EDR log, tagged with the argument's
 * track id.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.data.provehicle.remote.request.VehicleIndexEdrModel
import com.jalvera.domain.provehicle.usecase.VehicleIndexLandingPageUseCase
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.VehicleIndexLandingPageArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

/**
 * Entry page of the vehicle index: loads the ways to start a query (by category, by classified
 * number, from the user's classifieds).
 */
@HiltViewModel
class VehicleIndexLandingPageViewModel @Inject constructor(
    private val landingPageUseCase: VehicleIndexLandingPageUseCase,
    handle: SavedStateHandle,
    private val edrLogUseCase: SendEdrLogUseCase,
    private val analyticsHelper: VehicleAnalyticsHelper,
) : SahiViewModel(handle) {

    /** Where the landing page request stands. */
    enum class RequestState {
        LOADING,
        SUCCESS,

        /** The request failed; the screen offers to try again. */
        ERROR,

        /** The request answered without a page to show. */
        FAILURE;

        fun isLoading() = this == LOADING

        fun isError() = this == ERROR

        fun isFailure() = this == FAILURE
    }

    /**
     * Read from the "arg" saved-state entry; when that entry is absent the argument is null, and
     * so is every track id taken from it.
     */
    val navigationArg: VehicleIndexLandingPageArg? = handle.get<String>("arg")?.let {
        VehicleIndexLandingPageArgNavType(true, Json(builderAction = VehicleIndexLandingPageViewModelJsonConfig))
            .parseValue(it)
    } as VehicleIndexLandingPageArg?

    private val mutableUiState = MutableStateFlow<VehicleIndexLandingPageUiState>(VehicleIndexLandingPageUiState.Loading)
    val uiState: StateFlow<VehicleIndexLandingPageUiState> = mutableUiState.asStateFlow()

    private val mutableRequest = MutableStateFlow(RequestState.LOADING)
    val vehicleIndexLandingPageRequest: StateFlow<RequestState> = mutableRequest.asStateFlow()

    init {
        getVehicleIndexLandingPage()
    }

    /**
     * Public so the screen can retry; each call starts another collection in viewModelScope
     * without cancelling an earlier one.
     */
    fun getVehicleIndexLandingPage() {
        landingPageUseCase(VehicleIndexLandingPageUseCase.Params(id = null))
            .onLoading { mutableRequest.value = RequestState.LOADING }
            .onError { mutableRequest.value = RequestState.ERROR }
            .onSuccess { response ->
                mutableUiState.value = VehicleIndexLandingPageUiState.Success(response)
                // uiState is set first, so by the time the request state reads SUCCESS or FAILURE
                // the response is already published. A response whose data is null still becomes a
                // Success ui state, but FAILURE as the request state.
                mutableRequest.value = if (response.data == null) RequestState.FAILURE else RequestState.SUCCESS
            }
            .launchIn(viewModelScope)
    }

    /**
     * label becomes the analytics action and the EDR action; value becomes the analytics category
     * and the EDR section.
     */
    fun trackEvent(label: String, value: String) {
        analyticsHelper.sendEvent(eventCategory = value, eventAction = label)
        val model = VehicleIndexEdrModel(action = label, section = value, uniqTrackId = navigationArg?.trackId)
        // Launched in a new MainScope rather than viewModelScope, so the log is not cancelled when
        // the view model is cleared.
        edrLogUseCase(SendEdrLogUseCase.Params(EDR_PATH, model)).launchIn(MainScope())
    }

    private companion object {
        const val EDR_PATH = "vehicleDemandAndPriceIndex/funnelEdr"
    }
}
