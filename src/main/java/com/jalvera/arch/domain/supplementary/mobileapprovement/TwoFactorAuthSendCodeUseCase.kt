package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse

interface TwoFactorAuthSendCodeUseCase {
    /**
     * Sends a code to the user; either route type may be null. The reply is a full verification
     * response.
     */
    fun sendTwoFactorAuthCode(
        userId: String, currentRouteType: String?, nextRouteType: String?, callback: TwoFactorAuthSendCodeCallback
    )

    interface TwoFactorAuthSendCodeCallback : BaseUseCaseCallback {
        fun onTwoFactorAuthCodeSent(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?)
    }
}
