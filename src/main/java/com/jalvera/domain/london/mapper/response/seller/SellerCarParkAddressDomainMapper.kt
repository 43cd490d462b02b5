/*
 * Copies a remote car park address into its domain model field by field, covering location
 * identifiers, names, coordinates, address text and rank values. No conversion or defaulting
 * happens, so nullable fields remain nullable.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SellerCarParkAddressRemoteDataModel
import com.jalvera.domain.london.model.response.seller.SellerCarParkAddressDomainModel
import javax.inject.Singleton

@Singleton
object SellerCarParkAddressDomainMapper :
    BaseDomainMapper<SellerCarParkAddressRemoteDataModel, SellerCarParkAddressDomainModel> {

    fun SellerCarParkAddressRemoteDataModel.toDomain(): SellerCarParkAddressDomainModel {
        // Named arguments bind each value to its parameter whatever the constructor's declared
        // order. address and fullAddress are copied separately, with neither derived from the
        // other, and the id fields are not checked against the name fields.
        return SellerCarParkAddressDomainModel(
            cityName = this.cityName,
            locationId = this.locationId,
            id = this.id,
            quarterId = this.quarterId,
            relatedId = this.relatedId,
            relatedObjectType = this.relatedObjectType,
            addressType = this.addressType,
            status = this.status,
            header = this.header,
            latitude = this.latitude,
            longitude = this.longitude,
            fullAddress = this.fullAddress,
            address = this.address,
            dateCreated = this.dateCreated,
            cityRank = this.cityRank,
            countryRank = this.countryRank,
            districtRank = this.districtRank,
            quarterRank = this.quarterRank,
            townRank = this.townRank,
            ukey = this.ukey,
            countryId = this.countryId,
            townId = this.townId,
            cityId = this.cityId,
            countryName = this.countryName,
            townName = this.townName,
            districtName = this.districtName,
            quarterName = this.quarterName,
            districtId = this.districtId
        )
    }
}
