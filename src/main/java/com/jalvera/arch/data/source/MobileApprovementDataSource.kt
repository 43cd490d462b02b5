package com.jalvera.arch.data.source

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneApproveObject
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface MobileApprovementDataSource {

    fun verifyApprovement(code: String, type: String, route: String, callback: BaseCallback<*>)

    fun getUserApprovement(userID: String, callback: BaseCallback<*>)

    fun validateUserToken(userID: String, token: String, callback: BaseCallback<*>)

    fun updateUserApprovement(type: String, route: String, callback: BaseCallback<*>)

    fun deleteUserToken(userId: String, userToken: String, callback: BaseCallback<*>)

    fun verifyApprovementCode(userID: String, code: String, type: String, userToken: String?, callback: BaseCallback<*>)

    fun savePhoneNumber(userId: String, phoneNumber: String, callback: BaseCallback<*>)

    fun getLandingPageTexts(callback: BaseCallback<*>)

    fun resendMobileAuthVerificationCode(userID: String, userToken: String?, approvementData: String?, callback: BaseCallback<*>)

    fun resendEmailAuthVerificationCode(type: String, route: String, callback: BaseCallback<*>)

    fun verifyMobilePhone(mobilePhoneVerificationObject: MobilePhoneVerificationObject, callback: BaseCallback<*>)

    fun approveMobilePhone(mobilePhoneApproveObject: MobilePhoneApproveObject, callback: BaseCallback<*>)

    fun discardUserApprovement(userId: String, userToken: String, callback: BaseCallback<*>)

    fun approveUserApprovement(userId: String, userToken: String, callback: BaseCallback<*>)

    fun getUserApprovementCountdown(type: String, callback: BaseCallback<*>)

    fun getCanChangeMobilePhone(callback: BaseCallback<*>)
}
