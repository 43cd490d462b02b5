package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

/**
 * Pairs two nullable campaign flags, installment and saved card, each with its own description
 * text.
 */
data class ParisCampaignInfoUIModel(
    val hasInstallmentCampaign: Boolean?,
    val installmentCampaignDescription: String?,
    val hasSavedCardCampaign: Boolean?,
    val savedCardCampaignDescription: String?
) : BaseUIModel()
