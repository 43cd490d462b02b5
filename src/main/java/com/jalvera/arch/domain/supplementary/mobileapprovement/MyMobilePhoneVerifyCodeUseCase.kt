/*
 * Declares verification of a mobile phone code bundled in a MobilePhoneVerificationObject. The
 * Boolean result is nullable, so callers must handle null separately from true and false.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject

interface MyMobilePhoneVerifyCodeUseCase {

    fun verifyMyMobilePhoneCode(
        verificationInfo: MobilePhoneVerificationObject, callback: MyMobilePhoneVerifyCodeCallback
    )

    interface MyMobilePhoneVerifyCodeCallback : BaseUseCaseCallback {
        fun onMyMobilePhoneCodeVerified(result: Boolean?)
    }
}
