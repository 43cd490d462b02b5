/*
 * Runs the phone-number step of the sell flow. It reads the transaction saved under "params",
 * checks the typed number and sends a valuation request whose step is PHONE_CHECK_START.
 * submitPhoneNumber is the entry point: it calls buildPhoneCheckRequest and then
 * updateVehicleValuation. The UI reads results from uiState, which goes from Init to Loading and
 * then to Success, Error or back to Init, and reads the field text and flags from Compose state
 * holders. Each EDR log carries the transaction's trackId and preValuationId, and the screen view
 * is reported once at construction.
 */
package com.jalvera.london.ui.otobid.phoneverification.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onLoading
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.otobid.request.SelectionRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase
import com.jalvera.london.helper.LondonAnalyticsHelper
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.phoneverification.ErrorType
import com.jalvera.london.ui.otobid.phoneverification.navigation.PhoneVerificationArg

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class PhoneVerificationViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sendEdrLogUseCase: SendEdrLogUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase,
    analyticsHelper: LondonAnalyticsHelper
) : SahiViewModel(savedState) {

    /**
     * Backing flow written only inside updateVehicleValuation's callbacks; the UI reads the
     * read-only uiState view.
     */
    private val mutableUiState = MutableStateFlow<PhoneVerificationUiState>(Init)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Null when no PhoneVerificationArg was saved under "params"; EDR logs then carry null ids and
     * buildPhoneCheckRequest returns null.
     */
    val transactionData: PostAuctionTransactionData? = savedStateHandle.get<PhoneVerificationArg>("params")?.postAuctionTransaction
    val phoneNumberError = mutableStateOf(false)
    /**
     * Prefilled with the owner's number. The fallback "0" has one character, so submitting it
     * unchanged sets phoneNumberError.
     */
    val phoneNumber = mutableStateOf(transactionData?.ownerPhoneNumber ?: "0")
    val loading = mutableStateOf(true)

    init {
        analyticsHelper.sendScreenView(ANALYTICS_SCREEN_NAME)
    }

    /**
     * Records a backend error as a Viewed action on WarningPage, using the error's code and
     * clientMessage.
     */
    private fun logErrorEvent(error: SahiResponseError): Job =
        sendEdrLog(
            action = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = error.code,
            errorMessage = error.clientMessage
        )

    fun sendEdrLog(
        action: SellAutoBidAction,
        page: SellAutoBidPage = SellAutoBidPage.AutoBidBeginnigPricePage,
        errorCode: String? = null,
        errorMessage: String? = null
    ): Job {
        val edrData = LondonSellAutoBidEdrModel(
            page = page,
            action = action,
            trackId = transactionData?.trackId,
            preValuationId = transactionData?.preValuationId,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
        // Launched in viewModelScope, so the log is cancelled along with the ViewModel. The
        // returned Job lets callers track it but can be ignored.
        return sendEdrLogUseCase(SendEdrLogUseCase.Params(EDR_LOG_URL, edrData))
            .launchIn(viewModelScope)
    }

    /**
     * Each call launches its own collection in viewModelScope and does not cancel a previous one.
     */
    fun updateVehicleValuation(request: VehicleValuationRequest?) {
        loading.value = true
        vehicleValuationListUseCase(VehicleValuationListUseCase.Params(request))
            .withErrorHandler(this)
            .onLoading {
                mutableUiState.value = Loading
            }
            .onSuccess {
                mutableUiState.value = Success(it)
            }
            .onError { exception ->
                (exception as? SahiException.ApiException)?.error?.let {
                    // Only ApiExceptions with a non-null error body are logged, and the log is
                    // sent before the state is chosen. Other exceptions go straight to Init.
                    logErrorEvent(it)
                }

                // Codes 2407 and 2409 produce an Error state; other failures return to Init so
                // the loading state ends.
                when ((exception as? SahiException.ApiException)?.errorCode) {
                    LIMIT_END_ERROR_CODE -> {
                        mutableUiState.value = Error(ErrorType.LIMIT_END)
                    }

                    PHONE_NUMBER_ERROR_CODE -> {
                        mutableUiState.value = Error(ErrorType.WRONG_PHONE_NUMBER)
                    }

                    else -> mutableUiState.value = Init
                }
            }
            .launchIn(viewModelScope)
    }

    fun buildPhoneCheckRequest(): VehicleValuationRequest? {
        // Copies the saved request with step PHONE_CHECK_START, with subStep cleared and the
        // number as typed (separators included) as the selection id. Returns null if the
        // transaction or its request is missing.
        return transactionData?.request?.copy(
            step = PHONE_CHECK_START_STEP,
            subStep = null,
            selection = SelectionRequest(
                id = phoneNumber.value,
                content = null
            )
        )
    }

    fun submitPhoneNumber() {
        // Counts characters after removing spaces, commas, dots and hyphens. For example,
        // "555-12-34" becomes "5551234", which has 7 characters, so the error flag is set; a count
        // of 10 or more clears the flag and sends the request.
        if (phoneNumber.value.replace(" ", "")
                .replace(",", "")
                .replace(".", "")
                .replace("-", "").length < 10
        ) {
            phoneNumberError.value = true
        } else {
            phoneNumberError.value = false
            updateVehicleValuation(request = buildPhoneCheckRequest())
        }
    }

    companion object {
        /**
         * Screen name reported once per ViewModel from init.
         */
        const val ANALYTICS_SCREEN_NAME = "Otobid OTP Ekranı"
        const val PHONE_NUMBER_ERROR_CODE = "2409"
        const val LIMIT_END_ERROR_CODE = "2407"
        const val PHONE_CHECK_START_STEP = "PHONE_CHECK_START"
        /**
         * Endpoint path passed with every EDR payload from sendEdrLog.
         */
        const val EDR_LOG_URL = "london/otobid-edr/sell-otobid"
    }
}
