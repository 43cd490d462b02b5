/*
 * Carries five optional texts: a disclaimer, plus an empty-view title and description pair for
 * regular auctions and another for sealed auctions.
 */
package com.jalvera.domain.london.model.response.auctionhistory

import com.jalvera.core.domain.model.BaseDomainModel

data class InfoMessagesDomainModel(
    val disclaimerText: String?,
    val regularAuctionEmptyViewTitle: String?,
    val regularAuctionEmptyViewDescription: String?,
    val sealedAuctionEmptyViewTitle: String?,
    val sealedAuctionEmptyViewDescription: String?
) : BaseDomainModel()
