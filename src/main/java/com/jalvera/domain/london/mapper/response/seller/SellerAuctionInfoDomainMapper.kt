/*
 * Builds the seller-side auction info domain model from direct field copies, name lookups for two
 * enums, and calls to separate mappers for the attributes and for the regular and sealed auction
 * parameters.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SellerAuctionInfoRemoteDataModel
import com.jalvera.domain.london.model.response.seller.ProvisionStatus
import com.jalvera.domain.london.model.response.seller.SellerAuctionInfoDomainModel
import com.jalvera.domain.london.model.response.seller.SellerAuctionType
import javax.inject.Singleton

@Singleton
object SellerAuctionInfoDomainMapper :
    BaseDomainMapper<SellerAuctionInfoRemoteDataModel, SellerAuctionInfoDomainModel> {

    fun SellerAuctionInfoRemoteDataModel.toDomain(): SellerAuctionInfoDomainModel {

        // auctionType and provisionStatus are resolved by an exact, case-sensitive name match over
        // the enum entries, so a null or unrecognised string gives null rather than an exception.
        return SellerAuctionInfoDomainModel(
            auctionId = this.auctionId,
            auctionType = SellerAuctionType.entries
                .find { sellerAuctionType -> sellerAuctionType.name == this.auctionType },
            title = this.title,
            plateNumber = this.plateNumber,
            thumbnail = this.thumbnail,
            attributes = this.attributes?.map {
                // Unlike AuctionInfoDomainMapper, this makes no null check for each element, so it
                // compiles only if the remote list's elements are non-null. A null list stays
                // null.
                with(AttributesItemDomainMapper) { it.toDomain() }
            },
            lastBidPrice = this.lastBidPrice,
            cityName = this.cityName,
            startDate = this.startDate,
            orderNumber = this.orderNumber,
            individualSellerAcceptedPrice = this.individualSellerAcceptedPrice,
            regularAuctionParam = this.regularAuctionParam?.let {
                with(SellerRegularAuctionParamDomainMapper) { it.map() }
            },
            sealedAuctionParam = this.sealedAuctionParam?.let {
                with(SellerSealedAuctionParamDomainMapper) { it.map() }
            },
            provisionStatus = ProvisionStatus.entries
                .find { provisionStatus -> provisionStatus.name == this.provisionStatus },
            provisionPrice = this.provisionPrice,
            brandLabel = this.brandLabel
        )

    }
}
