/*
 * Declares an asynchronous step that takes a user identity and an option type string and answers
 * through the callback with a Boolean.
 */
package com.jalvera.arch.domain.forgetpassword

import com.jalvera.arch.domain.BaseUseCaseCallback

interface HandleVerificationOptionsUseCase {
    fun handleVerificationOptions(
        userIdentity: String, type: String,
        callback: HandleVerificationOptionsUseCaseCallBack
    )

    interface HandleVerificationOptionsUseCaseCallBack : BaseUseCaseCallback {
        fun onVerificationOptionsHandled(result: Boolean)
    }
}
