/*
 * Declares the approvement calls for a user: reading and updating approvement state, sending and
 * checking codes over a route, linking, verifying and approving a phone number, and validating,
 * confirming, cancelling or deleting a user token. Each call returns nothing and reports only
 * through a BaseCallback<*>.
 */
package com.jalvera.arch.data.source

import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneApproveObject
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject

/**
 * The calls this data is read and written through; the remote data source implements them.
 */
interface MobileApprovementDataSource {

    fun submitApprovementCode(code: String, type: String, route: String, callback: BaseCallback<*>)

    fun getUserApprovement(userID: String, callback: BaseCallback<*>)

    fun validateUserToken(userID: String, token: String, callback: BaseCallback<*>)

    fun fetchApprovementRoute(type: String, route: String, callback: BaseCallback<*>)

    fun deleteUserToken(userId: String, userToken: String, callback: BaseCallback<*>)

    /**
     * userToken may be null here, unlike validateUserToken, deleteUserToken, cancelUserApprovement
     * and confirmUserApprovement, which each require one.
     */
    fun verifyApprovementCode(userID: String, code: String, type: String, userToken: String?, callback: BaseCallback<*>)

    fun linkPhoneNumber(userId: String, phoneNumber: String, callback: BaseCallback<*>)

    fun fetchAllApprovements(callback: BaseCallback<*>)

    /**
     * Both route types are nullable, so either side of the update may be left out.
     */
    fun updateUserApprovement(userID: String, currentRouteType: String?, nextRouteType: String?, callback: BaseCallback<*>)

    fun sendApprovementRoute(type: String, route: String, callback: BaseCallback<*>)

    fun verifyMobilePhone(mobilePhoneVerificationObject: MobilePhoneVerificationObject, callback: BaseCallback<*>)

    fun approveMobilePhone(mobilePhoneApproveObject: MobilePhoneApproveObject, callback: BaseCallback<*>)

    fun cancelUserApprovement(userId: String, userToken: String, callback: BaseCallback<*>)

    fun confirmUserApprovement(userId: String, userToken: String, callback: BaseCallback<*>)

    fun fetchApprovementOfType(type: String, callback: BaseCallback<*>)

    fun getApprovementStatus(callback: BaseCallback<*>)
}
