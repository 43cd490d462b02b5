package com.jalvera.domain.london.model.response.auctionhistory

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * A null list is distinct from an empty one. Every field may be absent.
 */
data class AuctionHistoryDomainModel(
        val results: List<AuctionHistoryAuctionItemDomainModel>?,
        val summarizedStatus: List<SummarizedStatusDomainModel>?,
        val reloadPeriod: Long?,
        val defaultExtendedTime: Long?,
        val infoMessages: InfoMessagesDomainModel?
) : BaseDomainModel()
