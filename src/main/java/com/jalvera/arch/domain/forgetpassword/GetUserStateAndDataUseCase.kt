/*
 * Declares the contract for fetching GetUserStateAndData for a user identity. Its callback has the
 * same method as the one in DecideNextStateUseCase.
 */
package com.jalvera.arch.domain.forgetpassword

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData

interface GetUserStateAndDataUseCase {
    fun getUserStateAndData(userIdentity: String, callback: GetUserStateAndDataCallBack)
    interface GetUserStateAndDataCallBack : BaseUseCaseCallback {
        fun onUserStateAndDataReceived(result: GetUserStateAndData)
    }
}
