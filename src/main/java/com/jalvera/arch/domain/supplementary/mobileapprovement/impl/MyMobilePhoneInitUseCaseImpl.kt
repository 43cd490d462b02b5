/*
 * Starts mobile phone approval by building a MobilePhoneApproveObject from the phone number and
 * the route type, then sending it to the remote source. The MobilePhoneApproveResult or the Error
 * comes back to the caller's callback unchanged.
 */
package com.jalvera.arch.domain.supplementary.mobileapprovement.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.MobileApprovementRemoteDataSource
import com.jalvera.arch.domain.supplementary.mobileapprovement.MyMobilePhoneInitUseCase
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneApproveObject
import com.jalvera.model.account.mobileapprovement.response.MobilePhoneApproveResult

class MyMobilePhoneInitUseCaseImpl(private val dataSource: MobileApprovementRemoteDataSource) : MyMobilePhoneInitUseCase {

    override fun initMyMobilePhone(phoneNumber: String, routeType: String,
                                   myMobilePhoneInitCallback: MyMobilePhoneInitUseCase.MyMobilePhoneInitCallback) {
        // The request object is filled field by field after construction. The operator id is fixed
        // here, so every request carries the same operator whatever the phone number is.
        val mobilePhoneApproveObject = MobilePhoneApproveObject()
        mobilePhoneApproveObject.mobilePhone = phoneNumber
        mobilePhoneApproveObject.mobileOperatorId = "tr-TURKCELL"
        mobilePhoneApproveObject.routeType = routeType

        // Each call builds a fresh request object, so no request data is shared between calls.
        dataSource.approveMobilePhone(mobilePhoneApproveObject, object : BaseCallback<MobilePhoneApproveResult> {
            override fun onSuccess(result: MobilePhoneApproveResult) {
                myMobilePhoneInitCallback.onMobilePhoneInit(result)
            }

            override fun onError(error: Error) {
                myMobilePhoneInitCallback.onError(error)
            }
        })
    }
}
