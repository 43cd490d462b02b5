/*
 * Posts a login funnel event through the account data source. It reports the posted flag or the
 * error to the caller.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.model.edr.funnel.base.request.LoginFunnelEdr

@StabilityInferred(parameters = 0)
class LoginFunnelEdrUseCaseImpl(private val accountDataSource: AccountDataSource) : LoginFunnelEdrUseCase {
    override fun postLoginFunnel(request: LoginFunnelEdr, callBack: LoginFunnelEdrUseCase.UseCaseCallback) {
        accountDataSource.sendLoginFunnel(request, object : BaseCallback<Boolean?> {
            override fun onSuccess(data: Boolean?) {
                // Only a non-null flag reaches the caller. When the data source returns null,
                // neither onLoginFunnelPosted nor onError is called.
                if (data != null) {
                    callBack.onLoginFunnelPosted(data)
                }
            }

            override fun onError(error: Error?) {
                callBack.onError(error)
            }
        })
    }
}
