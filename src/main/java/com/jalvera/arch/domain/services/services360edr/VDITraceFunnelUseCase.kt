/*
 * Declares a use case that posts a nullable vehicle damage inquiry trace funnel request.
 */
package com.jalvera.arch.domain.services.services360edr

import com.jalvera.model.edr.funnel.auto360.vehicleinquiry.request.TraceFunnelVehicleDamageInquiryRequest

interface VDITraceFunnelUseCase {
    fun postVDITraceFunnel(traceFunnel: TraceFunnelVehicleDamageInquiryRequest?)
}
