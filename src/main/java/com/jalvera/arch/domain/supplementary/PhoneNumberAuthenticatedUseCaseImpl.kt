/*
 * Implements phone-number authentication by passing the user id and phone number to the remote
 * data source's linkPhoneNumber, then converting its BaseCallback<Boolean> replies into calls on
 * the use-case callback.
 */
package com.jalvera.arch.domain.supplementary

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.PhoneNumberAuthenticatedUseCase

class PhoneNumberAuthenticatedUseCaseImpl(
    private val mobileApprovementRemoteDataSource: MobileApprovementRemoteDataSource
) : PhoneNumberAuthenticatedUseCase {

    override fun phoneNumberAuthenticated(
        userId: String,
        phoneNumber: String,
        callback: PhoneNumberAuthenticatedUseCase.PhoneNumberAuthenticatedCallback
    ) {
        // Errors are passed on unchanged. The nullable success result reaches
        // onPhoneNumberAuthenticated without conversion, so callers must handle null as well as
        // true and false.
        mobileApprovementRemoteDataSource.linkPhoneNumber(userId, phoneNumber, object : BaseCallback<Boolean> {
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(result: Boolean?) {
                callback.onPhoneNumberAuthenticated(result)
            }
        })
    }
}
