/*
 * Declares a request in the two-factor flow that turns a user id and session id into a non-null
 * login redirect URL.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback

interface TwoFactorAuthToLoginRedirectionUseCase {

    fun redirectTwoFactorAuthToLogin(
        userId: String, sessionId: String, callBack: TwoFactorAuthToLoginRedirectionUseCase.CallBack
    )

    interface CallBack : BaseUseCaseCallback {
        fun onTwoFactorAuthLoginRedirection(url: String)
    }
}
