/*
 * Sends a MyParisFunnelFormRequest through ServicesDataSource.sendMyParisFunnel and relays the
 * outcome to the ParisFunnelFormUseCase callback. The request object is passed on untouched; only
 * the response is checked.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisFunnelFormUseCase
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelFormRequest
import com.jalvera.model.edr.funnel.paris.response.MyParisFunnelFormResponse

internal class ParisFunnelFormUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : ParisFunnelFormUseCase {

    override fun getParisFunnelForm(request: MyParisFunnelFormRequest, callback: ParisFunnelFormUseCase.CallBack) {
        servicesDataSource.sendMyParisFunnel(request, object : BaseCallback<MyParisFunnelFormResponse?> {
            override fun onSuccess(data: MyParisFunnelFormResponse?) {
                // onParisFunnelFormLoaded gets the MyParisFunnelFormResponse only when it is
                // non-null; a null success is reported as an unexpected-response error.
                data?.let {
                    callback.onParisFunnelFormLoaded(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                // Failures are relayed with the same Error object.
                callback.onError(error)
            }
        })
    }
}
