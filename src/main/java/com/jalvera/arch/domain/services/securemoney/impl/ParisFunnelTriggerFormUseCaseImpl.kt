/*
 * Passes a MyParisFunnelTriggerFormRequest unchanged to ServicesDataSource.triggerMyParisFunnel
 * and adapts the data source's BaseCallback to the ParisFunnelTriggerFormUseCase callback. Each
 * answer from the data source yields one call on the caller's callback.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisFunnelTriggerFormUseCase
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelTriggerFormResponse

internal class ParisFunnelTriggerFormUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : ParisFunnelTriggerFormUseCase {

    override fun getParisFunnelTriggerForm(request: MyParisFunnelTriggerFormRequest, callback: ParisFunnelTriggerFormUseCase.CallBack) {
        servicesDataSource.triggerMyParisFunnel(request, object : BaseCallback<MyParisFunnelTriggerFormResponse?> {
            override fun onSuccess(data: MyParisFunnelTriggerFormResponse?) {
                // A non-null MyParisFunnelTriggerFormResponse goes to
                // onParisFunnelTriggerFormLoaded; a null one is treated as an unexpected response
                // and sent to onError.
                data?.let {
                    callback.onParisFunnelTriggerFormLoaded(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                // Data-source errors are not wrapped or retried.
                callback.onError(error)
            }
        })
    }
}
