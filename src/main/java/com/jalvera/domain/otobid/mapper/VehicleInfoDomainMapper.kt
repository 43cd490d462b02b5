/*
 * Converts remote vehicle summary information into its domain model. Brand label, both
 * descriptions and the minimum auction price with its text are copied unchanged.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.VehicleInfoRemoteDataModel
import com.jalvera.domain.otobid.model.VehicleInfoDomainModel

import javax.inject.Singleton

@Singleton
object VehicleInfoDomainMapper :
    BaseDomainMapper<VehicleInfoRemoteDataModel, VehicleInfoDomainModel> {
    fun toDomainModel(model: VehicleInfoRemoteDataModel): VehicleInfoDomainModel {
        // The price and its display text are copied separately, so nothing here keeps them
        // consistent with each other.
        return VehicleInfoDomainModel(
            brandLabel = model.brandLabel,
            description = model.description,
            shortDescription = model.shortDescription,
            auctionMinimumPriceText = model.auctionMinimumPriceText,
            auctionMinimumPrice = model.auctionMinimumPrice
        )
    }

}
