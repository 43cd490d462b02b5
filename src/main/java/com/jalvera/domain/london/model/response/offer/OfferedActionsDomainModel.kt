/*
 * Groups a list of offered auctions with summarized status entries and one default extended time;
 * every field may be null.
 */
package com.jalvera.domain.london.model.response.offer

import com.jalvera.domain.london.model.response.favorite.SummarizedAuctionStatusDomainModel

import com.jalvera.domain.london.model.response.DateSensitiveDomainModel

data class OfferedActionsDomainModel(
    val auctions: List<OfferedAuctionDomainModel>?,
    val summarizedAuctionStatus: List<SummarizedAuctionStatusDomainModel>?,
    val defaultExtendedTime: Long?
) : DateSensitiveDomainModel()
