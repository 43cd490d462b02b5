/*
 * Converts a remote selectable place into its domain model. The nested address is delegated to
 * SelectablePlaceAddressDomainMapper, and the early date and schedule flag are copied.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.SelectablePlaceRemoteDataModel
import com.jalvera.domain.otobid.model.SelectablePlaceDomainModel

import javax.inject.Singleton

@Singleton
object SelectablePlaceDomainMapper :
    BaseDomainMapper<SelectablePlaceRemoteDataModel, SelectablePlaceDomainModel> {
    fun toDomainModel(model: SelectablePlaceRemoteDataModel): SelectablePlaceDomainModel {
        // A null address stays null. The remote jalveraExpertise flag becomes inHouseExpertise,
        // with null read as false.
        return SelectablePlaceDomainModel(
            address = model.address?.let { SelectablePlaceAddressDomainMapper.toDomainModel(it) },
            earlyDate = model.earlyDate,
            isScheduled = model.isScheduled,
            inHouseExpertise = model.jalveraExpertise == true
        )
    }

}
