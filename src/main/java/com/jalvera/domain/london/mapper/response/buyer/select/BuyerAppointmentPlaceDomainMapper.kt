/*
 * Copies a remote buyer appointment place, its full address, header and url, into the domain model
 * unchanged.
 */
package com.jalvera.domain.london.mapper.response.buyer.select

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.select.BuyerAppointmentPlaceRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.select.BuyerAppointmentPlaceDomainModel
import javax.inject.Singleton

@Singleton
object BuyerAppointmentPlaceDomainMapper :
    BaseDomainMapper<BuyerAppointmentPlaceRemoteDataModel, BuyerAppointmentPlaceDomainModel> {
    fun map(model: BuyerAppointmentPlaceRemoteDataModel): BuyerAppointmentPlaceDomainModel {
        // No field is validated or reformatted, so the address and url reach the domain exactly as
        // received.
        return BuyerAppointmentPlaceDomainModel(
            fullAddress = model.fullAddress,
            header = model.header,
            url = model.url
        )
    }
}
