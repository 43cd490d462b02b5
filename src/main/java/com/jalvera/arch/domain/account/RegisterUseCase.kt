/*
 * Callback-style contract for registering a user from a UserRegisterObject, with the resulting
 * RegisterResponse handed to onRegisterSucceeded.
 */
package com.jalvera.arch.domain.account

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.users.request.UserRegisterObject
import com.jalvera.model.account.users.response.RegisterResponse

interface RegisterUseCase {
    fun register(userRegisterObject: UserRegisterObject, callback: UseCaseCallback)
    interface UseCaseCallback: BaseUseCaseCallback {
        fun onRegisterSucceeded(response: RegisterResponse)
    }
}
