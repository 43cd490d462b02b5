/*
 * Posts a social sign-in request through the remote data source. A non-null login result is
 * recorded in the session manager before the caller is told, and a null result becomes an
 * unexpected-response error.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.api.session.SessionManager
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountRemoteDataSource
import com.jalvera.model.account.base.entity.SocialMediaSignInRequest
import com.jalvera.model.base.client.response.LoginResult

internal class SocialMediaSignInUseCaseImpl(
    private val dataSource: AccountRemoteDataSource,
    private val sessionManager: SessionManager,
) : SocialMediaSignInUseCase {

    override fun postSocialMediaSignIn(request: SocialMediaSignInRequest, callback: SocialMediaSignInUseCase.CallBack) {
        dataSource.socialSignIn(
            request = request,
            callback = object : BaseCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {
                    // Order matters: the session is logged in before onLoginSuccess runs, so the
                    // caller already sees a logged-in session when it reacts.
                    result?.let {
                        sessionManager.login(it)
                        callback.onLoginSuccess(it)
                    } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }

                // Data-source errors, possibly null, are forwarded unchanged.
                override fun onError(error: Error?) {
                    callback.onError(error)
                }
            }
        )
    }
}
