/*
 * Top-level buyer search result joining auction entries, per-status summary counts and pagination;
 * any of the three may be null.
 */
package com.jalvera.domain.london.model.response.buyer.list

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.london.model.response.list.PaginationDomainModel

data class BuyerSearchDomainModel(
    val buyerSearchAuctions: List<BuyerSearchAuctionDomainModel>?,
    val summarizedStatus: List<BuyerSearchSummarizedStatusDomainModel>?,
    val pagination: PaginationDomainModel?
) : BaseDomainModel()
