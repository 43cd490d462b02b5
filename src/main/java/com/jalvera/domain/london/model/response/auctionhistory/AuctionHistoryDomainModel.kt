package com.jalvera.domain.london.model.response.auctionhistory

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Both lists are untyped, so elements need a cast before use, and a null list is distinct from an
 * empty one. Every field may be absent.
 */
data class AuctionHistoryDomainModel(
        val results: List<*>?,
        val summarizedStatus: List<*>?,
        val reloadPeriod: Long?,
        val defaultExtendedTime: Long?,
        val infoMessages: InfoMessagesDomainModel?
) : BaseDomainModel()
