/*
 * Combines the gradual offer info and the diff info into one config.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * OtobidTransformAuctionDomainModel types gradualOfferMetaConfig as Any?, so it does not name this
 * class.
 */
data class OtobidTransformAuctionGradualOfferMetaConfigDomainModel(
    var gradualOfferInfo: OtobidTransformAuctionGradualOfferInfoDomainModel? = null,
    var gradualOfferDiffInfo: OtobidTransformAuctionGradualOfferDiffInfoDomainModel? = null
) : BaseDomainModel()
