/*
 * Drives the info screen. On creation it runs the inappropriate-vehicle information fetch and
 * turns its loading and success results into uiState, which starts at Init. Navigation arguments
 * are read once from the saved state and supply the ids attached to every event log. An API error
 * that carries a response error is logged as a Viewed event on the warning page, through the same
 * log method the UI can call directly. Every flow is collected in viewModelScope, so collection
 * stops when the ViewModel is cleared.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.ui.getArg
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.domain.otobid.usecase.otobiddynamicscreen.FetchInappropriateVehicleInformationUseCase
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.info.navigation.InfoArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class InfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendSellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val fetchInappropriateVehicleInformationUseCase: FetchInappropriateVehicleInformationUseCase
) : SahiViewModel(savedStateHandle) {

    /**
     * Null when no InfoArg is stored, which makes every field derived from it null as well, so
     * logs then carry null ids.
     */
    private val navArg = savedStateHandle.getArg<InfoArg>()
    /**
     * listingId and vehicleId go into every log event as trackId and preValuationId.
     */
    val listingId = navArg?.trackId
    val vehicleId = navArg?.preValuationId
    val preSelectedAddress: PreSelectedAddressUiModel? = navArg?.preSelectedAddressUiModel
    val vehicleValuation: VehicleValuationUiModel? = navArg?.vehicleValuationUiModel
    val referenceNumber = navArg?.plateNumber

    /**
     * Only this class writes states; consumers observe the read-only uiState.
     */
    private val mutableUiState = MutableStateFlow<InfoUiState>(InfoUiState.Init)
    val uiState = mutableUiState.asStateFlow()

    init {
        fetchInappropriateVehicleInformation()
    }

    /**
     * Public, so it can be called again after init; each call starts a separate collection in
     * viewModelScope.
     */
    fun fetchInappropriateVehicleInformation() {
        fetchInappropriateVehicleInformationUseCase(BaseUseCase.Params())
            .onLoading { mutableUiState.value = InfoUiState.Loading }
            .onSuccess { mutableUiState.value = InfoUiState.Success(it) }
            .onError { error ->
                when (error) {
                    is SahiException.ApiException -> error.error?.let { logErrorView(it) }
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    private fun logErrorView(error: SahiResponseError) = sendSellAutoBidEdrLog(
        action = SellAutoBidAction.Viewed,
        page = SellAutoBidPage.WarningPage,
        errorCode = error.code,
        errorMessage = error.message
    )

    /**
     * A null action or page sends a null field; the errorCode and errorMessage defaults send no
     * error details. Returns the Job from launchIn.
     */
    fun sendSellAutoBidEdrLog(
        action: SellAutoBidAction?,
        page: SellAutoBidPage? = null,
        errorCode: String? = null,
        errorMessage: String? = null
    ) = sendSellAutoBidEdrLogUseCase(
        SendSellAutoBidEdrLogUseCase.Params(
            LondonSellAutoBidEdrDomainModel(
                page = page?.page,
                action = action?.action,
                trackId = listingId,
                preValuationId = vehicleId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)
}
