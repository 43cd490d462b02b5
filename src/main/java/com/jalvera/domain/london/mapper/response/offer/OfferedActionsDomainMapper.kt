/*
 * Builds the offered-actions domain model from the remote response. Each element of the remote
 * bids list becomes an auction through OfferedAuctionDomainMapper, each summarized status goes
 * through SummarizedAuctionStatusDomainMapper, and defaultExtendedTime is copied. Either list
 * stays null when it arrives null.
 */
package com.jalvera.domain.london.mapper.response.offer

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.offer.OfferedActionsRemoteDataModel
import com.jalvera.domain.london.mapper.response.favorite.SummarizedAuctionStatusDomainMapper
import com.jalvera.domain.london.model.response.offer.OfferedActionsDomainModel
import javax.inject.Singleton

@Singleton
object OfferedActionsDomainMapper : BaseDomainMapper<OfferedActionsRemoteDataModel, OfferedActionsDomainModel> {
    fun OfferedActionsRemoteDataModel.toDomain(): OfferedActionsDomainModel =
        OfferedActionsDomainModel(
            auctions = bids?.map { with(OfferedAuctionDomainMapper) { it.toDomain() } },
            summarizedAuctionStatus = summarizedAuctionStatus
                ?.map { with(SummarizedAuctionStatusDomainMapper) { it.map() } },
            defaultExtendedTime = defaultExtendedTime
        ).apply {
            // The timestamps are set after construction, as in the bid-list mapper, with
            // serverTime taken from clientDateResponded.
            this.startTime = this@toDomain.dateRequested
            this.endTime = this@toDomain.dateResponded
            this.serverTime = this@toDomain.clientDateResponded
        }
}
