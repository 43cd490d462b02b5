/*
 * Creates a mail address by handing it to the data source's verification call. The string result
 * or the error goes unchanged to the caller's callback.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.arch.domain.account.CreateMailAddressUseCase

@StabilityInferred(parameters = 0)
class CreateMailAddressUseCaseImpl(private val accountDataSource: AccountDataSource) : CreateMailAddressUseCase {
    override fun createMailAddress(mailAddress: String, callBack: CreateMailAddressUseCase.UseCaseCallback) {
        // The create step is carried out by verifyMailAddress. No check of the address happens
        // here, so an empty string is sent as it is.
        accountDataSource.verifyMailAddress(mailAddress, object : BaseCallback<String> {
            override fun onSuccess(data: String) {
                callBack.onMailAddressCreated(data)
            }

            override fun onError(error: Error?) {
                callBack.onError(error)
            }
        })
    }
}
