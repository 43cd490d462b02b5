/*
 * Declares the start of mobile phone approval for a user and GSM number. The outcome arrives as a
 * MobilePhoneApproveResult, and errors arrive through onError.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult

interface MyMobilePhoneInitUseCase {

    fun initMyMobilePhone(
        userId: String, gsmNumber: String, callback: MyMobilePhoneInitCallback
    )

    interface MyMobilePhoneInitCallback : BaseUseCaseCallback {
        fun onMobilePhoneInit(mobilePhoneApproveResult: MobilePhoneApproveResult)
    }
}
