/*
 * Passes deposit funnel tracking requests to DepositFunnelUseCase.sendFunnel, always with true as
 * the first argument, and holds no state of its own between calls.
 */
package com.jalvera.arch.ui.services.deposit.processcompletion

import androidx.lifecycle.ViewModel
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DepositProcessCompletionViewModel @Inject constructor (
    private val depositFunnelUseCase: DepositFunnelUseCase
  ): ViewModel() {

    fun trackFunnel(depositFunnelRequest: DepositFunnelRequest){
        depositFunnelUseCase.sendFunnel(true, depositFunnelRequest)
    }


}
