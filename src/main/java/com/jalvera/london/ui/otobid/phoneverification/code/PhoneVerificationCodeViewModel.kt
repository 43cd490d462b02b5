/*
 * Drives the phone verification code step. The user types digits into a six-slot code, and
 * confirming sends either a validation request or a resend request through the vehicle valuation
 * use case. A reply whose next step is APPOINTMENT publishes the response; any other reply
 * restarts the countdown. Countdown text, error type, button status, the blocked flag and the code
 * are Compose states read by the UI. The timer callbacks also write errorType and buttonStatus, so
 * onConfirmClicked acts on whatever status the timer or the last response left.
 */
package com.jalvera.london.ui.otobid.phoneverification.code

import android.os.CountDownTimer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.jalvera.common.data.remote.error.SahiException
import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.data.remote.model.otobid.request.SelectionRequest
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse
import com.jalvera.london.data.remote.model.otobid.response.WizardStep
import com.jalvera.london.data.remote.model.sellautobid.LondonSellAutoBidEdrModel
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.domain.usecase.otobid.VehicleValuationListUseCase
import com.jalvera.london.extension.buynow.detail.formatMinutesSeconds
import com.jalvera.london.extension.buynow.detail.removeWhitespace
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.phoneverification.ErrorType
import com.jalvera.london.ui.otobid.phoneverification.code.navigation.PhoneVerificationCodeArg
import com.jalvera.london.ui.util.minutesToSeconds

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class PhoneVerificationCodeViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val sendEdrLog: SendEdrLogUseCase,
    private val vehicleValuationList: VehicleValuationListUseCase
) : SahiViewModel(savedState) {
    /**
     * Read once from the navigation argument under "params"; when it is absent, every request
     * built from it is null and the log ids are null.
     */
    val transactionData: PostAuctionTransactionData? =
        savedStateHandle.get<PhoneVerificationCodeArg>("params")?.postAuctionTransaction
    private val uiState = MutableStateFlow<PhoneVerificationCodeUiState>(Init)
    val uiStateReadOnly: StateFlow<PhoneVerificationCodeUiState> = uiState.asStateFlow()

    /**
     * Kept so a restart or onCleared can cancel it, which leaves at most one countdown running.
     */
    private var countDownTimer: CountDownTimer? = null
    val countdownText: MutableState<String> = mutableStateOf("")

    val errorType: MutableState<ErrorType?> = mutableStateOf(null)
    val buttonStatus: MutableState<ButtonActionStatus> = mutableStateOf(ButtonActionStatus.CONTINUE)
    /**
     * Six dashes, one per digit slot; onCodeChanged fills them left to right, and this value is
     * sent as the code on confirm.
     */
    val code: MutableState<String> = mutableStateOf("------")
    val successResponse: MutableState<VehicleValuationCreateResponse?> = mutableStateOf(null)
    val isBlocked: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Sends each event to a fixed endpoint path with the track and pre-valuation ids; the returned
     * Job runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    fun sendEdrLog(
        action: SellAutoBidAction,
        page: SellAutoBidPage = SellAutoBidPage.AutoBidBeginnigPricePage,
        errorCode: String? = null,
        errorMessage: String? = null
    ): Job = sendEdrLog(
        SendEdrLogUseCase.Params(
            url = "london/otobid-edr/sell-otobid",
            body = LondonSellAutoBidEdrModel(
                page = page,
                action = action,
                trackId = transactionData?.trackId,
                preValuationId = transactionData?.preValuationId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)

    fun onConfirmClicked() {
        // SEND_NEW_CODE requests a new code for the owner's phone number with step
        // PHONE_CHECK_START; CONTINUE submits the typed code with step PHONE_CHECK_VALIDATE.
        when (buttonStatus.value) {
            ButtonActionStatus.SEND_NEW_CODE -> {
                sendEdrLog(SellAutoBidAction.SendNewCodeClicked)
                errorType.value = null
                buttonStatus.value = ButtonActionStatus.SEND_NEW_CODE

                updateVehicleValuation(
                    request = transactionData?.request?.copy(
                        selection = SelectionRequest(transactionData?.ownerPhoneNumber, null),
                        step = "PHONE_CHECK_START"
                    )
                )
            }

            ButtonActionStatus.CONTINUE -> {
                sendEdrLog(SellAutoBidAction.ConfirmMobilePhoneClicked)
                updateVehicleValuation(
                    request = transactionData?.request?.copy(
                        selection = SelectionRequest(code.value, null),
                        step = "PHONE_CHECK_VALIDATE"
                    )
                )
            }
        }
    }


    private fun updateVehicleValuation(
        request: VehicleValuationRequest?
    ) {
        vehicleValuationList(VehicleValuationListUseCase.Params(request))
            .withErrorHandler(this)
            .onSuccess { it ->
                val nextStep = it.stepInfo?.nextStep
                // Any next step other than APPOINTMENT, including a null stepInfo, restarts the
                // countdown and returns the button to CONTINUE.
                if (nextStep != WizardStep.APPOINTMENT) {
                    startCountdown(transactionData?.phoneNumberValidationTimeInMinutes?.toLong()?.minutesToSeconds())
                    errorType.value = null
                    buttonStatus.value = ButtonActionStatus.CONTINUE
                } else {
                    sendEdrLog(SellAutoBidAction.OTPIsSuccess)
                    successResponse.value = it
                }
            }
            .onError {
                // Only API exceptions act here; other failures leave the state untouched, and
                // unlisted codes are only logged.
                val exception = it as? SahiException.ApiException

                exception?.error?.reportWarningError()

                // Maps server codes to screen state; 2415 sets isBlocked instead of an error type.
                when (exception?.errorCode) {
                    "2406" -> errorType.value = ErrorType.WRONG_OTP
                    "2407" -> errorType.value = ErrorType.LIMIT_END
                    "2408" -> errorType.value = ErrorType.TIME_END
                    "2415" -> isBlocked.value = true
                }
            }
            .launchIn(viewModelScope)
    }


    /**
     * Returns null and starts nothing when no limit is given; otherwise it cancels the earlier
     * timer and counts seconds * 1000 ms in one-second ticks, e.g. 120 gives 120000 ms.
     */
    fun startCountdown(timeLimitSeconds: Long?) = timeLimitSeconds?.let { seconds ->
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countdownText.value = millisUntilFinished.formatMinutesSeconds().orEmpty()
                // The under-a-minute warning is set only while no other error shows, so it cannot
                // hide WRONG_OTP.
                if (millisUntilFinished <= 60000 && errorType.value == null) {
                    errorType.value = ErrorType.TIME_LESS
                }
            }

            // Expiry switches the button to SEND_NEW_CODE, so the next confirm asks for a new code
            // instead of validating.
            override fun onFinish() {
                countdownText.value = "00:00"
                errorType.value = ErrorType.TIME_END
                buttonStatus.value = ButtonActionStatus.SEND_NEW_CODE
            }
        }.start()
    }


    /**
     * The Android timer is not bound to viewModelScope, so it must be cancelled here or it would
     * keep writing state after clearing.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Logs a warning page view with the server's error code and client message.
     */
    private fun SahiResponseError.reportWarningError() =
        sendEdrLog(
            action = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = this.code,
            errorMessage = this.clientMessage
        )


    fun onCodeChanged(input: String, onReach6Digit: () -> Unit) {
        // Keeps digits only, so pasted text like " 12 34ab" becomes "1234".
        val formattedInput = input
            .trim()
            .removeWhitespace()
            .filter(Char::isDigit)

        val pattern = "------"

        // Each entered digit replaces the next placeholder dash.
        val outputBuilder = formattedInput.fold(pattern) { acc, char ->
            acc.replaceFirst('-', char)
        }

        // For example, "1234" gives "1234--"; digits beyond six find no dash and are dropped.
        code.value = outputBuilder

        // Typing clears any error except the under-a-minute warning, which stays while the timer
        // runs.
        if (errorType.value != ErrorType.TIME_LESS) errorType.value = null

        // This parses only when all six slots hold digits, e.g. "123456"; any remaining dash makes
        // toLongOrNull null.
        if (outputBuilder.toLongOrNull() != null) {
            onReach6Digit()
        }
    }


    companion object
}
