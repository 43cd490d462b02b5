package com.jalvera.domain.london.model.response.detail

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * header is a star-projected list, so elements come out as Any? and must be type-checked before
 * use; both fields may be null.
 */
data class AuctionMtvDetailDomainModel(
    val header: List<*>?,
    val disclaimerText: String?
) : BaseDomainModel()
