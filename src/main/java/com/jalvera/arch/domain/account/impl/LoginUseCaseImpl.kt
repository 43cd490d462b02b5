/*
 * Signs a user in with credentials and records the session before telling the caller. A null
 * result becomes an unexpected-response error. The caller therefore sees either a non-null
 * LoginResult or an error.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.api.Credentials
import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.model.base.client.response.LoginResult

@StabilityInferred(parameters = 0)
class LoginUseCaseImpl(
    private val dataSource: AccountRemoteDataSource,
    private val sessionManager: SessionManager
) : LoginUseCase {

    override fun postLogin(request: Credentials, callback: LoginUseCase.CallBack) {
        dataSource.signIn(request, object : BaseCallback<LoginResult?> {
            override fun onSuccess(result: LoginResult?) {
                if (result != null) {
                    // The session is recorded before onLoginSuccess, so code run by the callback
                    // already sees the user as logged in.
                    sessionManager.login(result)
                    callback.onLoginSuccess(result)
                } else {
                    callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }

            override fun onError(error: Error?) {
                // Data-source errors leave the session manager untouched.
                callback.onError(error)
            }
        })
    }
}
