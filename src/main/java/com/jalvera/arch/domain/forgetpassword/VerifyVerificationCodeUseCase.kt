/*
 * Declares an asynchronous check of a secretPassword for a Long id. The callback's result is a
 * nullable String, so null is a valid result.
 */
package com.jalvera.arch.domain.forgetpassword

import com.jalvera.arch.domain.BaseUseCaseCallback

interface VerifyVerificationCodeUseCase {
    fun verifyVerificationCode(id: Long, secretPassword: String, callback: VerifyVerificationCodeCallBack)
    interface VerifyVerificationCodeCallBack : BaseUseCaseCallback {
        fun onVerificationCodeVerified(result: String?)
    }
}
