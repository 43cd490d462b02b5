/*
 * Holds one appointment date as a raw and a formatted string, plus its weekday.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class AppointmentDateDomainModel(
    val date: String?,
    val dateFormatted: String?,
    val dayOfWeek: String?
) : BaseDomainModel()
