/*
 * Declares a mapper object that links the remote and domain TraceFunnelLoanEdr models and adds no
 * members of its own.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.TraceFunnelLoanEdrRemoteModel
import com.jalvera.domain.sahi360.model.TraceFunnelLoanEdrDomainModel

/**
 * It has no body, so any mapping between the two models comes from BaseDomainMapper alone.
 */
object TraceFunnelLoanEdrDomainMapper :
    BaseDomainMapper<TraceFunnelLoanEdrRemoteModel, TraceFunnelLoanEdrDomainModel>
