/*
 * Builds the domain basket from a basket response. The IDs and the three-D flag are copied as they
 * are, and the shipping, order summary, campaign and agreement sections are handed to their own
 * mappers.
 */
package com.jalvera.domain.payment.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisBasketRemoteDataModel
import com.jalvera.domain.payment.model.ParisBasketDomainModel
import javax.inject.Singleton

@Singleton
object ParisBasketDomainMapper :
    BaseDomainMapper<ParisBasketRemoteDataModel, ParisBasketDomainModel> {
    fun toDomainModel(model: ParisBasketRemoteDataModel): ParisBasketDomainModel {
        // Each nested section is mapped only when the response contains it; a missing section
        // stays null here. The nested mappers therefore never receive a null input.
        return ParisBasketDomainModel(
            model.classifiedId,
            model.basketId,
            model.basketItemId,
            model.shippingInfo?.let { ParisShippingInfoDomainMapper.toDomainModel(it) },
            model.orderSummary?.let { ParisOrderSummeryDomainMapper.toDomainModel(it) },
            model.campaignInfo?.let { ParisCampaignInfoDomainMapper.toDomainModel(it) },
            model.agreementInfo?.let { ParisAgreementInfoDomainMapper.toDomainModel(it) },
            model.threeDRequired

        )
    }
}
