/*
 * Moves from two-factor authentication to login by deleting the user's token through the remote
 * data source, then reports the result to the callback as a non-null String.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthToLoginRedirectionUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthToLoginRedirectionUseCase.CallBack

class TwoFactorAuthToLoginRedirectionUseCaseImpl(private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource) : TwoFactorAuthToLoginRedirectionUseCase {

    override fun redirectTwoFactorAuthToLogin(userId: String, userToken: String, callback: CallBack) {
        mobileApprovementRemoteDataSource.deleteUserToken(userId, userToken, object : BaseCallback<String> {
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(data: String?) {
                // A null success payload becomes an empty string, so the callback never receives
                // null; for example, data = null is delivered as "".
                callback.onTwoFactorAuthLoginRedirection(data ?: "")
            }
        })
    }

}
