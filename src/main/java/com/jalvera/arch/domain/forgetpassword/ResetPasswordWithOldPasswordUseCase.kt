/*
 * Declares an asynchronous password reset that takes a ResetPasswordWithOldPasswordBody and
 * reports a Boolean through its own callback, apart from ResetPasswordUseCase.
 */
package com.jalvera.arch.domain.forgetpassword

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.forgetpassword.request.ResetPasswordWithOldPasswordBody

interface ResetPasswordWithOldPasswordUseCase {
    fun resetPasswordWithOldPassword(request: ResetPasswordWithOldPasswordBody, callback: ResetPasswordWithOldPasswordCallBack)
    interface ResetPasswordWithOldPasswordCallBack : BaseUseCaseCallback {
        fun onPasswordResetWithOldPassword(result: Boolean)
    }
}
