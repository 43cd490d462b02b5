/*
 * Immutable value pairing an optional column title with a selected flag.
 */
package com.jalvera.domain.london.model.response.detail

import com.jalvera.core.domain.model.BaseDomainModel

data class AuctionColumnDomainModel(
    val title: String?,
    val selected: Boolean
) : BaseDomainModel()
