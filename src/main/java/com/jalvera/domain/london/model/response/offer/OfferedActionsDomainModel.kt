package com.jalvera.domain.london.model.response.offer

import com.jalvera.domain.london.model.response.DateSensitiveDomainModel

/**
 * Auctions and summarized statuses are untyped lists, so callers must cast each element
 * themselves.
 */
data class OfferedActionsDomainModel(
    val auctions: List<Any>?,
    val summarizedAuctionStatus: List<Any>?,
    val defaultExtendedTime: Long?
) : DateSensitiveDomainModel()
