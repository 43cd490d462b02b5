/*
 * Describes an appointment place with a header, full address and url, each nullable.
 */
package com.jalvera.domain.london.model.response.buyer.select

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerAppointmentPlaceDomainModel(
    val fullAddress: String?,
    val header: String?,
    val url: String?
) : BaseDomainModel()
