/*
 * Drives the appointment-confirmed screen. On creation it reads the navigation argument from saved
 * state and requests confirmation details for its pre-valuation id. It publishes Init, then
 * Loading, then Success through a read-only StateFlow. A successful load sends an EDR "Viewed" log
 * for the success page. An API error with a response body sends one for the warning page, carrying
 * the server's code and client message. A screen view and an analytics event are sent once at
 * construction.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.GetVehicleValuationListUseCase
import com.jalvera.london.domain.usecase.otobid.otobiddynamicscreen.AppointmentSuccessUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.success.navigation.SuccessArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class SuccessViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sendEdrLogUseCase : SendEdrLogUseCase,
    private val appointmentSuccessUseCase : AppointmentSuccessUseCase,
    private val getVehicleValuationListUseCase: GetVehicleValuationListUseCase,
    private val analyticsHelper: LondonAnalyticsHelper,
    analyticsLogger: AnalyticsLogger,

    ) : SahiViewModel(savedState) {

    /**
     * Only this class writes the state; the screen observes `state`.
     */
    private val mutableState = MutableStateFlow<SuccessUiState>(Init)
    val state: StateFlow<SuccessUiState> = mutableState.asStateFlow()
    /**
     * This is null when the "params" argument is missing, and then every id derived from it is
     * null too.
     */
    val postAuctionTransactionData: PostAuctionTransactionData? = savedStateHandle.get<SuccessArg>("params")?.postAuctionTransaction

    /**
     * Kotlin runs initializers in textual order. This block must stay below
     * `postAuctionTransactionData`, or `initPageData` would read it as null.
     */
    init {
        initPageData()
        analyticsHelper.sendScreenView("Otobid Ekspertiz Randevu Onaylandı")
        analyticsLogger.logEvent("ojsddw")
    }
    private fun initPageData() {
       // This reads the id from the nested request, while `logEdr` reads the top-level
       // `preValuationId`.
       val preValuationId= postAuctionTransactionData?.request?.preValuationId
        appointmentSuccessUseCase(AppointmentSuccessUseCase.Params(preValuationId))
            .onLoading { mutableState.value = Loading }
            .onSuccess {
                logEdr(SellAutoBidAction.Viewed)
                mutableState.value = Success(it,postAuctionTransactionData?.appointmentSuccessLocationData)
            }
            .onError {
                (it as? SahiException.ApiException)?.error?.apply {
                    logWarningError(this)
                }
            }
            .withErrorHandler(this)
            .launchIn(viewModelScope)
    }
    /**
     * The warning-page event keeps the "Viewed" action and only switches the page plus the error
     * fields.
     */
    private fun logWarningError(error: SahiResponseError): Job {
        return logEdr(
            action = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = error.code,
            errorMessage = error.clientMessage,
        )
    }

    /**
     * This is public, so the screen can log its own actions. It defaults to the success page with
     * no error fields.
     */
    fun logEdr(
        action: SellAutoBidAction,
        page: SellAutoBidPage = SellAutoBidPage.AutobidAppointmentSuccessPage,
        errorCode: String? = null,
        errorMessage: String? = null,
    ): Job {
        val edrModel = LondonSellAutoBidEdrModel(
            page = page,
            action = action,
            trackId = postAuctionTransactionData?.trackId,
            preValuationId =  postAuctionTransactionData?.preValuationId,
            errorCode = errorCode,
            errorMessage = errorMessage
        )

        // Each call starts its own collection in `viewModelScope`, which is cancelled when the
        // ViewModel is cleared.
        return sendEdrLogUseCase(SendEdrLogUseCase.Params("london/otobid-edr/sell-otobid", edrModel))
            .launchIn(viewModelScope)
    }

}
