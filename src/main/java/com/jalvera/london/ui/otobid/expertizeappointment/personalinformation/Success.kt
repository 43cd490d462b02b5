/*
 * Success state that carries the valuation response and the owner and representative delivery
 * responses. Any of them may be null, so whatever reads them must handle missing data.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.DeliverInformationResponse
import com.jalvera.london.data.remote.model.otobid.response.VehicleValuationCreateResponse

internal data class Success(
    val data: VehicleValuationCreateResponse?,
    val ownerResponse: DeliverInformationResponse?,
    val representativeResponse: DeliverInformationResponse?
) : PersonalInformationUiState()
