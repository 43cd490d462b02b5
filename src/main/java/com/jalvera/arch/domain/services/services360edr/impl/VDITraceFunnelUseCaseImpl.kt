/*
 * Implements the vehicle damage inquiry trace funnel use case by passing the nullable request
 * unchanged to ServicesDataSource.traceVehicleDamageInquiry.
 */
package com.jalvera.arch.domain.services.services360edr.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.ServicesDataSource
import com.jalvera.arch.domain.services.services360edr.VDITraceFunnelUseCase
import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest

class VDITraceFunnelUseCaseImpl(
    private val mServicesDataSource: ServicesDataSource
) : VDITraceFunnelUseCase {
    override fun postVDITraceFunnel(traceFunnel: TraceFunnelVehicleDamageInquiryRequest?) {
        // Both callback overrides are empty, so no result or error is reported back to the caller.
        mServicesDataSource.traceVehicleDamageInquiry(traceFunnel, object : BaseCallback<Any> {
            override fun onSuccess(obj: Any?) {
            }

            override fun onError(error: Error) {
            }
        })
    }
}
