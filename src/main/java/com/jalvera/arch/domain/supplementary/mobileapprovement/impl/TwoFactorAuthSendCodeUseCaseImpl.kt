/*
 * Requests a new two-factor code by calling updateUserApprovement with the user ID and both route
 * types. It then relays the verification response or error to the caller's callback. The instance
 * stores nothing but the data source, so concurrent calls share no state.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthSendCodeUseCase
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthSendCodeUseCase.TwoFactorAuthSendCodeCallback

class TwoFactorAuthSendCodeUseCaseImpl(private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource) : TwoFactorAuthSendCodeUseCase {
    override fun sendTwoFactorAuthCode(userID: String, currentRouteType: String?, nextRouteType: String?, callback: TwoFactorAuthSendCodeCallback) {
        // Both route types are nullable and are handed on without defaults, unlike
        // TwoFactorAuthVerifyCodeUseCaseImpl, which substitutes one for a missing route type.
        mobileApprovementRemoteDataSource.updateUserApprovement(userID, currentRouteType, nextRouteType, object : BaseCallback<TwoFactorCodeVerificationResponse?> {
            override fun onSuccess(data: TwoFactorCodeVerificationResponse?) {
                callback.onTwoFactorAuthCodeSent(data)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }

        })
    }
}
