/*
 * Ties the basket identifiers to shipping, order summary, campaign and agreement sub-models, plus
 * a nullable flag named threeDRequired.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class ParisBasketUIModel(
    val classifiedId: String?,
    val basketId: String?,
    val basketItemId: String?,
    val shippingInfo: ParisShippingInfoUIModel?,
    val orderSummary: ParisOrderSummaryUIModel?,
    val campaignInfo: ParisCampaignInfoUIModel?,
    val agreementInfo: ParisAgreementInfoUIModel?,
    val threeDRequired: Boolean?
) : BaseUIModel()
