/*
 * Turns a remote seller detail response into its domain model, passing each nested object to its
 * own seller mapper and copying plain fields unchanged. Missing nested parts stay null, and the
 * negotiation flag defaults to false.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SellerDetailRemoteDataModel
import com.jalvera.domain.london.model.response.seller.SellerAuctionType
import com.jalvera.domain.london.model.response.seller.SellerDetailDomainModel
import javax.inject.Singleton

@Singleton
object SellerDetailDomainMapper :
    BaseDomainMapper<SellerDetailRemoteDataModel, SellerDetailDomainModel> {
    /**
     * Because this extension is declared inside the object, callers must bring it into scope, for
     * example with(SellerDetailDomainMapper) { remote.map() }, as is done here for the nested
     * mappers.
     */
    fun SellerDetailRemoteDataModel.map(): SellerDetailDomainModel = run {
        // The auction type must match an enum name exactly, so an unknown or null string gives
        // null rather than an exception.
        SellerDetailDomainModel(
            id = id,
            nextFlowType = nextFlowType,
            auctionType = SellerAuctionType.entries.firstOrNull { it.name == auctionType },
            paymentInfo = paymentInfo?.let { with(SellerPaymentInfoDomainMapper) { it.map() } },
            regularAuctionParam = regularAuctionParam?.let { with(SellerRegularAuctionParamDomainMapper) { it.map() } },
            auctionInfo = auctionInfo?.let { with(SellerAuctionInfoDomainMapper) { it.toDomain() } },
            statusDetail = statusDetail?.let { with(SellerStatusDetailDomainMapper) { it.map() } },
            carParkAddress = carParkAddress?.let { with(SellerCarParkAddressDomainMapper) { it.toDomain() } },
            appointmentDate = appointmentDate,
            expertiseLocation = expertiseLocation?.let {
                with(ExpertiseLocationDomainMapper) {
                    it.toDomain()
                }
            },
            appointmentRequirementsList = appointmentRequirementsList,
            isNegotiation = isNegotiation ?: false,
            sessionStartTime = sessionStartTime
        )
    }
}
