/*
 * Implements the Auto360 trace funnel use case by passing the request, null included, straight to
 * ServicesDataSource.sendTrace360Funnel with a callback of its own.
 */
package com.jalvera.arch.domain.services.services360edr.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.services360edr.Auto360TraceFunnelUseCase
import com.jalvera.model.edr.funnel.base.request.TraceFunnel360Request

class Auto360TraceFunnelUseCaseImpl(
    private val mServicesDataSource: ServicesDataSource
) : Auto360TraceFunnelUseCase {

    override fun postAuto360TraceFunnel(traceFunnel360Request: TraceFunnel360Request?) {
        // Both callback bodies are empty, so neither success nor error is reported back to whoever
        // called postAuto360TraceFunnel.
        mServicesDataSource.sendTrace360Funnel(traceFunnel360Request, object : BaseCallback<Any> {
            override fun onSuccess(obj: Any?) {
            }

            override fun onError(error: Error) {
            }
        })
    }
}
