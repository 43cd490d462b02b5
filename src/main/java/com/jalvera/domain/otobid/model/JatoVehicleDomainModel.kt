/*
 * Identifies a vehicle by a nullable id and holds its list of inputs, which findInput searches by
 * input id.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class JatoVehicleDomainModel(
    val id: String?,
    val inputs: List<JatoVehicleInputDomainModel>?
) : BaseDomainModel() {

    /**
     * Returns the first input whose id equals inputId, or null when inputs is null, empty or has
     * no match.
     */
    fun findInput(inputId: String): JatoVehicleInputDomainModel? {
        return inputs?.find { (it as JatoVehicleInputDomainModel).id == inputId } as JatoVehicleInputDomainModel?
    }
}
