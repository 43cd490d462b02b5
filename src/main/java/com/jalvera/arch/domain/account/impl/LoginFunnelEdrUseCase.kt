/*
 * Declares how a login funnel event is posted, with a callback that reports whether the event was
 * posted.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr

interface LoginFunnelEdrUseCase {
    fun postLoginFunnel(request: LoginFunnelEdr, callBack: UseCaseCallback)

    interface UseCaseCallback : BaseUseCaseCallback {
        fun onLoginFunnelPosted(isPosted: Boolean)
    }
}
