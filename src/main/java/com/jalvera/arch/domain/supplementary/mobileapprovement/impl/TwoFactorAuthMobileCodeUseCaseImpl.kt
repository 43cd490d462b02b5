/*
 * Sends a mobile code authentication request to the remote data source. The type and route type go
 * to fetchApprovementRoute unchanged, and an anonymous BaseCallback relays the outcome to the
 * caller's callback. The instance keeps no state between calls, so each call makes one independent
 * remote request.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthMobileCodeUseCase
import com.jalvera.model.account.twofactorauth.response.TwoFactorCodeVerificationResponse
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthMobileCodeUseCase.TwoFactorAuthMobileCodeCallback

class TwoFactorAuthMobileCodeUseCaseImpl(private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource) : TwoFactorAuthMobileCodeUseCase {
    override fun authenticateMobileCode(type: String, routeType: String, twoFactorAuthMobileCodeCallback: TwoFactorAuthMobileCodeCallback) {
        mobileApprovementRemoteDataSource.fetchApprovementRoute(type, routeType, object : BaseCallback<TwoFactorCodeVerificationResponse?> {
            override fun onSuccess(data: TwoFactorCodeVerificationResponse?) {
                // A null response is passed on as null, so the receiving callback must handle it.
                twoFactorAuthMobileCodeCallback.onMobileCodeAuthenticated(data)
            }

            override fun onError(error: Error?) {
                twoFactorAuthMobileCodeCallback.onError(error)
            }

        })
    }
}
