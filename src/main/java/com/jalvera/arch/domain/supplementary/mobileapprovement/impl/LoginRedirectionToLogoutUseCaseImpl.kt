/*
 * Cancels a pending user approvement on the remote source and reports a plain Boolean outcome, so
 * the caller can redirect to logout.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.LoginRedirectionToLogoutUseCase

class LoginRedirectionToLogoutUseCaseImpl(private val dataSource: MobileApprovementRemoteDataSource) : LoginRedirectionToLogoutUseCase {
    override fun redirectToLogout(userId: String, userToken: String, callback: LoginRedirectionToLogoutUseCase.CallBack) {
        dataSource.cancelUserApprovement(userId, userToken, object : BaseCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                // The nullable result is collapsed to a strict Boolean: null and false both become
                // false, and only true stays true.
                callback.onRedirectToLogoutResult(result == true)
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
