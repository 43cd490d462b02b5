/*
 * Bundles the campaign list, detail info, price breakdown and product summary models with
 * currency, texts and flags; every field, including the nested ones, may be null.
 */
package com.jalvera.domain.payment.model.basket

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisPaymentOrderSummaryDomainModel(
    val currency: String?,
    val description: String?,
    val footerInfo: String?,
    val parisCampaignDetails: List<ParisCampaignDetailDomainModel>?,
    val parisDetailInfo: ParisDetailInfoDomainModel?,
    val parisOrderSummary: ParisOrderSummaryDomainModel?,
    val parisProductSummary: ParisProductSummaryDomainModel?,
    val showSecureTradeInfo: Boolean?,
    val title: String?,
    val userAddressExists: Boolean?
) : BaseDomainModel()
