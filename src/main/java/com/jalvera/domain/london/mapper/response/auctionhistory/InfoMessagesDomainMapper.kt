/*
 * Copies the disclaimer and the empty-view titles and descriptions for regular and sealed auctions
 * from the remote info messages into the domain model, field for field, with no defaults filled
 * in.
 */
package com.jalvera.domain.london.mapper.response.auctionhistory

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.auctionhistory.InfoMessagesRemoteDataModel
import com.jalvera.domain.london.model.response.auctionhistory.InfoMessagesDomainModel
import javax.inject.Singleton

@Singleton
object InfoMessagesDomainMapper :
    BaseDomainMapper<InfoMessagesRemoteDataModel, InfoMessagesDomainModel> {

    /**
     * AuctionHistoryDomainMapper calls this inside with(InfoMessagesDomainMapper) and skips it
     * when infoMessages is null.
     */
    fun InfoMessagesRemoteDataModel.toDomain() = InfoMessagesDomainModel(
            disclaimerText = disclaimerText,
            regularAuctionEmptyViewTitle = regularAuctionEmptyViewTitle,
            regularAuctionEmptyViewDescription = regularAuctionEmptyViewDescription,
            sealedAuctionEmptyViewTitle = sealedAuctionEmptyViewTitle,
            sealedAuctionEmptyViewDescription = sealedAuctionEmptyViewDescription
        )
}
