/*
 * Copies an address domain model field by field into its UI model. The only field it transforms is
 * the address type string, which it turns into an `AddressTypeRalEnum` value.
 */
package com.jalvera.feature.payment.mapper.address

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.address.AddressInformationDomainModel
import com.jalvera.feature.payment.address.models.AddressInformationUIModel
import com.jalvera.model.location.address.entity.AddressTypeRalEnum
import javax.inject.Singleton

/**
 * Mapper to convert AddressInformationDomainModel to AddressInformationUIModel
 */
@Singleton
object AddressInformationUIMapper : BaseUIMapper<AddressInformationDomainModel, AddressInformationUIModel> {

    /**
     * A null or empty `type` defaults to PERSONAL. Any other value goes to `valueOf`, which needs
     * the exact constant name and throws `IllegalArgumentException` for anything else, such as a
     * different letter case. The `?: ""` is only there to satisfy the nullable type, since null
     * has already been handled at that point.
     */
    fun AddressInformationDomainModel.map(): AddressInformationUIModel {
        return AddressInformationUIModel(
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
            town = town,
            townId = townId,
            type = if (type.isNullOrEmpty()) AddressTypeRalEnum.PERSONAL else AddressTypeRalEnum.valueOf(type ?: "")
        )
    }
}
