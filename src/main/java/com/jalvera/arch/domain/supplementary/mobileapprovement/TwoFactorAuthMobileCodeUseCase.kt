/*
 * Declares checking a mobile two-factor code for a user. The callback receives a nullable
 * TwoFactorCodeVerificationResponse, so a success call may carry no response.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse

interface TwoFactorAuthMobileCodeUseCase {
    fun authenticateMobileCode(
        userId: String, code: String, callback: TwoFactorAuthMobileCodeCallback
    )

    interface TwoFactorAuthMobileCodeCallback : BaseUseCaseCallback {
        fun onMobileCodeAuthenticated(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?)
    }
}
