/*
 * Converts a ProApp menu usage domain model into the remote model by copying four fields by name,
 * with no state shared between calls.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.ProAppMenuUsageEdrRemoteModel
import com.jalvera.domain.sahi360.model.ProAppMenuUsageEdrDomainModel

object ProAppMenuUsageEdrDomainMapper :
    BaseDomainMapper<ProAppMenuUsageEdrRemoteModel, ProAppMenuUsageEdrDomainModel> {
    /**
     * isProjectOffice and uniqTrackId pass through unchanged, and the argument names must match
     * the remote model's constructor parameters exactly.
     */
    fun toRemoteModel(model: ProAppMenuUsageEdrDomainModel): ProAppMenuUsageEdrRemoteModel =
        ProAppMenuUsageEdrRemoteModel(
            action = model.action,
            section = model.section,
            uniqTrackId = model.uniqTrackId,
            isProjectOffice = model.isProjectOffice
        )
}
