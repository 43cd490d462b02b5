/*
 * Describes a time slot with nullable id and start/end text, plus required open and runningOut
 * flags.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class TimeSlotDomainModel(
    val slotId: Long?,
    val start: String?,
    val end: String?,
    val open: Boolean,
    val runningOut: Boolean
) : BaseDomainModel()
