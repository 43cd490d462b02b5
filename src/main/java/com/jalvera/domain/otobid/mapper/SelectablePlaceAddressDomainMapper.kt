/*
 * Copies a remote selectable place address into the domain model field by field, with no defaults
 * or checks. SelectablePlaceDomainMapper calls it to convert a place's nested address.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.SelectablePlaceAddressRemoteDataModel
import com.jalvera.domain.otobid.model.SelectablePlaceAddressDomainModel

import javax.inject.Singleton

@Singleton
object SelectablePlaceAddressDomainMapper :
    BaseDomainMapper<SelectablePlaceAddressRemoteDataModel, SelectablePlaceAddressDomainModel> {
    /**
     * Id, name, full address, coordinates and logo pass through unchanged. Whatever the remote
     * model holds, including any null, reaches the domain model as it came.
     */
    fun toDomainModel(model: SelectablePlaceAddressRemoteDataModel): SelectablePlaceAddressDomainModel {
        return SelectablePlaceAddressDomainModel(
            addressId = model.addressId,
            name = model.name,
            fullAddress = model.fullAddress,
            latitude = model.latitude,
            longitude = model.longitude,
            logo = model.logo
        )
    }

}
