/*
 * Holds the state of the city/town selection screen. It reads its navigation argument once from
 * SavedStateHandle under "arg", and fields taken from that argument feed both the place request
 * and every analytics log. The handlers in fetchExpertizePlaces move uiState from Init to Loading
 * and then to Success, while the error lambda only sends a warning-page view log.
 * sendSellAutoBidLog builds each log event, launches it in viewModelScope and returns its Job.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.GetExpertizePlacesUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.navigation.CityTownSelectionArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json

@HiltViewModel
class CityTownSelectionViewModel @Inject constructor(
    private val sendLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val getExpertizePlacesUseCase: GetExpertizePlacesUseCase,
    savedStateHandle: SavedStateHandle,
) : SahiViewModel(savedStateHandle) {

    /**
     * The string is decoded with the same NavType class and JSON config that navigation uses. A
     * missing "arg" leaves navArg, and every field derived from it, null.
     */
    private val navArg = savedStateHandle.get<String>("arg")
        ?.let {
            CityTownSelectionArgNavType(
                true,
                Json { CityTownSelectionJsonConfig.configureJson(this) },
            ).parseValue(it) as CityTownSelectionArg?
        }

    private val sourceId = navArg?.trackId

    /**
     * cityId holds the argument's preValuationId. It is sent as the first parameter of the place
     * request and as the default preValuationId of each log.
     */
    private val cityId = navArg?.preValuationId

    val preSelectedAddress: PreSelectedAddressUiModel? = navArg?.preSelectedAddressUiModel
    val townIds = navArg?.expertiseCities

    private val uiState = MutableStateFlow<CityTownSelectionUiState>(CityTownSelectionUiState.Init)
    internal val uiStateFlow: StateFlow<CityTownSelectionUiState> = uiState.asStateFlow()

    private var fetchPlacesJob: Job? = null

    /**
     * Because cityId is passed as the override, the log's preValuationId is cityId whether or not
     * the override is used.
     */
    private fun logWarningPageView(error: SahiResponseError) = sendSellAutoBidLog(
        SellAutoBidAction.Viewed,
        SellAutoBidPage.WarningPage,
        cityId,
        error.code,
        error.message,
    )

    /**
     * Each call launches a new collection in viewModelScope, and the earlier request is
     * cancelled.
     */
    fun fetchExpertizePlaces(selectedCityId: Int?) {
        fetchPlacesJob?.cancel()
        fetchPlacesJob = getExpertizePlacesUseCase(
            GetExpertizePlacesUseCase.Params(
                cityId,
                selectedCityId,
                null,
                null,
            ),
        )
            .onLoading { uiState.value = CityTownSelectionUiState.Loading }
            .onSuccess { uiState.value = CityTownSelectionUiState.Success(it) }
            .onError {
                // Only an ApiException with a non-null error is logged. Other errors get no log
                // from this lambda.
                if (it is SahiException.ApiException)
                    it.error?.let { error -> logWarningPageView(error) }
            }

            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    fun sendSellAutoBidLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage,
        overrideCityId: String?,
        errorCode: String?,
        errorMessage: String?,
    ): Job =
        LondonSellAutoBidEdrDomainModel(
            page = page.page,
            action = action?.action,
            trackId = sourceId,
            preValuationId = overrideCityId ?: cityId,
            errorCode = errorCode,
            errorMessage = errorMessage,
        ).let {
            // The returned Job lets callers cancel the send. It is not stored, so a new log never
            // cancels an earlier one.
            sendLogUseCase(SendSellAutoBidEdrLogUseCase.Params(it))
                .launchIn(viewModelScope)
        }
}
