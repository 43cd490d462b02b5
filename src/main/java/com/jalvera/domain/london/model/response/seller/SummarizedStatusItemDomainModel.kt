/*
 * Represents one status summary with a nullable count and label for an auction status value.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class SummarizedStatusItemDomainModel(
    val count: Int?,
    val label: String?,
    val status: AuctionTypeStatus?
) : BaseDomainModel()
