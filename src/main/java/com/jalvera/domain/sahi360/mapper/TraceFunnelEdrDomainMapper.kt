/*
 * Converts a trace funnel domain model into the remote model, copying its five fields by name,
 * with no state kept between calls.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.TraceFunnelEdrRemoteModel
import com.jalvera.domain.sahi360.model.TraceFunnelEdrDomainModel

import javax.inject.Singleton

@Singleton
object TraceFunnelEdrDomainMapper :
    BaseDomainMapper<TraceFunnelEdrRemoteModel, TraceFunnelEdrDomainModel> {
    /**
     * triggerCategoryId is forwarded next to triggerPoint unchanged, and no value is derived or
     * validated here.
     */
    fun toRemoteModel(model: TraceFunnelEdrDomainModel): TraceFunnelEdrRemoteModel =
        TraceFunnelEdrRemoteModel(
            trackId = model.trackId,
            triggerPoint = model.triggerPoint,
            triggerCategoryId = model.triggerCategoryId,
            page = model.page,
            action = model.action
        )
}
