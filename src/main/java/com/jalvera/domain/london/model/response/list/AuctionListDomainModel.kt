package com.jalvera.domain.london.model.response.list

import com.jalvera.domain.london.model.response.filter.FilterOptionDomainModel

import com.jalvera.domain.london.model.response.DateSensitiveDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel

/**
 * Every field except the two flags is nullable, so callers must handle a response that omits any
 * of them. Query
 * parameter names for page, size and sort arrive with the response rather than being fixed in
 * code.
 */
data class AuctionListDomainModel(
    val appliedFilters: List<FilterOptionDomainModel>?,
    val appliedSorting: SortOptionDomainModel?,
    val auctions: List<AuctionDomainModel>?,
    val defaultExtendedTime: Long?,
    val defaultPage: Int?,
    val defaultPageSize: Int?,
    val filterOptionList: List<FilterOptionDomainModel>?,
    val pageQueryParamName: String?,
    val pageSizeQueryParamName: String?,
    val pagination: PaginationDomainModel?,
    val reloadPeriod: Int?,
    val sessionRemainingTime: Long?,
    val sessionStartTime: String?,
    val sortOptionList: List<SortOptionDomainModel>?,
    val sortQueryParamName: String?,
    val userBidAuctionIds: List<Long>?,
    val userFavoriteAuctionIds: List<Long>?,
    val additionalDisplayProperties: AdditionalDisplayPropertiesDomainModel?,
    val containsAnyLivedAuctions: Boolean,
    val isRegularAuctionsDefiniteSale: Boolean,
    val sessionName: String?,
    val streamingStatus: String?,
    val auctionGroupStatus: AuctionStatus?
) : DateSensitiveDomainModel() {
    var groupInfo: String? = null
    var sessionIdentifier: String? = null
    var extraInfo: String? = null
}
