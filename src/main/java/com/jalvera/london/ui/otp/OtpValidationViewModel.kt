/*
 * Drives the code step. On creation it asks the server to start a verification, stores the
 * response and runs a one-second countdown that publishes mm:ss text. At zero, the countdown marks
 * the code as expired and turns the main action into a new-code request. Typed text is reduced to
 * digits in otpValue, and performAction either restarts the verification or sends the code with
 * the state id from the last init response. All work runs in viewModelScope, so it stops when the
 * ViewModel is cleared.
 */
package com.jalvera.london.ui.otp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.london.domain.usecase.detail.CompleteUserVerificationUseCase
import com.jalvera.london.domain.usecase.detail.InitUserVerificationUseCase
import com.jalvera.london.ui.data.UserVerificationInitResponse
import com.jalvera.london.ui.data.UserVerificationVerifyRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Starts a user verification, counts down its remaining time and checks the code the user types.
 */
@HiltViewModel
class OtpValidationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initUserVerificationUseCase: InitUserVerificationUseCase,
    private val completeUserVerificationUseCase: CompleteUserVerificationUseCase,
) : SahiViewModel(savedStateHandle) {

    /**
     * The error is set in two places and cleared in different ways. WRONG_CODE is cleared as soon
     * as the user types again. TIME_END stays until a new verification starts.
     */
    enum class ErrorType(val errorText: String) {
        WRONG_CODE("The code you entered is wrong."),
        TIME_END("The time for the code has run out."),
    }

    /**
     * NONE carries an empty label. REQUEST_NEW_OTP is the only value that makes performAction
     * restart the verification instead of sending the code.
     */
    enum class ButtonActionStatus(val buttonText: String) {
        NONE(""),
        REQUEST_NEW_OTP("Send a new code"),
    }

    /**
     * Holds the response of the last init that returned a non-empty state id, and that state id is
     * sent as requestId. It stays null until such an init succeeds.
     */
    private val mutableInitResponse = MutableStateFlow<UserVerificationInitResponse?>(null)
    val userVerificationInitResponse: StateFlow<UserVerificationInitResponse?> = mutableInitResponse.asStateFlow()

    /**
     * Stays null until the first edit, and is reset to null each time a new verification starts.
     */
    private val mutableOtpValue: MutableState<String?> = mutableStateOf(null)
    val otpValue: State<String?> = mutableOtpValue

    private val mutableErrorType: MutableState<ErrorType?> = mutableStateOf(null)
    val errorType: State<ErrorType?> = mutableErrorType

    private val mutableRemainingTimeText: MutableState<String?> = mutableStateOf(null)
    val remainingTimeText: State<String?> = mutableRemainingTimeText

    private val mutableButtonActionStatus = mutableStateOf(ButtonActionStatus.NONE)
    val buttonActionStatus: State<ButtonActionStatus> = mutableButtonActionStatus

    /**
     * Only one countdown runs at a time, because startTimer cancels this job before it launches a
     * new one.
     */
    private var timerJob: Job? = null

    init {
        // The first request passes an empty callback. If that first init returns no state id, no
        // state changes and nothing is called.
        requestNewOtp {}
    }

    /**
     * Keeps the digits of the typed text; [onCodeComplete] runs once a full code is typed.
     */
    fun onOtpChanged(text: String, onCodeComplete: () -> Unit) {
        // Non-digits are dropped before the value is capped at OTP_LENGTH. For example, "12
        // 34-5678" becomes "12345678" and then "123456", which also calls onCodeComplete.
        val digits = text.filter { it.isDigit() }.take(OTP_LENGTH)
        mutableOtpValue.value = digits
        // Only WRONG_CODE is cleared here, so an expired code keeps its TIME_END error while the
        // user types.
        if (mutableErrorType.value == ErrorType.WRONG_CODE) {
            mutableErrorType.value = null
        }
        if (digits.length == OTP_LENGTH) {
            onCodeComplete()
        }
    }

    /**
     * After the time has run out this starts a new verification; otherwise it sends the typed code
     * and [onOtpVerified] runs when the server accepts it.
     */
    fun performAction(onOtpVerified: () -> Unit) {
        // Once the code has expired, the button's callback is handed to requestNewOtp as
        // onVerified. It runs only if the new init reports no state id.
        if (mutableButtonActionStatus.value == ButtonActionStatus.REQUEST_NEW_OTP) {
            requestNewOtp(onOtpVerified)
            return
        }
        // The code and requestId are sent as they are. Either can be null, for example before any
        // successful init, and the code can be shorter than six digits.
        completeUserVerificationUseCase(
            CompleteUserVerificationUseCase.Params(
                UserVerificationVerifyRequest(
                    code = mutableOtpValue.value,
                    requestId = mutableInitResponse.value?.stateId,
                )
            )
        )
            .withErrorHandler(this)
            .onSuccess { verified ->
                if (!verified) {
                    // A rejected code sets WRONG_CODE. RunIfOtpVerified receives the verified flag
                    // in both cases.
                    mutableErrorType.value = ErrorType.WRONG_CODE
                }
                RunIfOtpVerified(onOtpVerified)(verified)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Starts a new verification. When the server has no verification left to run (no state id),
     * the user counts as verified and [onVerified] runs; otherwise the code, errors and timer
     * start over.
     */
    private fun requestNewOtp(onVerified: () -> Unit) {
        initUserVerificationUseCase(BaseUseCase.Params())
            .withErrorHandler(this)
            .onSuccess { data ->
                if (data.stateId.isNullOrEmpty()) {
                    onVerified()
                    return@onSuccess
                }
                mutableInitResponse.value = data
                mutableOtpValue.value = null
                mutableErrorType.value = null
                // Resetting the button to NONE makes performAction send codes again after a
                // restart.
                mutableButtonActionStatus.value = ButtonActionStatus.NONE
                // A missing remainingTimeSeconds becomes 0. The loop then never runs, and the new
                // code is at once shown as 00:00 and marked TIME_END.
                startTimer(data.remainingTimeSeconds ?: 0L)
            }
            .launchIn(viewModelScope)
    }

    private fun startTimer(seconds: Long) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            var remaining = seconds
            // For example, with seconds = 3 the text shows 00:03, 00:02 and 00:01, one second
            // apart, and then the code after the loop runs.
            while (remaining > 0) {
                mutableRemainingTimeText.value = formatTime(remaining)
                delay(1000L)
                remaining--
            }
            // Reached only when the countdown finishes. A cancelled job stops at delay and never
            // gets here, so a restart does not flag the new code as expired.
            mutableRemainingTimeText.value = formatTime(0L)
            mutableErrorType.value = ErrorType.TIME_END
            mutableButtonActionStatus.value = ButtonActionStatus.REQUEST_NEW_OTP
        }
    }

    /**
     * Minutes are not capped. For example, 125 gives "02:05" and 3600 gives "60:00".
     */
    private fun formatTime(seconds: Long): String =
        "%02d:%02d".format(seconds / 60, seconds % 60)

    companion object {
        const val OTP_RESULT_KEY = "OTP_RESULT_KEY"
        // Limits how many digits are kept and sets the length at which onCodeComplete fires.
        private const val OTP_LENGTH = 6
    }
}
