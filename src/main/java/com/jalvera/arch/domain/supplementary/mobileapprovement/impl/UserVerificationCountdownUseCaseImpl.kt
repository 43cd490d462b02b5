/*
 * Fetches the verification countdown for a given approvement type from the remote data source. It
 * hands the possibly null UserVerificationCountdownResponse to the caller's callback, or the Error
 * on failure.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserVerificationCountdownUseCase
import com.jalvera.model.account.twofactorauth.response.UserVerificationCountdownResponse
import com.jalvera.arch.domain.supplementary.mobileapprovement.UserVerificationCountdownUseCase.UserVerificationCountdownCallback

class UserVerificationCountdownUseCaseImpl(private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource) : UserVerificationCountdownUseCase {
    override fun getUserVerificationCountdown(type: String, callback: UserVerificationCountdownCallback) {
        mobileApprovementRemoteDataSource.fetchApprovementOfType(type, object : BaseCallback<UserVerificationCountdownResponse?> {
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(data: UserVerificationCountdownResponse?) {
                // There is no null check here, so a missing response reaches
                // onUserVerificationCountdown as null and the callback must handle it.
                callback.onUserVerificationCountdown(data)
            }
        })
    }
}
