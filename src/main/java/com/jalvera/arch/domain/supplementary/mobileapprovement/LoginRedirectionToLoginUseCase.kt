/*
 * Declares a request that takes a user id and session id and returns a login redirect URL through
 * onRedirectToLogin.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface LoginRedirectionToLoginUseCase {
    fun redirectToLogin(userId: String, sessionId: String, callBack: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onRedirectToLogin(url: String)
    }
}
