package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * All three lists are untyped, and pagination may be null when none is sent.
 */
data class ExpertizePlacesDomainModel(
    val vehicleInfo: VehicleInfoDomainModel?,
    val expertiseCities: List<*>?,
    val expertiseTowns: List<*>?,
    val selectablePlaces: List<*>?,
    val pagination: PaginationDomainModel?
) : BaseDomainModel()
