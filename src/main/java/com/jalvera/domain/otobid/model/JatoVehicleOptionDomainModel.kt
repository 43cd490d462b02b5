/*
 * Pairs a nullable id and label for one vehicle input option.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class JatoVehicleOptionDomainModel(
    val id: String?,
    val label: String?,
) : BaseDomainModel()
