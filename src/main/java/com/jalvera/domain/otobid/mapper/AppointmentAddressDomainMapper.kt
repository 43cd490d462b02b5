/*
 * Converts an appointment address from the remote layer into its domain form by copying all seven
 * fields by name, with no conversion or defaulting. DateTimeSelectDomainMapper calls map for its
 * nested address.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.AppointmentAddressRemoteDataModel
import com.jalvera.domain.otobid.model.AppointmentAddressDomainModel
import javax.inject.Singleton

/**
 * AppointmentAddress için Remote Data Model -> Domain Model dönüşümünü yapar.
 */
@Singleton
object AppointmentAddressDomainMapper :
    BaseDomainMapper<AppointmentAddressRemoteDataModel, AppointmentAddressDomainModel> {

    /**
     * Null fields pass through unchanged, so the domain model holds exactly what the remote model
     * held.
     */
    fun map(model: AppointmentAddressRemoteDataModel): AppointmentAddressDomainModel {
        return AppointmentAddressDomainModel(
            addressId = model.addressId,
            name = model.name,
            fullAddress = model.fullAddress,
            latitude = model.latitude,
            longitude = model.longitude,
            cityId = model.cityId,
            cityName = model.cityName
        )
    }
}
