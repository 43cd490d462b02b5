/*
 * Reverts a two-factor session by asking the remote data source to validate the user's token. The
 * user ID and token go through unchanged, and the result is relayed through an anonymous
 * BaseCallback.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthRevertSessionUseCase
import com.jalvera.arch.domain.supplementary.mobileapprovement.TwoFactorAuthRevertSessionUseCase.TwoFactorAuthRevertSessionCallback

class TwoFactorAuthRevertSessionUseCaseImpl(private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource) : TwoFactorAuthRevertSessionUseCase {
    override fun revertTwoFactorAuthSession(userID: String, token: String, callback: TwoFactorAuthRevertSessionCallback) {
        mobileApprovementRemoteDataSource.validateUserToken(userID, token, object : BaseCallback<String> {
            override fun onSuccess(data: String?) {
                // Success and failure each reach the caller through their own callback method, and
                // the nullable String data is not checked.
                callback.onTwoFactorAuthSessionReverted(data)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
