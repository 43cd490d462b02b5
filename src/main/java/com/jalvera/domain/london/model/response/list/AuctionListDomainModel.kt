package com.jalvera.domain.london.model.response.list

import com.jalvera.domain.london.model.response.DateSensitiveDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel

/**
 * Every field except the two flags is nullable, so callers must handle a response that omits any
 * of them. The list fields are untyped, so element types are checked where they are read. Query
 * parameter names for page, size and sort arrive with the response rather than being fixed in
 * code.
 */
data class AuctionListDomainModel(
    val appliedFilters: List<*>?,
    val appliedSorting: SortOptionDomainModel?,
    val auctions: List<*>?,
    val defaultExtendedTime: Long?,
    val defaultPage: Int?,
    val defaultPageSize: Int?,
    val filterOptionList: List<*>?,
    val pageQueryParamName: String?,
    val pageSizeQueryParamName: String?,
    val pagination: PaginationDomainModel?,
    val reloadPeriod: Int?,
    val sessionRemainingTime: Long?,
    val sessionStartTime: String?,
    val sortOptionList: List<*>?,
    val sortQueryParamName: String?,
    val userBidAuctionIds: List<*>?,
    val userFavoriteAuctionIds: List<*>?,
    val additionalDisplayProperties: AdditionalDisplayPropertiesDomainModel?,
    val containsAnyLivedAuctions: Boolean,
    val isRegularAuctionsDefiniteSale: Boolean,
    val sessionName: String?,
    val streamingStatus: String?,
    val auctionGroupStatus: AuctionStatus?
) : DateSensitiveDomainModel()
