/*
 * Describes one campaign entry held in ParisPaymentOrderSummaryDomainModel's parisCampaignDetails
 * list.
 */
package com.jalvera.domain.payment.model.basket

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisCampaignDetailDomainModel(
    val description: String?,
    val type: String?
) : BaseDomainModel()
