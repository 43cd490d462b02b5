/*
 * Converts a remote expertise-places response into its domain model by handing each of its five
 * parts to a separate mapper. A null part stays null rather than becoming an empty list.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.ExpertizePlacesRemoteDataModel
import com.jalvera.domain.otobid.model.ExpertizePlacesDomainModel

import javax.inject.Singleton

@Singleton
object ExpertizePlacesDomainMapper :
    BaseDomainMapper<ExpertizePlacesRemoteDataModel, ExpertizePlacesDomainModel> {
    /**
     * Arguments are passed by position, so their order must follow the domain model's constructor
     * parameters.
     */
    fun ExpertizePlacesRemoteDataModel.toDomainModel() =
        ExpertizePlacesDomainModel(
            this.vehicleInfo?.let { VehicleInfoDomainMapper.toDomainModel(it) },
            this.expertiseCities?.map { ExpertiseCityDomainMapper.map(it) },
            this.expertiseTowns?.map { ExpertiseTownDomainMapper.map(it) },
            this.selectablePlaces?.map { SelectablePlaceDomainMapper.toDomainModel(it) },
            this.pagination?.let { PaginationDomainMapper.toDomainModel(it) }
        )
}
