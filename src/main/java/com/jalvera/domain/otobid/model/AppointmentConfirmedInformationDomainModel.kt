/*
 * Groups a header, an info text and vehicle delivery details for a confirmed appointment; all
 * fields are optional.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class AppointmentConfirmedInformationDomainModel(
    val deliverVehicleInformation: DeliverVehicleInformationDomainModel?,
    val header: String?,
    val infoText: TextDomainModel?
) : BaseDomainModel()
