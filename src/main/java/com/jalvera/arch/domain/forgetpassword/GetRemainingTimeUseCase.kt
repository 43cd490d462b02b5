/*
 * Declares an asynchronous lookup of a remaining time for a user identity, delivered as a Long
 * through the callback.
 */
package com.jalvera.arch.domain.forgetpassword

import com.jalvera.arch.domain.BaseUseCaseCallback

interface GetRemainingTimeUseCase {
    fun getRemainingTime(userIdentity: String, callback: GetRemainingTimeUseCaseCallBack)
    interface GetRemainingTimeUseCaseCallBack : BaseUseCaseCallback {
        fun onRemainingTimeReceived(result: Long)
    }
}
