/*
 * Groups the gradual offer diff entries in one list.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * diffs is a mutable var and defaults to null.
 */
data class OtobidTransformAuctionGradualOfferDiffInfoDomainModel(
    var diffs: List<OtobidTransformAuctionGradualOfferDiffItemDomainModel>? = null
) : BaseDomainModel()
