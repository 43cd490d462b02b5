/*
 * Asks the account data source whether a required action, such as a forced update, applies, and
 * passes the outcome back to the caller. The action type is wrapped in a request. Each data-source
 * reply, success or error, is handed straight to the matching method of the caller's callback.
 */
package com.jalvera.arch.domain.account.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.AccountDataSource
import com.jalvera.arch.domain.account.CheckForceUpdateInfoUseCase
import com.jalvera.model.paris.entity.CheckForceUpdateInfoResponse
import com.jalvera.model.request.CheckForceUpdateInfoRequest
import com.jalvera.model.request.RequiredActionType

@StabilityInferred(parameters = 0)
class CheckForceUpdateInfoUseCaseImpl(private val dataSource: AccountDataSource) :
    CheckForceUpdateInfoUseCase {

    override fun checkForceUpdateInfo(type: RequiredActionType, callback: CheckForceUpdateInfoUseCase.Callback) {
        // The request is built from the type passed in and nothing else.
        dataSource.checkForceUpdate(CheckForceUpdateInfoRequest(type), object : BaseCallback<CheckForceUpdateInfoResponse?> {
            override fun onSuccess(data: CheckForceUpdateInfoResponse?) {
                // A null response is not treated as an error here, so the caller must handle null
                // itself.
                callback.onForceUpdateInfoReceived(data)
            }

            override fun onError(error: Error?) {
                callback.onError(error)
            }
        })
    }
}
