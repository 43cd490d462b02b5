/*
 * Holds a saved card's BIN, family, logo and campaign details as nullable vars. It extends
 * BaseRemoteDataModel, not BaseDomainModel like the other models.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel

data class SavedCardInfoItemDomainModel (
    var binNumber: String? = null,
    var cardFamily: String? = null,
    var cardLogo: String? = null,
    var hasInstallmentCampaign: Boolean? = null,
    var hasSavedCardCampaign: Boolean? = null,
    var installmentCampaignDescription: String? = null,
    var savedCardCampaignDescription: String? = null

): BaseRemoteDataModel()
