/*
 * Holds installment and saved-card campaign data, each given as a presence flag paired with a
 * description field.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisCampaignInfoDomainModel(
    val hasInstallmentCampaign: Boolean?,
    val installmentCampaignDescription: String?,
    val hasSavedCardCampaign: Boolean?,
    val savedCardCampaignDescription: String?
) : BaseDomainModel()
