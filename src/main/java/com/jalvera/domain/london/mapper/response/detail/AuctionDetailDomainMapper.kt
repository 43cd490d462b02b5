/*
 * Converts the remote auction detail response into the domain model in one pass. Each nested
 * object or list goes to its own mapper in this package or a neighbouring package. A null nested
 * value stays null instead of becoming an empty default, and several nullable flags collapse to
 * false. Status strings are looked up among enum entries, so an unrecognised value becomes null.
 * Three more fields are set after the constructor runs.
 */
package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.AuctionDetailRemoteDataModel
import com.jalvera.domain.london.mapper.response.attribute.AuctionAttributeDomainMapper
import com.jalvera.domain.london.mapper.response.detail.sealed.SealedAuctionBidDomainMapper
import com.jalvera.domain.london.mapper.response.detail.sealed.SealedAuctionPropertiesDomainMapper
import com.jalvera.domain.london.mapper.response.finalization.LondonFinalizationMessageDomainMapper
import com.jalvera.domain.london.mapper.response.note.AuctionNoteDomainMapper
import com.jalvera.domain.london.model.response.detail.AuctionDetailDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.BiddingStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import javax.inject.Singleton

@Singleton
object AuctionDetailDomainMapper : BaseDomainMapper<AuctionDetailRemoteDataModel, AuctionDetailDomainModel> {

    /**
     * isFavorite, live, minPriceExceed and isNegotiation become false when the remote value is
     * null, through == true, whereas isCorporateRepresentative is copied without that coercion.
     */
    fun AuctionDetailRemoteDataModel.toDomain(): AuctionDetailDomainModel {
        // status is compared exactly and case-sensitively with AuctionStatus constant names, so a
        // remote "active" would not match a constant named ACTIVE and would give null, as would a
        // null status. biddingStatus and streamingStatus instead match each entry's status
        // property.
        return AuctionDetailDomainModel(
            id = id,
            status = AuctionStatus.entries.find { it.name == status },
            title = title,
            licensePlate = licensePlate,
            cityName = cityName,
            remainingTime = remainingTime,
            attributes = attributes?.map { with(AuctionAttributeDomainMapper) { it.toDomain() } },
            loginUserAuctionToken = loginUserAuctionToken,
            winnerUserId = winnerUserId,
            winnerUserIdToken = winnerUserIdToken,
            isFavorite = isFavorite == true,
            note = note?.let { AuctionNoteDomainMapper.map(it) },
            tabs = tabs?.map { with(AuctionTabModelDomainMapper) { it.toDomain() } },
            mtvDetails = mtvDetails?.let { with(AuctionMtvDetailDomainMapper) { it.toDomain() } },
            live = live == true,
            sessionStartTime = sessionStartTime,
            finalizationMessage = finalizationMessage?.let {
                LondonFinalizationMessageDomainMapper.map(it)
            },
            startingPrice = startingPrice,
            latestBidPrice = latestBidPrice,
            images = images?.map { with(AuctionImageDomainMapper) { it.toDomain() } },
            sellerStoreId = sellerStoreId,
            softFloor = softFloor,
            blinkTime = blinkTime,
            sealedAuctionBid = sealedAuctionBid?.let { with(SealedAuctionBidDomainMapper) { it.toDomain() } },
            sealedAuctionProperties = sealedAuctionProperties?.let {
                with(SealedAuctionPropertiesDomainMapper) {
                    it.toDomain()
                }
            },
            totalBidCount = totalBidCount,
            minPriceExceed = minPriceExceed == true,
            defaultExtendedTime = defaultExtendedTime,
            biddingStatus = BiddingStatus.entries.find { it.status == biddingStatus },
            sessionOrderNumber = sessionOrderNumber,
            sessionOrder = sessionOrder,
            latestPrice = latestPrice,
            nextAuctionId = nextAuctionId,
            sellerId = sellerId,
            userType = userType,
            isNegotiation = isNegotiation == true,
            groupId = groupId,
            isCorporateRepresentative = isCorporateRepresentative,
            blacklistProperties = blacklistProperties?.let {
                // Blacklist properties are mapped as one object through let, so a null value stays
                // null.
                with(BlacklistPropertiesItemDomainMapper) {
                    it.toDomain()
                }
            },
            type = type,
            streamingStatus = StreamingStatus.entries.find { it.status == streamingStatus },
            streamingInfo = streamingInfo?.let { with(StreamingInfoDomainMapper) { it.toDomain() } },
            permissionRequirementWarning = permissionDocumentRequirementWarning?.let {
                // This resolves to the PermissionDocumentRequirementDomainMapper in this package,
                // which maps the warning model into permissionRequirementWarning.
                with(PermissionDocumentRequirementDomainMapper) {
                    it.toDomain()
                }
            },
            permissionRequirement = permissionDocumentRequirement?.let {
                // This is written out in full because an object with the same simple name already
                // exists in this package; it maps permissionDocumentRequirement into
                // permissionRequirement.
                with(com.jalvera.domain.london.mapper.response.offer.PermissionDocumentRequirementDomainMapper) {
                    it.toDomain()
                }
            },
            description = description,
            subBrandDescription = subBrandDescription,
            seriesDescription = seriesDescription,
            bodyTypeDescription = bodyTypeDescription
        ).apply {
            // These properties are assigned in apply after construction, not passed as constructor
            // parameters; startTime takes dateRequested.
            this.startTime = this@toDomain.dateRequested
            // endTime takes dateResponded.
            this.endTime = this@toDomain.dateResponded
            // serverTime comes from clientDateResponded; keep these three pairings in step if the
            // remote model changes.
            this.serverTime = this@toDomain.clientDateResponded
        }
    }
}
