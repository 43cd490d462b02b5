/*
 * getUserStateAndData sends usernameOrEmail to the data source's verifyPasswordResetCode and
 * reports the GetUserStateAndData result through the use case callback. Errors from the data
 * source are relayed as they are. Each data source response leads to exactly one call on callBack,
 * either the data call or onError.
 */
package com.jalvera.arch.domain.forgetpassword.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.ForgetPasswordDataSource
import com.jalvera.arch.domain.forgetpassword.GetUserStateAndDataUseCase
import com.jalvera.model.account.forgetpassword.response.GetUserStateAndData

class GetUserStateAndDataUseCaseImpl(private val forgetPasswordDataSource: ForgetPasswordDataSource): GetUserStateAndDataUseCase {

    override fun getUserStateAndData(usernameOrEmail: String, callBack: GetUserStateAndDataUseCase.GetUserStateAndDataCallBack) {

        forgetPasswordDataSource.verifyPasswordResetCode(usernameOrEmail, object : BaseCallback<GetUserStateAndData> {
            override fun onError(error: Error) {
                callBack.onError(error)
            }

            // Only a null payload counts as a failure here and becomes an unexpected-response
            // error. Any non-null object is passed on unchecked.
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
