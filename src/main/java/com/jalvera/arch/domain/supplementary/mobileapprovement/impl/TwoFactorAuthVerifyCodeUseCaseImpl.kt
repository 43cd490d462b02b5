/*
 * Verifies a two-factor code entered by the user by passing the user ID, code, route type and
 * optional token to verifyApprovementCode. It then relays the verification response or the error
 * to the callback.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthVerifyCodeUseCase
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthVerifyCodeUseCase.TwoFactorAuthVerifyCodeCallback

class TwoFactorAuthVerifyCodeUseCaseImpl(private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource) : TwoFactorAuthVerifyCodeUseCase {
    /**
     * The token is nullable and forwarded unchanged, and only routeType gets a default. A call
     * with routeType = null sends "TWO_FACTOR_AUTH", while any non-null value, even an empty
     * string, is sent as given.
     */
    override fun verifyTwoFactorAuthCode(userID: String, code: String, routeType: String?, token: String?, callback: TwoFactorAuthVerifyCodeCallback) {
        // Without a route type the code is verified for two-factor authentication
        mobileApprovementRemoteDataSource.verifyApprovementCode(userID, code, routeType ?: "TWO_FACTOR_AUTH", token, object : BaseCallback<TwoFactorCodeVerificationResponse?> {
            override fun onSuccess(data: TwoFactorCodeVerificationResponse?) {
                callback.onTwoFactorAuthCodeVerified(data)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }

        })
    }
}
