/*
 * Declares two operations that hand a registration funnel record to the data layer, with a
 * callback that gets a Boolean result or the base callback's error.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.base.request.RegisterFunnelEdr

interface TraceRegisterFunnelEdrUseCase {

    fun traceRegisterFunnelEdr(registerFunnelEdr: RegisterFunnelEdr, callBack: UseCaseCallback)
    fun triggerRegisterFunnelEdr(registerFunnelEdr: RegisterFunnelEdr, callBack: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onResult(result: Boolean)
    }
}
