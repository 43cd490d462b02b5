/*
 * Pairs an optional label with an optional count, and either may be null.
 */
package com.jalvera.domain.london.model.response.auctionhistory

import com.jalvera.core.domain.model.BaseDomainModel

data class SummarizedStatusDomainModel(
        val label: String?,
        val count: Int?
) : BaseDomainModel()
