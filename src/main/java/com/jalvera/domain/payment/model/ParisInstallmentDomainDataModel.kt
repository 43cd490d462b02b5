/*
 * Holds one installment option's count, campaign flags with their descriptions, calculated price
 * info and string-keyed parameter values; every field is nullable.
 */
package com.jalvera.domain.payment.model

data class ParisInstallmentDomainDataModel(
    val count: Int?,
    val hasInstallmentCampaign: Boolean?,
    val installmentCampaignDescription: String?,
    val hasDiscountCampaign: Boolean?,
    val discountCampaignDescription: String?,
    val calculatedPriceInfo: CalculatedPriceInfoDomainModel?,
    val agreementParameterValues: HashMap<String, String>?
)
