/*
 * Loads a funnel form from a prepared request object rather than bare ids; the matching funnel
 * form response, or an error, comes back through CallBack.
 */
package com.jalvera.arch.domain.services.securemoney

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse

interface ParisFunnelFormUseCase {
    fun getParisFunnelForm(request: MyParisFunnelFormRequest, callback: CallBack)

    interface CallBack : BaseUseCaseCallback {
        fun onParisFunnelFormLoaded(response: MyParisFunnelFormResponse)
    }
}
