package com.jalvera.arch.ui.london.ui.common.auctionotp

import android.os.CountDownTimer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvera.arch.domain.london.common.LondonCommonUseCase
import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationInitResponse
import com.jalvera.arch.ui.london.ui.common.auctionotp.data.UserVerificationVerifyRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Drives the auction OTP screen: starts a verification when created, counts down the time the
 * code is valid and submits the code once all digits are typed.
 */
@HiltViewModel
class AuctionOtpViewModel @Inject constructor(
    private val londonCommonUseCase: LondonCommonUseCase
) : ViewModel() {

    enum class ErrorType(val errorText: String) {
        TIME_END("Doğrulama kodunun süresi doldu."),
        WRONG_CODE("Girdiğiniz doğrulama kodu hatalı.")
    }

    enum class ButtonActionStatus(val buttonText: String) {
        VERIFY("Onayla"),
        REQUEST_NEW_OTP("Yeni Kod Gönder")
    }

    private val initResponse = MutableStateFlow<UserVerificationInitResponse?>(null)
    private val otpCode = mutableStateOf<String?>(null)
    private val errorType = mutableStateOf<ErrorType?>(null)
    private val timerText = mutableStateOf<String?>(null)
    private val buttonActionStatus = mutableStateOf(ButtonActionStatus.VERIFY)
    private var countDownTimer: CountDownTimer? = null

    fun initResponse(): StateFlow<UserVerificationInitResponse?> = initResponse
    fun otpCode(): State<String?> = otpCode
    fun errorType(): State<ErrorType?> = errorType
    fun timerText(): State<String?> = timerText
    fun buttonActionStatus(): State<ButtonActionStatus> = buttonActionStatus

    init {
        requestCode()
    }

    /**
     * Keeps at most [OTP_LENGTH] digits; a full code is handed to [onCodeComplete].
     */
    fun onCodeChanged(text: String, onCodeComplete: () -> Unit) {
        if (errorType.value == ErrorType.TIME_END) return
        val code = text.filter { it.isDigit() }.take(OTP_LENGTH)
        otpCode.value = code
        errorType.value = null
        if (code.length == OTP_LENGTH) onCodeComplete()
    }

    /**
     * Requests a new code when the last one ran out, otherwise verifies the typed code and calls
     * [onVerified] when the server accepts it.
     */
    fun handleButtonAction(onVerified: () -> Unit) {
        if (buttonActionStatus.value == ButtonActionStatus.REQUEST_NEW_OTP) {
            requestCode()
            return
        }
        val code = otpCode.value
        if (code.isNullOrEmpty()) return
        @Suppress("UNCHECKED_CAST")
        (londonCommonUseCase.verifyUser(UserVerificationVerifyRequest(code, initResponse.value?.stateId)) as Flow<Boolean>?)
            ?.onEach { verified ->
                if (!verified) errorType.value = ErrorType.WRONG_CODE
                onOtpVerificationResult(verified, onVerified)
            }
            ?.catch { errorType.value = ErrorType.WRONG_CODE }
            ?.launchIn(viewModelScope)
    }

    private fun requestCode() {
        otpCode.value = null
        errorType.value = null
        buttonActionStatus.value = ButtonActionStatus.VERIFY
        @Suppress("UNCHECKED_CAST")
        (londonCommonUseCase.getCommonSettings() as Flow<UserVerificationInitResponse>?)
            ?.onEach {
                initResponse.value = it
                startTimer(it.remainingTimeSeconds ?: 0L)
            }
            ?.catch { onTimeEnd() }
            ?.launchIn(viewModelScope)
    }

    private fun startTimer(seconds: Long) {
        countDownTimer?.cancel()
        timerText.value = formatTime(seconds)
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timerText.value = formatTime((millisUntilFinished + 999L) / 1000L)
            }

            override fun onFinish() {
                onTimeEnd()
            }
        }.start()
    }

    private fun onTimeEnd() {
        timerText.value = formatTime(0L)
        errorType.value = ErrorType.TIME_END
        buttonActionStatus.value = ButtonActionStatus.REQUEST_NEW_OTP
    }

    private fun formatTime(seconds: Long) = String.format("%02d:%02d", seconds / 60, seconds % 60)

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    companion object {
        private const val OTP_LENGTH = 6
    }
}
