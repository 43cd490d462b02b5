/*
 * Wraps a MasterPassCard with optional name, logo and campaign details; every extra field is a
 * mutable var that defaults to null, so callers can fill it in later.
 */
package com.jalvera.domain.masterpass.model

import cardtek.masterpass.data.MasterPassCard
import com.jalvera.core.domain.model.BaseDomainModel

data class MasterpassOfferCardItemDomainModel(
    var cardItem: MasterPassCard,
    var cardName: String? = null,
    var cardLogo: String? = null,
    var hasInstallmentCampaign: Boolean? = null,
    var hasSavedCardCampaign: Boolean? = null,
    var installmentCampaignDescription: String? = null,
    var savedCardCampaignDescription: String? = null
) : BaseDomainModel()
