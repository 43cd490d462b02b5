/*
 * Declares the logout counterpart, which reports only a Boolean telling whether redirection
 * happened and returns no URL.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface LoginRedirectionToLogoutUseCase {
    fun redirectToLogout(userId: String, sessionId: String, callBack: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onRedirectToLogoutResult(isRedirected: Boolean)
    }
}
