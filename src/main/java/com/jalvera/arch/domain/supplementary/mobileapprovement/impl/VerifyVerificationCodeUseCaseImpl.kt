/*
 * Submits a verification code with its type and route type to submitApprovementCode and relays the
 * TwoFactorCodeVerificationResponse or the Error to the caller. Unlike the two-factor verify use
 * case, it sends no user ID or token and applies no default route type.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.VerifyVerificationCodeUseCase
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse

class VerifyVerificationCodeUseCaseImpl(private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource) : VerifyVerificationCodeUseCase {
    override fun verifyCode(code: String, type: String, routeType: String, callback: VerifyVerificationCodeUseCase.VerifyVerificationCodeCallback) {
        mobileApprovementRemoteDataSource.submitApprovementCode(code, type, routeType, object : BaseCallback<TwoFactorCodeVerificationResponse?> {
            override fun onSuccess(data: TwoFactorCodeVerificationResponse?) {
                callback.onVerificationCodeVerified(data)
            }

            override fun onError(error: Error?) {
                // The Error is passed on unchanged, even when it is null.
                callback.onError(error)
            }
        })
    }
}
