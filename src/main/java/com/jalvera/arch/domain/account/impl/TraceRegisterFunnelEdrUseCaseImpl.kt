/*
 * Passes registration funnel records to the account data source, tracing through
 * trackRegisterFunnel and triggering through sendRegisterFunnel. Both methods wrap the use-case
 * callback in the same kind of adapter, which forwards the Boolean result and any error unchanged.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr

internal class TraceRegisterFunnelEdrUseCaseImpl(private val accountDataSource: AccountDataSource) :
    TraceRegisterFunnelEdrUseCase {

    override fun traceRegisterFunnelEdr(
        registerFunnelEdr: RegisterFunnelEdr,
        callBack: TraceRegisterFunnelEdrUseCase.UseCaseCallback,
    ) {
        accountDataSource.trackRegisterFunnel(
            registerFunnelEdr,
            object : BaseCallback<Boolean> {
                // The data source's Boolean is passed through as is; false arrives as a result,
                // not as an error.
                override fun onSuccess(data: Boolean) {
                    callBack.onResult(data)
                }

                override fun onError(error: Error?) {
                    callBack.onError(error)
                }
            }
        )
    }

    override fun triggerRegisterFunnelEdr(
        registerFunnelEdr: RegisterFunnelEdr,
        callBack: TraceRegisterFunnelEdrUseCase.UseCaseCallback,
    ) {
        // Forwards exactly as the method above, and only the data-source call differs, so any
        // change to result handling has to be made in both places.
        accountDataSource.sendRegisterFunnel(
            registerFunnelEdr,
            object : BaseCallback<Boolean> {
                override fun onSuccess(data: Boolean) {
                    callBack.onResult(data)
                }

                override fun onError(error: Error?) {
                    callBack.onError(error)
                }
            }
        )
    }
}
