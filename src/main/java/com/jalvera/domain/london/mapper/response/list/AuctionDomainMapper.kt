/*
 * Builds one auction's domain model from its remote form, copying most fields directly, defaulting
 * missing flags to false and delegating each attribute to the attribute mapper. The auction list
 * mapper calls map once for each entry of the remote auction list.
 */
package com.jalvera.domain.london.mapper.response.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.list.AuctionRemoteDataModel
import com.jalvera.domain.london.mapper.response.attribute.AuctionAttributeDomainMapper
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import javax.inject.Singleton

@Singleton
object AuctionDomainMapper : BaseDomainMapper<AuctionRemoteDataModel, AuctionDomainModel> {
    /**
     * The model's values are stored without range or consistency checks, so both latestBidPrice
     * and lastBidPrice are kept exactly as the server sent them, even when they differ.
     */
    fun map(model: AuctionRemoteDataModel): AuctionDomainModel {
        return AuctionDomainModel(
            attributes = model.attributes?.map { with(AuctionAttributeDomainMapper) { it.toDomain() } },
            auctionType = model.auctionType,
            cityName = model.cityName,
            id = model.id,
            auctionId = model.auctionId,
            latestBidPrice = model.latestBidPrice,
            licensePlate = model.licensePlate,
            live = model.live ?: false,
            plannedStartDate = model.plannedStartDate,
            remainingTime = model.remainingTime,
            sessionOrderFormatted = model.sessionOrderFormatted,
            sessionOrderNumber = model.sessionOrderNumber,
            sessionTotalNumber = model.sessionTotalNumber,
            startingPrice = model.startingPrice,
            thumbnail = model.thumbnail,
            title = model.title,
            totalBidCount = model.totalBidCount,
            sellerStoreId = model.sellerStoreId,
            userType = model.userType,
            finalizedStatus = model.finalizedStatus,
            lastBidPrice = model.lastBidPrice,
            userBidStatus = model.userBidStatus,
            automatic = model.automatic ?: false,
            badge = model.badge,
            isIndividualSeller = model.isIndividualSeller ?: false,
            isCorporateRepresentative = model.isCorporateRepresentative ?: false,
        )
    }
}
