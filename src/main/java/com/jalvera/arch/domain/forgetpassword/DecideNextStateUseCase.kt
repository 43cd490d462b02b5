/*
 * Declares the contract that takes a user identity string and delivers a GetUserStateAndData
 * asynchronously through DecideNextStateCallBack, which extends BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.forgetpassword

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData

interface DecideNextStateUseCase {
    fun decideNextState(userIdentity: String, callback: DecideNextStateCallBack)
    interface DecideNextStateCallBack : BaseUseCaseCallback {
        fun onUserStateAndDataReceived(result: GetUserStateAndData)
    }
}
