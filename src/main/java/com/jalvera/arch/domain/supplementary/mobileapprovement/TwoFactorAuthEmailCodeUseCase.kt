/*
 * Declares checking an e-mail two-factor code for a user. Unlike in the mobile-code variant, the
 * TwoFactorCodeVerificationResponse given to the callback is declared non-null.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse

interface TwoFactorAuthEmailCodeUseCase {
    fun authenticateEmailCode(
        userId: String, code: String, callback: TwoFactorAuthEmailCodeCallback
    )

    interface TwoFactorAuthEmailCodeCallback : BaseUseCaseCallback {
        fun onEmailCodeAuthenticated(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse)
    }
}
