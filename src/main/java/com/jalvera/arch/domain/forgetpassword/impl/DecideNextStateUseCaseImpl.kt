/*
 * Turns the data source's callback into the use case's callback: decideNextState passes
 * emailOrMsisdn to sendPasswordResetSms and waits for the asynchronous result. Errors are relayed
 * unchanged. A non-null GetUserStateAndData goes to onUserStateAndDataReceived. Each onSuccess or
 * onError from the data source leads to exactly one call on callBack.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource
import com.jalvera.arch.domain.forgetpassword.DecideNextStateUseCase
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData

class DecideNextStateUseCaseImpl(private val forgetPasswordDataSource: ForgetPasswordDataSource) : DecideNextStateUseCase {
    override fun decideNextState(
        emailOrMsisdn: String,
        callBack: DecideNextStateUseCase.DecideNextStateCallBack
    ) {
        forgetPasswordDataSource.sendPasswordResetSms(emailOrMsisdn, object : BaseCallback<GetUserStateAndData> {
            override fun onError(error: Error) {
                callBack.onError(error)
            }

            // A null payload is turned into an unexpected-response error, so the caller is never
            // given a null GetUserStateAndData.
            override fun onSuccess(data: GetUserStateAndData?) {
                if (data != null) {
                    callBack.onUserStateAndDataReceived(data)
                } else {
                    callBack.onError(GenericErrorHandlerFactory.unexpectedResponseError())
                }
            }
        })
    }
}
