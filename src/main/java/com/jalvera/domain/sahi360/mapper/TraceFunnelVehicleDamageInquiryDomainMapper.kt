/*
 * Converts a vehicle damage inquiry trace funnel domain model into the remote model, copying five
 * fields by name, including the nested auto360FunnelForm value.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.TraceFunnelVehicleDamageInquiryRemoteModel
import com.jalvera.domain.sahi360.model.TraceFunnelVehicleDamageInquiryDomainModel

object TraceFunnelVehicleDamageInquiryDomainMapper :
    BaseDomainMapper<TraceFunnelVehicleDamageInquiryRemoteModel, TraceFunnelVehicleDamageInquiryDomainModel> {
    /**
     * auto360FunnelForm is passed through as it is rather than being mapped with
     * Auto360FunnelFormDomainMapper, and trackId, triggerPoint, page and action are copied
     * unchanged.
     */
    fun toRemoteModel(model: TraceFunnelVehicleDamageInquiryDomainModel): TraceFunnelVehicleDamageInquiryRemoteModel =
        TraceFunnelVehicleDamageInquiryRemoteModel(
            auto360FunnelForm = model.auto360FunnelForm,
            page = model.page,
            action = model.action,
            trackId = model.trackId,
            triggerPoint = model.triggerPoint
        )
}
