/*
 * Confirms a pending user approvement on the remote source, then tells the caller to redirect to
 * login with the String that comes back.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.LoginRedirectionToLoginUseCase

class LoginRedirectionToLoginUseCaseImpl(private val dataSource: MobileApprovementRemoteDataSource) : LoginRedirectionToLoginUseCase {
    override fun redirectToLogin(userId: String, userToken: String, callback: LoginRedirectionToLoginUseCase.CallBack) {
        dataSource.confirmUserApprovement(userId, userToken, object : BaseCallback<String> {
            override fun onSuccess(result: String?) {
                // A null result is turned into an empty string, so onRedirectToLogin always gets a
                // non-null value; errors pass straight to onError.
                callback.onRedirectToLogin(result ?: "")
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
