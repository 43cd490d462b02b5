package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse

interface TwoFactorAuthVerifyCodeUseCase {
    /**
     * autoLogin is a nullable String here, while VerifyVerificationCodeUseCase requires it to be
     * non-null.
     */
    fun verifyTwoFactorAuthCode(
        userId: String,
        code: String,
        autoLogin: String?,
        email: String,
        callback: TwoFactorAuthVerifyCodeCallback
    )

    interface TwoFactorAuthVerifyCodeCallback : BaseUseCaseCallback {
        fun onTwoFactorAuthCodeVerified(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse)
    }
}
