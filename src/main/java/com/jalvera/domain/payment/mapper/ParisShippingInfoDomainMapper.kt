/*
 * Builds the domain shipping info from its remote form. The delivery and invoice addresses go
 * through AddressInformationDomainMapper, and the flag saying whether an invoice address is
 * available is copied unchanged.
 */
package com.jalvera.domain.payment.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisShippingInfoRemoteDataModel
import com.jalvera.domain.payment.mapper.address.AddressInformationDomainMapper
import com.jalvera.domain.payment.model.ParisShippingInfoDomainModel
import javax.inject.Singleton

@Singleton
object ParisShippingInfoDomainMapper :
    BaseDomainMapper<ParisShippingInfoRemoteDataModel, ParisShippingInfoDomainModel> {
    fun toDomainModel(model: ParisShippingInfoRemoteDataModel): ParisShippingInfoDomainModel {
        // The with block puts AddressInformationDomainMapper in scope so that its map extension
        // can be called on each address. An address that is absent stays null and is never passed
        // to map.
        return ParisShippingInfoDomainModel(
            model.deliveryAddress?.let { with(AddressInformationDomainMapper) { it.map() } },
            model.invoiceAddress?.let { with(AddressInformationDomainMapper) { it.map() } },
            model.invoiceAddressAvailable
        )
    }
}
