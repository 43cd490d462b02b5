/*
 * Loaded state holding a valuation-create result and a vehicle model, either of which may be null.
 */
package com.jalvera.feature.otobid.ui.basicinfo

import com.jalvera.domain.otobid.model.JatoVehicleDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel

data class Success(
    val data: VehicleValuationCreateDomainModel?,
    val jatoVehicleResponse: JatoVehicleDomainModel?,
) : BasicInfoUiState()
