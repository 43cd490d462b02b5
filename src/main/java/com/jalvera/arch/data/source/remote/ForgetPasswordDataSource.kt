/*
 * Declares the callback-based contract for password recovery and password change. Every method
 * takes its inputs plus a BaseCallback and returns Unit, so outcomes reach callers only through
 * that callback.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.data.BaseCallback
import com.jalvera.model.account.forgetpassword.request.ResetPasswordBody
import com.jalvera.model.account.forgetpassword.request.ResetPasswordWithOldPasswordBody

interface ForgetPasswordDataSource {

    fun requestPasswordReset(username: String, callback: BaseCallback<*>)

    fun sendPasswordResetSms(phoneNumber: String, callback: BaseCallback<*>)

    fun verifyPasswordResetCode(smsCode: String, callback: BaseCallback<*>)

    fun verifyPasswordResetToken(tokenId: Long, token: String, callback: BaseCallback<*>)

    fun resetPassword(resetPasswordBody: ResetPasswordBody, callback: BaseCallback<*>)

    /**
     * Takes both passwords as plain strings, while resetPasswordWithOldPassword wraps its data in
     * a body object.
     */
    fun changePassword(oldPassword: String, newPassword: String, callback: BaseCallback<*>)

    fun resetPasswordWithOldPassword(
        resetPasswordWithOldPasswordBody: ResetPasswordWithOldPasswordBody,
        callback: BaseCallback<*>
    )
}
