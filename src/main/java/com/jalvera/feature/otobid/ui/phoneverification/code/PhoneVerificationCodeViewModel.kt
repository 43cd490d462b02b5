/*
 * Drives the phone verification code screen: it turns typed digits into a six-slot mask, submits
 * the code or asks for a new one through the valuation use case, and runs a countdown while the
 * code is valid. Navigation arguments read from SavedStateHandle supply the valuation model, the
 * phone number and the time limit. Input handling, server responses and timer callbacks all write
 * to the same Compose states: mask, timer text, error type, button mode, dialog flag and submitted
 * valuation. A successful response either restarts the countdown or publishes the result. API
 * error codes become error types, and analytics events are launched fire-and-forget in
 * viewModelScope.
 */
package com.jalvera.feature.otobid.ui.phoneverification.code

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.network.SahiException
import com.jalvera.common.network.model.SahiResponseError
import com.jalvera.core.extensions.onError
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import com.jalvera.domain.otobid.model.WizardStep
import com.jalvera.domain.otobid.model.edr.LondonSellAutoBidEdrDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.domain.otobid.usecase.VehicleValuationListUseCase
import com.jalvera.domain.otobid.usecase.edr.SendSellAutoBidEdrLogUseCase
import com.jalvera.feature.otobid.extensions.formatDuration
import com.jalvera.feature.otobid.extensions.minutesToSeconds
import com.jalvera.feature.otobid.extensions.removeWhitespace
import com.jalvera.feature.otobid.extensions.toVehicleValuationDomainModel
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.SelectionUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.phoneverification.ErrorType
import com.jalvera.feature.otobid.ui.phoneverification.code.navigation.PhoneVerificationCodeArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class PhoneVerificationCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendSellAutoBidEdrLogUseCase: SendSellAutoBidEdrLogUseCase,
    private val vehicleValuationListUseCase: VehicleValuationListUseCase,
) : SahiViewModel(savedStateHandle) {

    private val arg = savedStateHandle.getArg<PhoneVerificationCodeArg>()
    val listingId = arg?.trackId
    val userId = arg?.preValuationId
    val vehicleValuation = arg?.vehicleValuationUiModel
    val phoneNumber = arg?.ownerPhoneNumber
    /**
     * Holds the argument's minute count, not seconds. loadVehicleValuation converts it with
     * minutesToSeconds before starting the timer. When it is null, no countdown starts.
     */
    val remainingSeconds = arg?.phoneNumberValidationTimeInMinutes
    val dealerId = arg?.vehicleInformation
    val source = arg?.carBrand
    val preSelectedAddress = arg?.preSelectedAddressUiModel
    val country = arg?.plateNumber

    private val _uiState = MutableStateFlow<PhoneVerificationCodeUiState>(PhoneVerificationCodeUiState.Init)
    val uiState: StateFlow<PhoneVerificationCodeUiState> = _uiState.asStateFlow()

    val timerText = mutableStateOf("")
    val errorType = mutableStateOf<ErrorType?>(null)
    val buttonStatus = mutableStateOf(ButtonActionStatus.CONTINUE)
    /**
     * Six dashes mean no digits yet. Each entered digit fills one slot from the left.
     */
    val maskedCode = mutableStateOf("------")
    val limitMessage = mutableStateOf<String?>(null)
    private var timer: CountDownTimer? = null
    val submittedValuation = mutableStateOf<VehicleValuationCreateDomainModel?>(null)
    val showDialog = mutableStateOf(false)

    fun onCodeChanged(text: String, onReach6Digit: () -> Unit) {
        // Only digits survive, so pasted text such as "12 3a" becomes "123".
        val digits: String = text
            .trim()
            .removeWhitespace()
            .filter { it.isDigit() }

        // Each entered digit replaces the next placeholder dash
        var mask = "------"
        // With more than six digits, replaceFirst finds no dash left and the extras are dropped.
        // For example, "1234567" gives "123456".
        digits.forEach {
            mask = mask.replaceFirst('-', it)
        }

        maskedCode.value = mask

        // Any fresh input clears a shown error, except the under-a-minute warning, which stays
        // until the timer changes it.
        if (errorType.value != ErrorType.TIME_LESS) {
            errorType.value = null
        }

        // The mask parses as a number only when no dash remains, so the callback fires only once
        // all six slots are filled. This includes "000000".
        if (mask.toIntOrNull() != null) {
            onReach6Digit()
        }
    }

    fun onButtonClicked() {
        when (buttonStatus.value) {
            ButtonActionStatus.CONTINUE -> {
                logSellAutoBidEdr(
                    action = SellAutoBidAction.ConfirmMobilePhoneClicked
                )

                // Sends the masked code as the selection with the PHONE_CHECK_VALIDATE step.
                loadVehicleValuation(
                    vehicleValuation = vehicleValuation?.copy(
                        step = "PHONE_CHECK_VALIDATE",
                        selection = SelectionUiModel(maskedCode.value, null)
                    )
                )
            }

            ButtonActionStatus.SEND_NEW_CODE -> {
                logSellAutoBidEdr(
                    action = SellAutoBidAction.SendNewCodeClicked
                )

                errorType.value = null
                buttonStatus.value = ButtonActionStatus.SEND_NEW_CODE

                // Asks for a new code by sending the phone number with the PHONE_CHECK_START step.
                // The success path then restarts the timer and switches the button back to
                // CONTINUE.
                loadVehicleValuation(
                    vehicleValuation = vehicleValuation?.copy(
                        step = "PHONE_CHECK_START",
                        selection = SelectionUiModel(phoneNumber, null)
                    )
                )
            }
        }
    }

    /**
     * Builds an analytics request from the screen's track and pre-valuation ids plus the given
     * page, action and error details. It is launched in viewModelScope without waiting for a
     * result, and the page defaults to the beginning-price page.
     */
    fun logSellAutoBidEdr(
        action: SellAutoBidAction?,
        page: SellAutoBidPage? = SellAutoBidPage.AutoBidBeginnigPricePage,
        errorCode: String? = null,
        errorMessage: String? = null,
    ) = sendSellAutoBidEdrLogUseCase.execute(
        SendSellAutoBidEdrLogUseCase.Params(
            request = LondonSellAutoBidEdrDomainModel(
                page = page?.page,
                action = action?.action,
                trackId = listingId,
                preValuationId = userId,
                errorCode = errorCode,
                errorMessage = errorMessage
            )
        )
    ).launchIn(viewModelScope)

    private fun loadVehicleValuation(vehicleValuation: VehicleValuationUiModel?) {
        vehicleValuationListUseCase.invoke(
            VehicleValuationListUseCase.Params(
                vehicleValuation?.toVehicleValuationDomainModel()
            )
        )
            .withErrorHandler(this, ignoredErrorCodeList = listOf("2406", "2407"))
            .onSuccess { response ->
                if (response.stepInfo?.nextStep != WizardStep.APPOINTMENT) {
                    startCountDown(remainingSeconds?.let { it.toLong().minutesToSeconds() })
                    errorType.value = null
                    buttonStatus.value = ButtonActionStatus.CONTINUE
                } else {
                    logSellAutoBidEdr(
                        action = SellAutoBidAction.OTPIsSuccess
                    )

                    // Reaching the appointment step means the code was accepted. The response is
                    // published here for the screen to act on.
                    submittedValuation.value = response
                }
            }
            .onError {
                // Only API exceptions carry an error code. Other failures leave every state
                // unchanged.
                val exception = it as? SahiException.ApiException

                // Logs a warning-page view for every API error, whether or not its code is mapped
                // below.
                exception?.error?.let { logWarningPageViewed(it) }

                when (exception?.errorCode) {
                    "2406" -> {
                        errorType.value = ErrorType.WRONG_OTP
                    }

                    "2407" -> {
                        errorType.value = ErrorType.LIMIT_END
                        limitMessage.value = it.message
                    }

                    "2408" -> {
                        errorType.value = ErrorType.TIME_END
                    }

                    "2415" -> {
                        // Code 2415 sets no error type and only raises the dialog flag.
                        showDialog.value = true
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun logWarningPageViewed(exception: SahiResponseError) =
        logSellAutoBidEdr(
            action = SellAutoBidAction.Viewed,
            page = SellAutoBidPage.WarningPage,
            errorCode = exception.code,
            errorMessage = exception.message,
        )

    fun startCountDown(remainingTime: Long?): Unit? =
        remainingTime?.let {
            // Cancels any running timer first, so restarting never leaves two timers writing the
            // same states.
            timer?.cancel()

            // Converts seconds to milliseconds with a one-second tick. For example, 180 seconds
            // gives 180000 ms and about 180 ticks.
            timer = object : CountDownTimer(it * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timerText.value = millisUntilFinished.formatDuration().orEmpty()

                    // Warn once when less than a minute is left
                    if (millisUntilFinished <= 60000 && errorType.value == null) {
                        errorType.value = ErrorType.TIME_LESS
                    }
                }

                override fun onFinish() {
                    timerText.value = "00:00"
                    // Expiry forces SEND_NEW_CODE, so the next button press requests a new code
                    // instead of submitting the old one.
                    errorType.value = ErrorType.TIME_END
                    buttonStatus.value = ButtonActionStatus.SEND_NEW_CODE
                }
            }.start()
        }

    override fun onCleared() {
        // Stops the timer so its callbacks no longer update state once the ViewModel is cleared.
        timer?.cancel()
        super.onCleared()
    }

    companion object
}
