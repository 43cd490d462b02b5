/*
 * Groups one page of a seller's auction list: pagination, status summaries, statistics and auction
 * items. Every part is nullable, so a reader must handle each one being absent.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.london.model.response.list.PaginationDomainModel

data class SellerListDomainModel(
    val pagination: PaginationDomainModel?,
    val summarizedStatus: List<SummarizedStatusItemDomainModel>?,
    val statisticsInfos: List<StatisticsInfosItemDomainModel>?,
    val auctions: List<AuctionsItemDomainModel>?,
    val buttonUrl: String?
) : BaseDomainModel()
