/*
 * Declares verifying a code for a user together with an autoLogin flag that is passed as a String,
 * not a Boolean. A nullable TwoFactorCodeVerificationResponse comes back through the callback.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse

interface VerifyVerificationCodeUseCase {
    fun verifyCode(userId: String, code: String, autoLogin: String, callback: VerifyVerificationCodeCallback)

    interface VerifyVerificationCodeCallback : BaseUseCaseCallback {
        fun onVerificationCodeVerified(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?)
    }
}
