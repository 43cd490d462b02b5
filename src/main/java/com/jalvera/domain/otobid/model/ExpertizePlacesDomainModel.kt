/*
 * Bundles vehicle info with lists of cities, towns and selectable places, plus pagination details,
 * into one nullable-field value. Each town carries its own nested city, so towns can be matched to
 * entries in the city list through that value.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ExpertizePlacesDomainModel(
    val vehicleInfo: VehicleInfoDomainModel?,
    val expertiseCities: List<ExpertiseCityDomainModel>?,
    val expertiseTowns: List<ExpertiseTownDomainModel>?,
    val selectablePlaces: List<SelectablePlaceDomainModel>?,
    val pagination: PaginationDomainModel?
) : BaseDomainModel()
