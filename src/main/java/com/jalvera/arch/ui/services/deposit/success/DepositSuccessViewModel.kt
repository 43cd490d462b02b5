/*
 * Forwards funnel requests from DepositSuccessFragment to the injected DepositFunnelUseCase and
 * holds no state.
 */
package com.jalvera.arch.ui.services.deposit.success

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class DepositSuccessViewModel @Inject constructor(val depositFunnelUseCase: DepositFunnelUseCase) : ViewModel() {
    fun sendFunnelRequest(depositFunnelRequest: DepositFunnelRequest) {
        // Every request is sent with the first argument fixed to true.
        depositFunnelUseCase.sendFunnel(true, depositFunnelRequest)
    }
}
