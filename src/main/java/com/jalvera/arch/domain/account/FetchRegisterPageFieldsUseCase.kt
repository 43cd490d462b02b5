/*
 * Callback-style contract for loading the registration page fields, delivered as a
 * RegisterPageFieldsResponse through onRegisterPageFieldsFetched.
 */
package com.jalvera.arch.domain.account

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.account.users.response.RegisterPageFieldsResponse

interface FetchRegisterPageFieldsUseCase {
    fun fetchRegisterPageFields(callback: UseCaseCallback)
    interface UseCaseCallback: BaseUseCaseCallback {
        fun onRegisterPageFieldsFetched(response: RegisterPageFieldsResponse)
    }
}
