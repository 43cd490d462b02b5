/*
 * Turns the remote block of extra display settings for an auction list into its domain form; the
 * auction list mapper calls it only when that block is present in the response.
 */
package com.jalvera.domain.london.mapper.response.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.list.AdditionalDisplayPropertiesRemoteDataModel
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import javax.inject.Singleton

@Singleton
object AdditionalDisplayPropertiesDomainMapper : BaseDomainMapper<AdditionalDisplayPropertiesRemoteDataModel, AdditionalDisplayPropertiesDomainModel> {
    /**
     * The four boolean flags turn a missing remote value into false, so a flag absent from the
     * response reads as off. The session id, mobile popup content, fee URL and both fee messages
     * stay nullable and are copied as they are.
     */
    fun map(model: AdditionalDisplayPropertiesRemoteDataModel) = AdditionalDisplayPropertiesDomainModel(
        mixedAuction = model.mixedAuction ?: false,
        hasOnlyCorporateSellers = model.hasOnlyCorporateSellers ?: false,
        hasOnlyIndividualSellers = model.hasOnlyIndividualSellers ?: false,
        showModal = model.showModal ?: false,
        sessionId = model.sessionId,
        popupContentMobile = model.popupContentMobile,
        serviceFeeURL = model.serviceFeeURL,
        buyNowServiceFeeInfoMessage = model.buyNowServiceFeeInfoMessage,
        regularAuctionServiceFeeInfoMessage = model.regularAuctionServiceFeeInfoMessage,
    )
}
