/*
 * Reads a navigation argument from saved state, loads payment success data for its payment id and
 * exposes the result as a StateFlow that starts at Loading. fetchPaymentSuccess collects the use
 * case's flow in viewModelScope, maps a non-null result through SuccessUIMapper and sends errors
 * to the view model's own error handler. The tracking methods each send one fixed analytics event,
 * also launched in viewModelScope.
 */
package com.jalvera.feature.payment.success

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticEventUseCase
import com.jalvera.common.logger.domain.usecase.SendGoogleAnalyticScreenViewEventUseCase
import com.jalvera.core.ui.getArg
import com.jalvera.core.extensions.onSuccess
import com.jalvera.core.extensions.withErrorHandler
import com.jalvera.domain.payment.usecase.payment.GetParisPaymentSuccessDataUseCase
import com.jalvera.feature.payment.mapper.success.SuccessUIMapper
import com.jalvera.feature.payment.success.navigation.SuccessNavArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class SuccessViewModel @Inject constructor(
    private val getParisPaymentSuccessDataUseCase: GetParisPaymentSuccessDataUseCase,
    private val sendGoogleAnalyticScreenViewEventUseCase: SendGoogleAnalyticScreenViewEventUseCase,
    private val sendGoogleAnalyticEventUseCase: SendGoogleAnalyticEventUseCase,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    // Navigation argument is stored as JSON under the "arg" key
    private val navArg: SuccessNavArg? = savedStateHandle.getArg<SuccessNavArg>()
    /**
     * Null when the argument is missing, and it is still passed to the use case as the id.
     */
    val paymentId: String? = navArg?.paymentId
    /**
     * Exposed as referrer but read from the argument's trackId field.
     */
    val referrer: String? = navArg?.trackId

    /**
     * Nothing sets the state back to Loading, so a second fetch keeps showing the previous result
     * until new data arrives.
     */
    private val mutableUiState = MutableStateFlow<SuccessUiState>(SuccessUiState.Loading)
    val uiState: StateFlow<SuccessUiState> = mutableUiState.asStateFlow()

    /**
     * Each call starts a new collection, so repeated calls run in parallel, and the last one to
     * emit wins.
     */
    fun fetchPaymentSuccess() {
        getParisPaymentSuccessDataUseCase(
            GetParisPaymentSuccessDataUseCase.Params(id = paymentId)
        ).onSuccess {
            // A null result still becomes Success(null), which the screen can tell apart from
            // Loading.
            mutableUiState.value = SuccessUiState.Success(it?.let { model -> with(SuccessUIMapper) { model.toUiModel() } })
        }.withErrorHandler(this)
            .launchIn(viewModelScope)
    }

    /**
     * Like the other tracking calls, this is fire-and-forget and is cancelled when viewModelScope
     * is cleared.
     */
    fun trackSecureBuyEvent() {
        sendGoogleAnalyticEventUseCase(
            SendGoogleAnalyticEventUseCase.Params(
                "Param_Guvende",
                Bundle().apply {
                    putString("event_action", "param_guvende_ile_satin_al")
                    putString("event_label", "İkinci El ve Sıfır Alışveriş")
                }
            )
        ).launchIn(viewModelScope)
    }

    fun trackSecureBuySuccessEvent() {
        sendGoogleAnalyticEventUseCase(
            SendGoogleAnalyticEventUseCase.Params(
                "Param_Guvendeli_Satın_Alma",
                Bundle().apply {
                    putString("event_action", "param_guvende_basarili_satin_alma")
                }
            )
        ).launchIn(viewModelScope)
    }

    fun trackScreenView() {
        val params = SendGoogleAnalyticScreenViewEventUseCase.Params(
            screenName = "PG Ödeme Başarılı",
            bundle = Bundle().apply {
                putString("kategori_1", "İkinci El ve Sıfır Alışveriş")
            }
        )
        sendGoogleAnalyticScreenViewEventUseCase(params)
            .launchIn(viewModelScope)
    }

}
