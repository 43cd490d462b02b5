/*
 * Loads the fields of the registration page from the account data source and hands the response or
 * the error to the caller's callback.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.arch.domain.account.FetchRegisterPageFieldsUseCase
import com.jalvera.model.account.users.response.RegisterPageFieldsResponse

@StabilityInferred(parameters = 0)
class FetchRegisterPageFieldsUseCaseImpl(private val accountDataSource: AccountDataSource) :
    FetchRegisterPageFieldsUseCase {
    override fun fetchRegisterPageFields(callBack: FetchRegisterPageFieldsUseCase.UseCaseCallback) {
        // The fields are taken from fetchAccountSettings. The callback is typed with a non-null
        // response, so no null branch is needed before forwarding.
        accountDataSource.fetchAccountSettings(object : BaseCallback<RegisterPageFieldsResponse> {
            override fun onSuccess(data: RegisterPageFieldsResponse) {
                callBack.onRegisterPageFieldsFetched(data)
            }

            override fun onError(error: Error?) {
                callBack.onError(error)
            }
        })
    }
}
