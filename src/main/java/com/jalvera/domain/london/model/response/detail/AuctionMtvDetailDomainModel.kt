package com.jalvera.domain.london.model.response.detail

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Both fields may be null.
 */
data class AuctionMtvDetailDomainModel(
    val header: List<AuctionHeaderDomainModel>?,
    val disclaimerText: String?
) : BaseDomainModel()
