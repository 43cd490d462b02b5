/*
 * Loads a funnel trigger form from its own request type, parallel to the funnel form use case but
 * with distinct request and response types, answering through CallBack.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse

interface ParisFunnelTriggerFormUseCase {
    fun getParisFunnelTriggerForm(request: MyParisFunnelTriggerFormRequest, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisFunnelTriggerFormLoaded(response: MyParisFunnelTriggerFormResponse)
    }
}
