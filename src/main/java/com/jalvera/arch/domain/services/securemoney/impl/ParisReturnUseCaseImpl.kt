/*
 * Packs three ids into a ReturnDetailParamsRequest, sends it through
 * ServicesDataSource.fetchReturnDetail and relays the result to the ParisReturnUseCase callback.
 */
package com.jalvera.arch.domain.services.securemoney.impl

import com.jalvera.arch.api.GenericErrorHandlerFactory
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.securemoney.ParisReturnUseCase
import com.jalvera.model.paris.request.ReturnDetailParamsRequest

internal class ParisReturnUseCaseImpl(
    private val servicesDataSource: ServicesDataSource
) : ParisReturnUseCase {

    override fun postParisReturn(
        cancelId: Long,
        returnReasonId: Long,
        itemsId: Long,
        callback: ParisReturnUseCase.CallBack
    ) {
        // cancelId, returnReasonId and itemsId are passed in that order; all three are Long, so a
        // swapped order would still compile.
        servicesDataSource.fetchReturnDetail(ReturnDetailParamsRequest(cancelId, returnReasonId, itemsId), object : BaseCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // The response is untyped (Any?), so any non-null value is forwarded as is, while
                // null becomes an unexpected-response error.
                data?.let {
                    callback.onParisReturned(it)
                } ?: callback.onError(GenericErrorHandlerFactory.unexpectedResponseError())
            }

            override fun onError(error: Error) {
                callback.onError(error)
            }

        })
    }
}
