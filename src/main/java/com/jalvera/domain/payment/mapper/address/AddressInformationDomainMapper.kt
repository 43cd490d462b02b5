/*
 * Copies a remote address record into the domain address model field by field, with no renaming,
 * conversion or defaulting, so each domain value equals the remote value of the same name. The
 * conversion is a member extension function, so callers reach it only with the object in scope, as
 * in with(AddressInformationDomainMapper) { remote.map() }.
 */
package com.jalvera.domain.payment.mapper.address

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.AddressInformationRemoteDataModel
import com.jalvera.domain.payment.model.address.AddressInformationDomainModel
import javax.inject.Singleton

@Singleton
object AddressInformationDomainMapper : BaseDomainMapper<AddressInformationRemoteDataModel, AddressInformationDomainModel> {

    fun AddressInformationRemoteDataModel.map(): AddressInformationDomainModel {
        // Named arguments make this call independent of the constructor's parameter order, which
        // is why taxOfficeId may precede taxOffice here.
        return AddressInformationDomainModel(
            address = address,
            city = city,
            cityId = cityId,
            companyName = companyName,
            country = country,
            countryId = countryId,
            district = district,
            districtId = districtId,
            firstName = firstName,
            id = id,
            identityNumber = identityNumber,
            lastName = lastName,
            lastUsedDeliveryAddress = lastUsedDeliveryAddress,
            lastUsedInvoiceAddress = lastUsedInvoiceAddress,
            name = name,
            phoneNumber = phoneNumber,
            quarter = quarter,
            quarterId = quarterId,
            taxNumber = taxNumber,
            taxOfficeId = taxOfficeId,
            taxOffice = taxOffice,
            town = town,
            townId = townId,
            type = type
        )
    }
}
