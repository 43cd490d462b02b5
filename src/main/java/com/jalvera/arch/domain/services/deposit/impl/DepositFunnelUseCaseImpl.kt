/*
 * Sends a deposit funnel request through ServicesDataSource as fire-and-forget: sendFunnel returns
 * nothing and takes no callback.
 */
package com.jalvera.arch.domain.services.deposit.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.deposit.DepositFunnelUseCase
import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest

@StabilityInferred(parameters = 0)
class DepositFunnelUseCaseImpl(
    private val mServicesDataSource: ServicesDataSource
) : DepositFunnelUseCase {

    override fun sendFunnel(
        isLoggedIn: Boolean,
        request: DepositFunnelRequest?
    ) {
        // The logged-in flag and a request that may be null are passed straight through. Both
        // handlers below are empty, so the caller never sees any result or error.
        mServicesDataSource.sendDepositFunnel(isLoggedIn, request, object : BaseCallback<Any> {
            override fun onError(error: Error?) { }

            override fun onSuccess(data: Any?) { }
        })
    }
}
