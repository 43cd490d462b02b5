/*
 * Pairs an optional header title with an optional list of AuctionColumnDomainModel columns.
 */
package com.jalvera.domain.london.model.response.detail

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionHeaderDomainModel(
    val columns: List<AuctionColumnDomainModel>?,
    val title: String?
) : BaseDomainModel()
