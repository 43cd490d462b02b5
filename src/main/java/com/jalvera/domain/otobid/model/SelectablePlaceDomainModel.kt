/*
 * Wraps a nullable place address with an early date and a scheduled flag, plus a required in-house
 * expertise flag.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class SelectablePlaceDomainModel(
    val address: SelectablePlaceAddressDomainModel?,
    val earlyDate: String?,
    val isScheduled: Boolean?,
    val inHouseExpertise: Boolean
) : BaseDomainModel()
