/*
 * Drives an OTP entry screen for a Masterpass card flow. It exposes a UI state flow and a
 * countdown in seconds, submits the entered code for validation, requests a new code, and reports
 * each step as a funnel EDR event. Construction sets the state to Success, starts the 180-second
 * countdown and logs the request view, so every later update can assume Success. Validation and
 * resend results arrive as GenericMasterpassResultDomainModel variants: both error variants go
 * through setErrorMessage, while the other two update the state, and for resend also restart the
 * countdown. Navigation arguments read from SavedStateHandle supply the reference number, tracking
 * id, card status and verify type.
 */
package com.jalvera.feature.masterpass.otpverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.session.SahiSession
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.core.ui.getArg
import com.jalvera.model.edr.funnel.classified.payment.MasterPassCarsStatus
import com.jalvera.domain.masterpass.model.GenericMasterpassResultDomainModel
import com.jalvera.domain.masterpass.model.MasterpassEDRAction
import com.jalvera.domain.masterpass.model.MasterpassEDRPage
import com.jalvera.domain.masterpass.usecase.masterpass.MasterpassFunnelEDRUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.ResendOTPUseCase
import com.jalvera.domain.masterpass.usecase.masterpass.ValidateTransactionUseCase
import com.jalvera.model.publishing.masterpass.entity.VerifyType
import com.jalvera.feature.masterpass.model.VerifyUserUIModel
import com.jalvera.feature.masterpass.otpverification.navigation.OTPVerificationArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OTPVerificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    sahiSession: SahiSession,
    private val funnelEdrUseCase: MasterpassFunnelEDRUseCase,
    private val validateTransactionUseCase: ValidateTransactionUseCase,
    private val resendOtpUseCase: ResendOTPUseCase,
) : SahiViewModel(savedStateHandle) {

    /**
     * Nullable. When absent, the reference number, tracking id and card status passed on become
     * null, and verifyType never matches REGISTER.
     */
    val arg = savedStateHandle.getArg<OTPVerificationArg>()

    /**
     * Holds Init only until init runs. Every mutator below casts to Success and would throw
     * ClassCastException on Init, so init must set Success before anything else touches this flow.
     */
    private val _uiState = MutableStateFlow<OTPVerificationUiState>(
        OTPVerificationUiState.Init
    )
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Remaining seconds. 180 is the full window, and resetTimer restores it.
     */
    private val _timerState = MutableStateFlow(180L)
    val timerFlow = _timerState.asStateFlow()

    /**
     * Keeps the single countdown coroutine so that restarting cancels the previous one instead of
     * running two ticks per second.
     */
    private var timerJob: Job? = null

    init {
        // Read once at construction. A missing session or user leaves userId null.
        val userId = sahiSession.sessionFlow.value?.user?.id
        _uiState.value = OTPVerificationUiState.Success(
            isLoading = false,
            userId = userId
        )
        // Order matters: the state must already be Success when the timer reaches zero and updates
        // it.
        startTimer()
        sendEdrEvent(MasterpassEDRAction.OTPRequestView)
    }

    fun onCancelClick() {
        sendEdrEvent(MasterpassEDRAction.CancelClick)
    }

    fun sendEdrEvent(
        action: MasterpassEDRAction,
        page: MasterpassEDRPage = MasterpassEDRPage.VerificationPage,
        cardStatus: MasterPassCarsStatus? = null,
        cardUniqueId: String? = null
    ) {
        // An explicit cardStatus wins over the argument. Otherwise the argument string goes
        // through MasterPassCarsStatus.valueOf, which throws IllegalArgumentException if it is not an exact
        // enum constant name. hasThreeD stays null when no status is known and is true only for
        // NEW_CARD.
        val cardStatus = cardStatus ?: arg?.cardStatus?.let { MasterPassCarsStatus.valueOf(it) }
        // Collected in a new MainScope rather than viewModelScope, so the event is not tied to
        // this ViewModel's lifetime. The calls within this class never pass cardUniqueId, leaving
        // it null.
        funnelEdrUseCase(
            params = MasterpassFunnelEDRUseCase.Params(
                uniqTrackId = arg?.uniqueTrackId,
                page = page,
                action = action,
                hasThreeD = if (cardStatus == null) null else cardStatus == MasterPassCarsStatus.NEW_CARD,
                cardStatus = cardStatus,
                cardUniqueId = cardUniqueId
            ),
        ).launchIn(MainScope())
    }

    /**
     * Shared by both error variants of validation and resend. It always logs OTPNotVerified, even
     * for a failed resend, and leaves the input field data unchanged. After a failed resend the
     * field therefore stays disabled and cleared.
     */
    private fun setErrorMessage(
        errorCode: String?,
        errorDescription: String?,
    ) {
        sendEdrEvent(MasterpassEDRAction.OTPNotVerified)
        _uiState.update {
            (it as OTPVerificationUiState.Success).copy(
                isLoading = false,
                errorCode = errorCode,
                errorDescription = errorDescription
            )
        }
    }

    // Counts down once per second; when it reaches zero the input is disabled and cleared.
    fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // The first tick waits a full second, so the display starts at the current value.
            // Example from 180: the value reaches 0 after 180 ticks, and the next tick, about 181
            // seconds after start, disables the input.
            delay(1000L)
            while (true) {
                if (_timerState.value > 0L) {
                    _timerState.value -= 1
                } else {
                    _uiState.update {
                        (it as OTPVerificationUiState.Success).copy(
                            isLoading = false,
                            masterpassEdittextData = it.masterpassEdittextData.copy(
                                edittextEnabled = false,
                                isClearText = true
                            )
                        )
                    }
                    // Cancels this very coroutine. The following delay then throws
                    // CancellationException and ends the loop, so the zero branch runs only once.
                    stopTimer()
                }
                delay(1000L)
            }
        }
    }

    /**
     * Only logs a SuccessView event for the saved-cards page with ALREADY_IN_USE, which makes
     * hasThreeD false. It changes no state and navigates nowhere.
     */
    fun navigateToSuccess() {
        sendEdrEvent(
            action = MasterpassEDRAction.SuccessView,
            page = MasterpassEDRPage.MySavedCardsPage,
            cardStatus = MasterPassCarsStatus.ALREADY_IN_USE
        )
    }

    /**
     * Writes the given text into masterpassEdittextData.errorString; passing null sets that field
     * to null.
     */
    fun updateInputText(input: String?) {
        _uiState.update {
            (it as OTPVerificationUiState.Success).copy(
                masterpassEdittextData = it.masterpassEdittextData.copy(
                    errorString = input
                )
            )
        }
    }

    fun verifyOtp(masterpassEdittext: MasterPassEditText) {
        // isLoading stays true until one of the four result variants below sets it back to false.
        _uiState.update {
            (it as OTPVerificationUiState.Success).copy(
                isLoading = true
            )
        }
        sendEdrEvent(action = MasterpassEDRAction.VerifyClick)
        validateTransactionUseCase(
            params = ValidateTransactionUseCase.Params(
                masterPassEditText = masterpassEdittext,
                referenceNo = arg?.referenceNo
            )
        ).onSuccess { result ->
            when (result) {
                is GenericMasterpassResultDomainModel.MPInternalErrorDomainModel -> {
                    setErrorMessage(result.errorCode, result.errorDesc)
                }

                is GenericMasterpassResultDomainModel.MPServiceErrorDomainModel -> {
                    setErrorMessage(result.responseCode, result.responseDesc)
                }

                is GenericMasterpassResultDomainModel.MPVerifyUserDomainModel -> {
                    // The verified event, and for REGISTER also the SuccessView event, is sent
                    // before the state update below.
                    onOtpVerified()
                    _uiState.update {
                        (it as OTPVerificationUiState.Success).copy(
                            isLoading = false,
                            verifyUser = VerifyUserUIModel(result, VerifyType.LINK_CARD)
                        )
                    }
                }

                is GenericMasterpassResultDomainModel.Success -> {
                    onOtpVerified()
                    _uiState.update {
                        (it as OTPVerificationUiState.Success).copy(
                            isLoading = false,
                            validateTransactionResult = result.data
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun onOtpVerified() {
        sendEdrEvent(MasterpassEDRAction.OTPVerified)
        // Only a REGISTER flow adds the success event; any other verify type logs OTPVerified
        // alone.
        if (arg?.verifyType == VerifyType.REGISTER) {
            navigateToSuccess()
        }
    }

    fun stopTimer() {
        timerJob?.cancel()
    }

    /**
     * Sets the value back to 180 before starting, so the first tick after a resend counts down
     * from the full window. startTimer also cancels the previous job itself.
     */
    fun resetTimer() {
        _timerState.value = 180L
        timerJob?.cancel()
        startTimer()
    }

    fun resendOtp() {
        // Disables and clears the input at once, before the request completes. isLoading stays
        // false, so the state shows no loading during the resend.
        _uiState.update {
            (it as OTPVerificationUiState.Success).copy(
                isLoading = false,
                masterpassEdittextData = it.masterpassEdittextData.copy(
                    edittextEnabled = false,
                    isClearText = true
                )
            )
        }
        // Unlike validation, this flow is wrapped with withErrorHandler using this ViewModel.
        resendOtpUseCase(ResendOTPUseCase.Params(referenceNo = arg?.referenceNo))
            .withErrorHandler(
                this
            ).onSuccess { result ->
                when (result) {
                    is GenericMasterpassResultDomainModel.MPInternalErrorDomainModel -> {
                        setErrorMessage(result.errorCode, result.errorDesc)
                    }

                    is GenericMasterpassResultDomainModel.MPServiceErrorDomainModel -> {
                        setErrorMessage(result.responseCode, result.responseDesc)
                    }

                    is GenericMasterpassResultDomainModel.MPVerifyUserDomainModel -> {
                        // A fresh code restarts the full 180-second window before the field is
                        // re-enabled.
                        resetTimer()
                        _uiState.update {
                            (it as OTPVerificationUiState.Success).copy(
                                isLoading = false,
                                verifyUser = VerifyUserUIModel(result, VerifyType.LINK_CARD),
                                masterpassEdittextData = it.masterpassEdittextData.copy(
                                    edittextEnabled = true,
                                    isClearText = false,
                                    focusable = false
                                )
                            )
                        }
                    }

                    is GenericMasterpassResultDomainModel.Success -> {
                        // Same as the verify-user branch above except that the result goes to
                        // resendOtpResult and focusable is true, whereas that branch re-enables
                        // the field with focusable false.
                        resetTimer()
                        _uiState.update {
                            (it as OTPVerificationUiState.Success).copy(
                                isLoading = false,
                                resendOtpResult = result.data,
                                masterpassEdittextData = it.masterpassEdittextData.copy(
                                    edittextEnabled = true,
                                    isClearText = false,
                                    focusable = true
                                )
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    companion object
}
