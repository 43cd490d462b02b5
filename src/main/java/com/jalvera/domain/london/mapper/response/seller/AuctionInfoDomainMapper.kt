/*
 * Maps remote auction info to its domain model by copying the scalar fields and converting the
 * attribute list one item at a time through AttributesItemDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.AuctionInfoRemoteDataModel
import com.jalvera.domain.london.model.response.seller.AuctionInfoDomainModel
import javax.inject.Singleton

@Singleton
object AuctionInfoDomainMapper : BaseDomainMapper<AuctionInfoRemoteDataModel, AuctionInfoDomainModel> {

    fun AuctionInfoRemoteDataModel.toDomain(): AuctionInfoDomainModel {
        return AuctionInfoDomainModel(auctionId = this.auctionId,
                                      attributes = this.attributes?.map { it?.let { attribute -> with(AttributesItemDomainMapper) { attribute.toDomain() } } },
                                      title = this.title,
                                      cityName = this.cityName,
                                      brandLabel = this.brandLabel,
                                      plateNumber = this.plateNumber)
    }
}
