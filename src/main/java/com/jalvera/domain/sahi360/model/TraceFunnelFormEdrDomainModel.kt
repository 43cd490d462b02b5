/*
 * Wraps a nullable TraceFunnelEdrRemoteModel, so this domain model depends on the data layer's
 * remote type.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.data.sahi360.remote.model.TraceFunnelEdrRemoteModel

data class TraceFunnelFormEdrDomainModel(val funnelForm: TraceFunnelEdrRemoteModel?) : BaseDomainModel()
