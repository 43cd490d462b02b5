/*
 * Implements the Estate360 trace funnel use case by passing the nullable request unchanged to
 * ServicesDataSource.trace360Funnel, not to sendTrace360Funnel.
 */
package com.jalvera.arch.domain.services.services360edr.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.services360edr.Estate360TraceFunnelUseCase
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request

class Estate360TraceFunnelUseCaseImpl(
    private val mServicesDataSource: ServicesDataSource
) : Estate360TraceFunnelUseCase {

    override fun postEstate360TraceFunnel(traceFunnelRequest: TraceFunnel360Request?) {
        // Both callback bodies are empty, so nothing about success or failure reaches the caller.
        mServicesDataSource.trace360Funnel(traceFunnelRequest, object : BaseCallback<Any> {
            override fun onSuccess(obj: Any?) {
            }

            override fun onError(error: Error) {
            }
        })
    }
}
