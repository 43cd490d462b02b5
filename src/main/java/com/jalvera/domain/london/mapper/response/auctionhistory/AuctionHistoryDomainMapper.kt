/*
 * Maps the whole auction-history response. Each result goes through
 * AuctionHistoryAuctionItemDomainMapper, status summaries through SummarizedStatusDomainMapper and
 * info messages through InfoMessagesDomainMapper, while the reload period and default extended
 * time are copied unchanged.
 */
package com.jalvera.domain.london.mapper.response.auctionhistory

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.auctionhistory.AuctionHistoryRemoteDataModel
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryDomainModel
import javax.inject.Singleton

@Singleton
object AuctionHistoryDomainMapper :
    BaseDomainMapper<AuctionHistoryRemoteDataModel, AuctionHistoryDomainModel> {

    fun AuctionHistoryRemoteDataModel.toDomain() = AuctionHistoryDomainModel(
            results = with(AuctionHistoryAuctionItemDomainMapper) {
                // Null results stay null, so a missing list is kept apart from an empty one, and
                // list order is kept.
                results?.map { it.toDomain() }
            },
            summarizedStatus = with(SummarizedStatusDomainMapper) {
                // The remote field is singular summarizedStatus but holds a list.
                summarizedStatus?.map { it.toDomain() }
            },
            reloadPeriod = reloadPeriod,
            defaultExtendedTime = defaultExtendedTime,
            infoMessages = with(InfoMessagesDomainMapper) { infoMessages?.toDomain() }
        )
}
