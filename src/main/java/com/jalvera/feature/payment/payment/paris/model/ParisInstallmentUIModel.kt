/*
 * Describes one installment option: a nullable count, campaign and discount flags with
 * descriptions, price info and agreement parameters.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class ParisInstallmentUIModel(
    val count: Int?,
    val hasInstallmentCampaign: Boolean?,
    val installmentCampaignDescription: String?,
    val hasDiscountCampaign: Boolean?,
    val discountCampaignDescription: String?,
    val calculatedPriceInfo: CalculatedPriceInfoUIModel?,
    val agreementParameterValues: HashMap<*, *>?
) : BaseUIModel()
