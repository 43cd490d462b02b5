/*
 * Loads installment options for a payment id and exposes them to the UI as two state flows, one of
 * mapped rate items and one of notes. Each call to loadInstallmentOptions reads headers from the
 * app bridge, cancels the previous load and collects the use case's flow in viewModelScope, so
 * only the latest call's results reach the flows.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.extensions.onSuccess
import com.jalvera.domain.payment.usecase.payment.GetInstallmentOptionsUseCase
import com.jalvera.feature.payment.bottomsheet.paymentoptions.model.PaymentRateItemUiModel
import com.jalvera.feature.payment.mapper.paymentoptions.PaymentRateItemUiMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn

@HiltViewModel
class PaymentOptionsViewModel @Inject constructor(
    private val getInstallmentOptionsUseCase: GetInstallmentOptionsUseCase,
    private val appBridge: LegacyAppBridgeProvider,
    savedStateHandle: SavedStateHandle
) : SahiViewModel(savedStateHandle) {

    /**
     * Stays null until a result arrives, and is set back to null when the result or its options
     * are null.
     */
    private val mutableRateItems: MutableStateFlow<List<PaymentRateItemUiModel>?> = MutableStateFlow(null)
    val rateItems: StateFlow<List<PaymentRateItemUiModel>?> = mutableRateItems

    private val mutableAuxiliaryItems: MutableStateFlow<List<Any?>?> = MutableStateFlow(null)
    val auxiliaryItems: StateFlow<List<Any?>?> = mutableAuxiliaryItems

    /**
     * Kept so the next call can cancel this collection.
     */
    private var loadJob: Job? = null

    /**
     * A null id is sent as an empty string. Each call starts a new collection in viewModelScope,
     * and the collection from the previous call is cancelled so its results don't overwrite the values.
     */
    fun loadInstallmentOptions(paymentId: String?) {
        // Read once per call, so every item from this load holds the same header map.
        val tbCookies = appBridge.getHeaders()
        loadJob?.cancel()
        loadJob = getInstallmentOptionsUseCase
            .invoke(GetInstallmentOptionsUseCase.Params(paymentId.orEmpty()))
            .onSuccess {
                // A null result or null options gives null rather than an empty list, and onEach
                // sets the headers on each mapped item in place.
                mutableRateItems.value = it?.options
                    ?.map { pair -> with(PaymentRateItemUiMapper) { pair.toUiModel() } }
                    ?.onEach { element -> element.tbCookies = tbCookies }
                mutableAuxiliaryItems.value = it?.notes
            }.launchIn(viewModelScope)
    }
}
