package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.MobileApprovementDataSource
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneApproveObject
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject

/**
 * Remote implementation of MobileApprovementDataSource. Each method wraps the BaseCallback in a
 * fresh ApiCallback and enqueues exactly one ApiServices call, with no local state or checks.
 */
class MobileApprovementRemoteDataSource(private val apiServices: ApiServices) :
    MobileApprovementDataSource {
    override fun verifyApprovement(code: String, type: String, route: String, callback: BaseCallback<*>) {
        apiServices.postTwoFactorVerifyCode(code, type, route).enqueue(ApiCallback(callback))
    }

    /**
     * Despite the "get" name, this issues a PUT through putRemoveTwoFactorSession for the given
     * user. It is not a read.
     */
    override fun getUserApprovement(userID: String, callback: BaseCallback<*>) {
        val baseCallback = ApiCallback(callback)
        apiServices.putRemoveTwoFactorSession(userID).enqueue(baseCallback)
    }

    /**
     * Despite its name, this calls putRevertTwoFactorSession with the user id and token. No
     * validation happens on the client.
     */
    override fun validateUserToken(userID: String, token: String, callback: BaseCallback<*>) {
        val baseCallback = ApiCallback(callback)
        apiServices.putRevertTwoFactorSession(userID, token).enqueue(baseCallback)
    }

    override fun updateUserApprovement(
        type: String,
        route: String,
        callback: BaseCallback<*>
    ) {
        val baseCallback = ApiCallback(callback)
        apiServices.postTwoFactorSendCode(type, route).enqueue(baseCallback)
    }

    /**
     * Despite the "delete" name, this posts to postTfaToLoginRedirection. The user token is sent
     * as given.
     */
    override fun deleteUserToken(userId: String, userToken: String, callback: BaseCallback<*>) {
        val baseCallback = ApiCallback(callback)
        apiServices.postTfaToLoginRedirection(userId, userToken).enqueue(baseCallback)
    }

    /**
     * userToken may be null. It is passed through to postUserTwoFactorVerifyCode unchanged, so the
     * service call must accept a missing token.
     */
    override fun verifyApprovementCode(userID: String, code: String, type: String, userToken: String?, callback: BaseCallback<*>) {
        val baseCallback = ApiCallback(callback)
        apiServices.postUserTwoFactorVerifyCode(userID, code, type, userToken).enqueue(baseCallback)
    }

    /**
     * Despite the "save" name, this calls getUserMobileAuthenticated with the user id and phone
     * number.
     */
    override fun savePhoneNumber(userId: String, phoneNumber: String, callback: BaseCallback<*>) {
        val baseCallback = ApiCallback(callback)
        apiServices.getUserMobileAuthenticated(userId, phoneNumber).enqueue(baseCallback)
    }

    override fun getLandingPageTexts(callback: BaseCallback<*>) {
        val listener = ApiCallback(callback)
        apiServices.getMobileAuthPromptText().enqueue(listener)
    }

    /**
     * userToken and approvementData are both nullable and are forwarded as they are to
     * postSendMobileCode.
     */
    override fun resendMobileAuthVerificationCode(
        userID: String,
        userToken: String?,
        approvementData: String?,
        callback: BaseCallback<*>
    ) {
        val listener = ApiCallback(callback)
        apiServices.postSendMobileCode(userID, userToken, approvementData).enqueue(listener)
    }

    override fun resendEmailAuthVerificationCode(
        type: String,
        route: String,
        callback: BaseCallback<*>
    ) {
        val listener = ApiCallback(callback)
        apiServices.postTwoFactorSendEmailCode(type, route).enqueue(listener)
    }

    override fun verifyMobilePhone(
        mobilePhoneVerificationObject: MobilePhoneVerificationObject,
        callback: BaseCallback<*>
    ) {
        val listener = ApiCallback(callback)
        apiServices.postMobilePhoneVerifyCode(mobilePhoneVerificationObject).enqueue(listener)
    }

    override fun approveMobilePhone(mobilePhoneApproveObject: MobilePhoneApproveObject, callback: BaseCallback<*>) {
        val listener = ApiCallback(callback)
        apiServices.postMobilePhoneInit(mobilePhoneApproveObject).enqueue(listener)
    }

    /**
     * This leads to logout through postLoginRedirectionToLogout. approveUserApprovement below
     * sends the same arguments to the login endpoint instead.
     */
    override fun discardUserApprovement(userId: String, userToken: String, callback: BaseCallback<*>) {
        val listener = ApiCallback(callback)
        apiServices.postLoginRedirectionToLogout(userId, userToken).enqueue(listener)
    }

    override fun approveUserApprovement(userId: String, userToken: String, callback: BaseCallback<*>) {
        val listener = ApiCallback(callback)
        apiServices.postLoginRedirectionToLogin(userId, userToken).enqueue(listener)
    }

    /**
     * The type argument selects which countdown the server returns.
     */
    override fun getUserApprovementCountdown(type: String, callback: BaseCallback<*>) {
        val listener = ApiCallback(callback)
        apiServices.getUserVerificationCountdown(type).enqueue(listener)
    }

    override fun getCanChangeMobilePhone(callback: BaseCallback<*>) {
        val listener = ApiCallback(callback)
        apiServices.getCanChangeMobilePhone().enqueue(listener)
    }
}
