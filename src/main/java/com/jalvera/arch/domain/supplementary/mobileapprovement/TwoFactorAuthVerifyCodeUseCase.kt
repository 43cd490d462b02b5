/*
 * Declares verification of a two-factor code with an optional route type and token. The callback
 * receives a nullable TwoFactorCodeVerificationResponse.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse

interface TwoFactorAuthVerifyCodeUseCase {
    /**
     * routeType falls back to TWO_FACTOR_AUTH when null; token may be null.
     */
    fun verifyTwoFactorAuthCode(
        userId: String,
        code: String,
        routeType: String?,
        token: String?,
        callback: TwoFactorAuthVerifyCodeCallback
    )

    /**
     * A null response still arrives on the success path, and failures come through the inherited
     * onError.
     */
    interface TwoFactorAuthVerifyCodeCallback : BaseUseCaseCallback {
        fun onTwoFactorAuthCodeVerified(twoFactorCodeVerificationResponse: TwoFactorCodeVerificationResponse?)
    }
}
