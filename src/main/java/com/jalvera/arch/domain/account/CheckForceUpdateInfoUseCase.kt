/*
 * Callback-style contract for checking force-update info for a given required action type.
 */
package com.jalvera.arch.domain.account

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.paris.entity.CheckForceUpdateInfoResponse
import com.jalvera.model.request.RequiredActionType

interface CheckForceUpdateInfoUseCase {
    fun checkForceUpdateInfo(requiredActionType: RequiredActionType, callback: Callback)
    interface Callback : BaseUseCaseCallback {
        // The response is nullable, so implementers must handle a missing result.
        fun onForceUpdateInfoReceived(response: CheckForceUpdateInfoResponse?)
    }
}
