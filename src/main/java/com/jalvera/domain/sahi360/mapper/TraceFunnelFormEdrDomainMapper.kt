/*
 * Converts a trace funnel form domain model into the remote model, which carries a single
 * funnelForm field.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.TraceFunnelFormEdrRemoteModel
import com.jalvera.domain.sahi360.model.TraceFunnelFormEdrDomainModel

import javax.inject.Singleton

@Singleton
object TraceFunnelFormEdrDomainMapper :
    BaseDomainMapper<TraceFunnelFormEdrRemoteModel, TraceFunnelFormEdrDomainModel> {

    /**
     * The remote model's constructor receives the domain model's funnelForm value directly, with
     * no inspection or conversion.
     */
    fun toRemoteModel(model: TraceFunnelFormEdrDomainModel): TraceFunnelFormEdrRemoteModel {
        return TraceFunnelFormEdrRemoteModel(funnelForm = model.funnelForm)
    }
}
