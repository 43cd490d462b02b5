/*
 * Maps each mobile-phone and two-factor action onto one ApiServices endpoint and enqueues it, with
 * the BaseCallback wrapped in ApiCallback to receive the result later. No state is kept between
 * calls. The order of steps, such as sending a code, verifying it and then redirecting to login or
 * logout, is up to the caller. Method names and endpoint names do not line up one to one, so the
 * endpoint each method calls is the reliable guide to what it does.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.MobileApprovementDataSource
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneApproveObject
import com.jalvera.model.account.mobileapprovement.request.MobilePhoneVerificationObject

class MobileApprovementRemoteDataSource(private val apiServices: ApiServices) :
    MobileApprovementDataSource {
    /**
     * code, type and route are passed as three separate arguments to postVerifyTwoFactorCode.
     * Unlike verifyApprovementCode below, no user id is sent.
     */
    override fun submitApprovementCode(code: String, type: String, route: String, callback: BaseCallback<*>) {
        apiServices.postVerifyTwoFactorCode(code, type, route).enqueue(ApiCallback(callback))
    }

    /**
     * Despite the get prefix, this sends only userID to putRemoveTwoFactorSession and hands that
     * call's result to the callback.
     */
    override fun getUserApprovement(userID: String, callback: BaseCallback<*>) {
        apiServices.putRemoveTwoFactorSession(userID).enqueue(ApiCallback(callback))
    }

    /**
     * userID and token go to putRevertTwoFactorSession; the token is not checked locally before
     * the request.
     */
    override fun validateUserToken(userID: String, token: String, callback: BaseCallback<*>) {
        apiServices.putRevertTwoFactorSession(userID, token).enqueue(ApiCallback(callback))
    }

    /**
     * fetchApprovementRoute and sendApprovementRoute take the same type and route pair. This one
     * targets the mobile code endpoint, and sendApprovementRoute targets the email one.
     */
    override fun fetchApprovementRoute(
        type: String,
        route: String,
        callback: BaseCallback<*>
    ) {
        apiServices.postSendTwoFactorMobileCode(type, route).enqueue(ApiCallback(callback))
    }

    /**
     * Sends userId and userToken to postTfaToLoginRedirection. The same pair feeds
     * cancelUserApprovement and confirmUserApprovement, which use other redirection endpoints.
     */
    override fun deleteUserToken(userId: String, userToken: String, callback: BaseCallback<*>) {
        apiServices.postTfaToLoginRedirection(userId, userToken).enqueue(ApiCallback(callback))
    }

    /**
     * userToken may be null. It is passed through to postVerifyTwoFactorCodeForUser unchanged as
     * the route query; Retrofit leaves a null query parameter out.
     */
    override fun verifyApprovementCode(userID: String, code: String, type: String, userToken: String?, callback: BaseCallback<*>) {
        apiServices.postVerifyTwoFactorCodeForUser(userID, code, type, userToken).enqueue(ApiCallback(callback))
    }

    /**
     * Despite the "link" name, this calls getUserMobileAuthenticated with the user id and phone
     * number.
     */
    override fun linkPhoneNumber(userId: String, phoneNumber: String, callback: BaseCallback<*>) {
        apiServices.getUserMobileAuthenticated(userId, phoneNumber).enqueue(ApiCallback(callback))
    }

    /**
     * Takes no input and hands the result of getMobileAuthPromptText to the callback.
     */
    override fun fetchAllApprovements(callback: BaseCallback<*>) {
        apiServices.getMobileAuthPromptText().enqueue(ApiCallback(callback))
    }

    /**
     * Sends a two-factor code to the given user. Both route types may be null; Retrofit leaves a
     * null query parameter out of the request.
     */
    override fun updateUserApprovement(
        userID: String,
        currentRouteType: String?,
        nextRouteType: String?,
        callback: BaseCallback<*>
    ) {
        apiServices.postSendTwoFactorCodeForUser(userID, currentRouteType, nextRouteType).enqueue(ApiCallback(callback))
    }

    override fun sendApprovementRoute(
        type: String,
        route: String,
        callback: BaseCallback<*>
    ) {
        apiServices.postSendTwoFactorEmailCode(type, route).enqueue(ApiCallback(callback))
    }

    /**
     * verifyMobilePhone and approveMobilePhone pass their request objects through unchanged.
     * approveMobilePhone targets postMobilePhoneInit, while this one targets
     * postMobilePhoneVerifyCode.
     */
    override fun verifyMobilePhone(
        mobilePhoneVerificationObject: MobilePhoneVerificationObject,
        callback: BaseCallback<*>
    ) {
        apiServices.postMobilePhoneVerifyCode(mobilePhoneVerificationObject).enqueue(ApiCallback(callback))
    }

    override fun approveMobilePhone(mobilePhoneApproveObject: MobilePhoneApproveObject, callback: BaseCallback<*>) {
        apiServices.postMobilePhoneInit(mobilePhoneApproveObject).enqueue(ApiCallback(callback))
    }

    /**
     * This leads to logout through postLoginRedirectionToLogout. confirmUserApprovement below
     * sends the same arguments to the login endpoint instead.
     */
    override fun cancelUserApprovement(userId: String, userToken: String, callback: BaseCallback<*>) {
        apiServices.postLoginRedirectionToLogout(userId, userToken).enqueue(ApiCallback(callback))
    }

    override fun confirmUserApprovement(userId: String, userToken: String, callback: BaseCallback<*>) {
        apiServices.postLoginRedirectionToLogin(userId, userToken).enqueue(ApiCallback(callback))
    }

    /**
     * type is the only input and goes to getUserVerificationCountdown.
     */
    override fun fetchApprovementOfType(type: String, callback: BaseCallback<*>) {
        apiServices.getUserVerificationCountdown(type).enqueue(ApiCallback(callback))
    }

    /**
     * Takes no input and calls getCanChangeMobilePhone.
     */
    override fun getApprovementStatus(callback: BaseCallback<*>) {
        apiServices.getCanChangeMobilePhone().enqueue(ApiCallback(callback))
    }
}
