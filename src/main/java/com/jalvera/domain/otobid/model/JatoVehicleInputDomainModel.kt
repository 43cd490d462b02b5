/*
 * Holds one vehicle input's label, optional min and max, regex string and selectable options.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class JatoVehicleInputDomainModel(
    val id: String?,
    val label: String?,
    val min: Int?,
    val max: Int?,
    val regex: String?,
    val options: List<JatoVehicleOptionDomainModel>?,
) : BaseDomainModel()
