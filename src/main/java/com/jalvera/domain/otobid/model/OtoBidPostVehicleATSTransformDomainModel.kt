/*
 * Carries a nullable pre-valuation id and a step value that can be reassigned.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class OtoBidPostVehicleATSTransformDomainModel(
    val preValuationId: String?,
    var step: String?
) : BaseDomainModel()
