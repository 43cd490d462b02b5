/*
 * Loads vehicle information for the expertise appointment info screen and exposes it as a state
 * flow, and sends EDR logs tagged with the transaction's track and pre-valuation ids. On
 * construction the view model reads the navigation argument from saved state, and init then starts
 * the fetch, which moves uiState from Init to Loading and then to Success. A fetch that fails with
 * an API exception carrying a response error has that error's code and client message logged as a
 * warning-page view through sendSellOtobidEdrLog. Every flow here is collected in viewModelScope.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.FetchInappropriateVehicleInformationUseCase
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.info.navigation.InfoArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class InfoViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val fetchInappropriateVehicleInformationUseCase: FetchInappropriateVehicleInformationUseCase
) : SahiViewModel(savedState) {

    /**
     * This is null when no InfoArg is stored under "params", and in that case both ids in every
     * log are null.
     */
    val transactionData: PostAuctionTransactionData? = savedStateHandle.get<InfoArg>("params")?.postAuctionTransaction

    /**
     * Starting at Init gives collectors a value before the first fetch emits.
     */
    private val _uiState = MutableStateFlow<InfoUiState>(Init)
    val uiState = _uiState.asStateFlow()

    init {
        fetchInappropriateVehicleInformation()
    }

    /**
     * As an extension, the error's own code and clientMessage fill the log fields; callers do not
     * keep the returned Job.
     */
    private fun SahiResponseError.logWarningPageViewed(): Job {
        return sendSellOtobidEdrLog(
            action = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = code,
            errorMessage = clientMessage
        )
    }

    /**
     * This is public, so the screen can start the fetch again, and each call launches a new
     * collection; the error branch never changes uiState.
     */
    fun fetchInappropriateVehicleInformation() {
        fetchInappropriateVehicleInformationUseCase(BaseUseCase.Params())
            .onLoading {
                _uiState.value = Loading
            }.onSuccess {
                _uiState.value = Success(it)
            }.onError {
                // Only API errors carrying a response error are logged
                if (it is SahiException.ApiException) {
                    val sahiResponseError = it.error
                    if (sahiResponseError != null) {
                        sahiResponseError.logWarningPageViewed()
                    }
                }
            }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Defaults let callers log a bare action; the returned Job comes from launchIn and is
     * cancelled together with viewModelScope.
     */
    fun sendSellOtobidEdrLog(
        action: SellAutoBidAction,
        page: SellAutoBidPage? = null,
        errorCode: String? = null,
        errorMessage: String? = null
    ): Job {
        val trackId = transactionData?.trackId
        val preValuationId = transactionData?.preValuationId

        val requestEdr = LondonSellAutoBidEdrModel(
            page = page,
            action = action,
            trackId = trackId,
            preValuationId = preValuationId,
            errorCode = errorCode,
            errorMessage = errorMessage
        )

        return sendEdrLogUseCase(
            SendEdrLogUseCase.Params(
                url = "london/otobid-edr/sell-otobid",
                body = requestEdr
            )
        ).launchIn(viewModelScope)
    }
}
