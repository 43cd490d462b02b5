package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse

interface TwoFactorAuthSendCodeUseCase {
    /**
     * The email and signCode are passed alongside the user id, and the reply is a full
     * verification response.
     */
    fun sendTwoFactorAuthCode(
        userId: String, email: String, signCode: String, callback: TwoFactorAuthSendCodeCallback
    )

    interface TwoFactorAuthSendCodeCallback : BaseUseCaseCallback {
        fun onTwoFactorAuthCodeSent(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse)
    }
}
