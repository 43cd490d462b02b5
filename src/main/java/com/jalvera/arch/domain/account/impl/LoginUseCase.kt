/*
 * Declares login with credentials. The callback adds a success method, which carries the login
 * result, to the shared error callback.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.api.Credentials
import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.base.client.response.LoginResult

interface LoginUseCase {

    fun postLogin(request: Credentials, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        /**
         * Called when login success
         */
        fun onLoginSuccess(result: LoginResult)
    }
}
