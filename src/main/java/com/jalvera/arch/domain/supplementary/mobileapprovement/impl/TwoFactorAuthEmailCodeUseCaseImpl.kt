/*
 * Asks the remote source to send an approval code along the given route and returns the
 * TwoFactorCodeVerificationResponse to the caller. The type and routeType strings go to
 * sendApprovementRoute in the order they arrive, and nothing here checks them first.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthEmailCodeUseCase
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse

class TwoFactorAuthEmailCodeUseCaseImpl(private val dataSource: MobileApprovementRemoteDataSource) :
        TwoFactorAuthEmailCodeUseCase {

    override fun authenticateEmailCode(type: String, routeType: String,
                                       twoFactorAuthEmailCodeCallback: TwoFactorAuthEmailCodeUseCase.TwoFactorAuthEmailCodeCallback) {
        // Success and failure map one-to-one onto onEmailCodeAuthenticated and onError, with no
        // retry or transformation in between.
        dataSource.sendApprovementRoute(type, routeType,
                object : BaseCallback<TwoFactorCodeVerificationResponse> {
                    override fun onSuccess(result: TwoFactorCodeVerificationResponse) {
                        twoFactorAuthEmailCodeCallback.onEmailCodeAuthenticated(result)
                    }

                    override fun onError(error: Error) {
                        twoFactorAuthEmailCodeCallback.onError(error)
                    }
                })
    }
}
