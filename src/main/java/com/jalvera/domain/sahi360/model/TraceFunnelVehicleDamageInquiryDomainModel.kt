/*
 * Holds one vehicle damage inquiry trace event; the nested funnel form is already a remote model,
 * and every field may be null.
 */
package com.jalvera.domain.sahi360.model

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.data.sahi360.remote.model.Auto360FunnelFormRemoteModel

data class TraceFunnelVehicleDamageInquiryDomainModel(
    val auto360FunnelForm: Auto360FunnelFormRemoteModel?,
    val page: String?,
    val action: String?,
    val trackId: String?,
    val triggerPoint: String?,
) : BaseDomainModel()
