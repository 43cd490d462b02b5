/*
 * Converts the Auto360 funnel form domain model into its remote counterpart by copying two fields
 * by name.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.Auto360FunnelFormRemoteModel
import com.jalvera.domain.sahi360.model.Auto360FunnelFormDomainModel

object Auto360FunnelFormDomainMapper :
    BaseDomainMapper<Auto360FunnelFormRemoteModel, Auto360FunnelFormDomainModel> {
    /**
     * Only trackId and triggerPoint are carried over, with no defaulting or checks, so the remote
     * model receives whatever values the domain model holds.
     */
    fun toRemoteModel(model: Auto360FunnelFormDomainModel): Auto360FunnelFormRemoteModel =
        Auto360FunnelFormRemoteModel(
            trackId = model.trackId,
            triggerPoint = model.triggerPoint
        )
}
