/*
 * Converts the remote auction bid-list response into its domain model in one constructor call.
 * Plain fields are copied, and attributes, notes, tabs, MTV details, result bids, finalization
 * messages and both permission requirements go to their own mappers. Nested values and lists that
 * arrive null stay null rather than becoming empty. Once the model is built, the remote request
 * and response timestamps are copied onto its timing properties, which are set after construction
 * rather than passed to the constructor.
 */
package com.jalvera.domain.london.mapper.response.offer

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.offer.AuctionBidListRemoteDataModel
import com.jalvera.domain.london.mapper.response.attribute.AuctionAttributeDomainMapper
import com.jalvera.domain.london.mapper.response.detail.AuctionMtvDetailDomainMapper
import com.jalvera.domain.london.mapper.response.detail.AuctionTabModelDomainMapper
import com.jalvera.domain.london.mapper.response.finalization.LondonFinalizationMessageDomainMapper
import com.jalvera.domain.london.mapper.response.note.AuctionNoteDomainMapper
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.BiddingStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.domain.london.model.response.offer.AuctionBidListDomainModel
import javax.inject.Singleton

@Singleton
object AuctionBidListDomainMapper : BaseDomainMapper<AuctionBidListRemoteDataModel, AuctionBidListDomainModel> {
    /**
     * Status, bidding status, streaming status and group status are each resolved to the first
     * enum entry whose status equals the raw value, so an unknown or missing value gives null
     * instead of an exception. The isNegotiation, minPriceExceed, isFavorite and live flags are
     * compared with true, so null becomes false. Each bidding option is converted to Double and
     * then truncated to Long, so 150.75 becomes 150.
     */
    fun AuctionBidListRemoteDataModel.toDomain(): AuctionBidListDomainModel = AuctionBidListDomainModel(
        id = id,
        status = AuctionStatus.entries.firstOrNull { it.status == status },
        title = title,
        licensePlate = licensePlate,
        cityName = cityName,
        remainingTime = remainingTime,
        attributes = attributes?.map { with(AuctionAttributeDomainMapper) { it.toDomain() } },
        loginUserAuctionToken = loginUserAuctionToken,
        winnerUserId = winnerUserId,
        winnerUserIdToken = winnerUserIdToken,
        totalBidCount = totalBidCount,
        isNegotiation = isNegotiation == true,
        minPriceExceed = minPriceExceed == true,
        defaultExtendedTime = defaultExtendedTime,
        biddingStatus = BiddingStatus.entries.firstOrNull { it.status == biddingStatus },
        isFavorite = isFavorite == true,
        note = note?.let { AuctionNoteDomainMapper.map(it) },
        tabs = tabs?.map { with(AuctionTabModelDomainMapper) { it.toDomain() } },
        mtvDetails = mtvDetails?.let { with(AuctionMtvDetailDomainMapper) { it.toDomain() } },
        live = live == true,
        sessionOrderNumber = sessionOrderNumber,
        sessionOrder = sessionOrder,
        startingPrice = startingPrice,
        latestPrice = latestPrice,
        biddingOptions = biddingOptions?.map { it.toDouble().toLong() },
        thumbnail = thumbnail,
        resultBidList = resultBidList?.map { with(ResultBidListDomainMapper) { it.toDomain() } },
        nextAuctionId = nextAuctionId,
        finalizationMessage = finalizationMessage?.let { LondonFinalizationMessageDomainMapper.map(it) },
        sellerId = sellerId,
        groupId = groupId,
        streamingStatus = StreamingStatus.entries.firstOrNull { it.status == streamingStatus },
        auctionGroupStatus = AuctionStatus.entries.firstOrNull { it.status == auctionGroupStatus },
        // The warning is mapped by the detail package's mapper of the same name
        permissionRequirementWarning = permissionRequirementWarning
            ?.let {
                // The fully qualified name is needed because the unqualified name resolves to the
                // offer package's mapper of the same name, which the permissionRequirement line
                // below uses.
                with(com.jalvera.domain.london.mapper.response.detail.PermissionDocumentRequirementDomainMapper) {
                    it.toDomain()
                }
            },
        permissionRequirement = permissionRequirement
            ?.let { with(PermissionDocumentRequirementDomainMapper) { it.toDomain() } },
    ).apply {
        this.startTime = this@toDomain.dateRequested
        this.endTime = this@toDomain.dateResponded
        // serverTime is filled from clientDateResponded, while dateResponded already goes to
        // endTime.
        this.serverTime = this@toDomain.clientDateResponded
    }
}
