/*
 * Turns a session removal request into a getUserApprovement call on the remote data source, keyed
 * only by the user ID, and passes its String result to the use case callback.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthRemoveSessionUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthRemoveSessionUseCase.TwoFactorAuthRemoveSessionCallback

class TwoFactorAuthRemoveSessionUseCaseImpl(private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource) : TwoFactorAuthRemoveSessionUseCase {
    override fun removeTwoFactorAuthSession(userID: String, callback: TwoFactorAuthRemoveSessionCallback) {
        mobileApprovementRemoteDataSource.getUserApprovement(userID, object : BaseCallback<String> {
            override fun onSuccess(data: String?) {
                // The String from the data source may be null and is forwarded as is, and onError
                // also passes the Error through without mapping.
                callback.onTwoFactorAuthSessionRemoved(data)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
