/*
 * Sends a user-entered verification code to the remote source and returns the verification outcome
 * to the caller; the code arrives already packed in a MobilePhoneVerificationObject.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneVerifyCodeUseCase
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject

class MyMobilePhoneVerifyCodeUseCaseImpl(private val dataSource: MobileApprovementRemoteDataSource) :
        MyMobilePhoneVerifyCodeUseCase {

    override fun verifyMyMobilePhoneCode(mobilePhoneVerificationObject: MobilePhoneVerificationObject,
                                         callback: MyMobilePhoneVerifyCodeUseCase.MyMobilePhoneVerifyCodeCallback) {
        // Unlike the logout use case, this one passes the nullable Boolean on unchanged, so the
        // callback must handle null as well as true and false.
        dataSource.verifyMobilePhone(mobilePhoneVerificationObject, object : BaseCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                callback.onMyMobilePhoneCodeVerified(result)
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }
        })
    }
}
