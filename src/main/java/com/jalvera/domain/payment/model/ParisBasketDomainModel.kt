/*
 * Aggregates one basket: its classified, basket and item ids, shipping, order summary, campaign
 * and agreement info, and the threeDRequired flag, all nullable.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisBasketDomainModel(
    val classifiedId: String?,
    val basketId: String?,
    val basketItemId: String?,
    val shippingInfo: ParisShippingInfoDomainModel?,
    val orderSummary: ParisOrderSummaryDomainModel?,
    val campaignInfo: ParisCampaignInfoDomainModel?,
    val agreementInfo: ParisAgreementInfoDomainModel?,
    val threeDRequired: Boolean?
) : BaseDomainModel()
