/*
 * Registers a user through the account data source and turns its data-layer callback into the
 * use-case callback: errors pass through unchanged, and a successful response goes to
 * onRegisterSucceeded.
 */
package com.jalvera.arch.domain.account.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.arch.domain.account.RegisterUseCase
import com.jalvera.model.account.users.request.UserRegisterObject
import com.jalvera.model.account.users.response.RegisterResponse

internal class RegisterUseCaseImpl(
    private val accountDataSource: AccountDataSource,
) : RegisterUseCase {

    override fun register(registerObject: UserRegisterObject, callBack: RegisterUseCase.UseCaseCallback) {
        accountDataSource.registerUser(
            registerObject = registerObject,
            callBack = object : BaseCallback<RegisterResponse> {
                // The error, which may be null, is passed on as is, with no retry or wrapping.
                override fun onError(error: Error?) {
                    callBack.onError(error)
                }

                // The response here is non-null by type and is handed over without inspection.
                override fun onSuccess(data: RegisterResponse) {
                    callBack.onRegisterSucceeded(data)
                }
            }
        )
    }
}
