/*
 * Declares an asynchronous password reset that takes a ResetPasswordBody and reports a Boolean
 * through ResetPasswordCallBack.
 */
package com.jalvera.arch.domain.forgetpassword

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.forgetpassword.request.ResetPasswordBody

interface ResetPasswordUseCase {
    fun resetPassword(request: ResetPasswordBody, callback: ResetPasswordCallBack)
    interface ResetPasswordCallBack : BaseUseCaseCallback {
        fun onPasswordReset(result: Boolean)
    }
}
