/*
 * Forwards each password-recovery step to one ApiServices endpoint and returns nothing. Results
 * reach the caller only through the BaseCallback, which every method wraps in ApiCallback before
 * enqueuing the call. Enqueuing starts the request asynchronously, so each method returns at once.
 * The class keeps no state between calls, so the order of the recovery steps is left to the
 * caller.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.account.forgetpassword.request.HandleVerificationOptions
import com.jalvera.model.account.forgetpassword.request.ResetPasswordBody
import com.jalvera.model.account.forgetpassword.request.ResetPasswordWithOldPasswordBody
import com.jalvera.model.account.forgetpassword.request.UserAccountVerificationOption
import com.jalvera.model.account.forgetpassword.request.VerifyVerificationCodeRequest

class ForgetPasswordRemoteDataSource(
    private val apiServices: ApiServices
) : ForgetPasswordDataSource {

    override fun resetPassword(resetPasswordBody: ResetPasswordBody, callback: BaseCallback<*>) {
        apiServices.postResetPassword(resetPasswordBody).enqueue(ApiCallback(callback))
    }

    /**
     * emailOrMsisdn goes to postDecideNextState as a bare string; the other steps wrap their input
     * in a request object.
     */
    override fun sendPasswordResetSms(emailOrMsisdn: String, callback: BaseCallback<*>) {
        apiServices.postDecideNextState(emailOrMsisdn).enqueue(ApiCallback(callback))
    }

    override fun resetPasswordWithOldPassword(
        resetPasswordWithOldPasswordBody: ResetPasswordWithOldPasswordBody,
        callback: BaseCallback<*>
    ) {
        apiServices.postChangePassword(resetPasswordWithOldPasswordBody).enqueue(ApiCallback(callback))
    }

    /**
     * The argument order is swapped: HandleVerificationOptions takes usernameOrEmail first and
     * optionType second, the reverse of this method's parameters.
     */
    override fun changePassword(optionType: String, usernameOrEmail: String, callback: BaseCallback<*>) {
        apiServices.postHandleVerificationOptions(
            HandleVerificationOptions(
                usernameOrEmail,
                optionType
            )
        ).enqueue(ApiCallback(callback))
    }

    /**
     * type is a Long here and is placed after usernameOrEmail in VerifyVerificationCodeRequest.
     */
    override fun verifyPasswordResetToken(
        type: Long,
        usernameOrEmail: String,
        callback: BaseCallback<*>
    ) {
        apiServices.postVerifyVerificationCode(
            VerifyVerificationCodeRequest(usernameOrEmail, type)
        ).enqueue(ApiCallback(callback))
    }

    /**
     * requestPasswordReset and verifyPasswordResetCode both wrap only usernameOrEmail in
     * UserAccountVerificationOption. They differ only in the endpoint: postRemainingTime here and
     * postUserStateAndData below.
     */
    override fun requestPasswordReset(usernameOrEmail: String, callback: BaseCallback<*>) {
        apiServices.postRemainingTime(UserAccountVerificationOption(usernameOrEmail)).enqueue(
            ApiCallback(callback)
        )
    }

    override fun verifyPasswordResetCode(usernameOrEmail: String, callback: BaseCallback<*>) {
        apiServices.postUserStateAndData(UserAccountVerificationOption(usernameOrEmail)).enqueue(
            ApiCallback(callback)
        )
    }
}
