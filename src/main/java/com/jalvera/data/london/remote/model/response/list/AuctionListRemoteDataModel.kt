/*
 * Holds one auction-list response decoded with kotlinx.serialization: the auctions, pagination,
 * the applied and offered filter and sort options with their query parameter names, session timing
 * and the user's bid and favourite auction ids. Every property is nullable, so each consumer must
 * handle null for each field it reads.
 */
package com.jalvera.data.london.remote.model.response.list

import com.jalvera.data.london.remote.model.response.DateSensitiveRemoteDataModel
import com.jalvera.data.london.remote.model.response.filter.FilterOptionRemoteDataModel
import com.jalvera.data.london.remote.model.response.filter.SortOptionRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Only groupInfo, sessionIdentifier and extraInfo have a null default, so only those three may be
 * left out of the payload under the default Json settings; the other properties have no default
 * and are treated as required keys unless the Json configuration relaxes that.
 */
@Serializable
data class AuctionListRemoteDataModel(
    val appliedFilters: List<FilterOptionRemoteDataModel>?,
    val appliedSorting: SortOptionRemoteDataModel?,
    val auctions: List<AuctionRemoteDataModel>?,
    val defaultExtendedTime: Long?,
    val defaultPage: Int?,
    val defaultPageSize: Int?,
    val filterOptionList: List<FilterOptionRemoteDataModel>?,
    val pageQueryParamName: String?,
    val pageSizeQueryParamName: String?,
    val pagination: PaginationRemoteDataModel?,
    val reloadPeriod: Int?,
    val sessionRemainingTime: Long?,
    val sessionStartTime: String?,
    val sortOptionList: List<SortOptionRemoteDataModel>?,
    val sortQueryParamName: String?,
    val userBidAuctionIds: List<Long>?,
    val userFavoriteAuctionIds: List<Long>?,
    val additionalDisplayProperties: AdditionalDisplayPropertiesRemoteDataModel?,
    val containsAnyLivedAuctions: Boolean?,
    val isRegularAuctionsDefiniteSale: Boolean?,
    val sessionName: String?,
    val streamingStatus: String?,
    val auctionGroupStatus: String?,
    val groupInfo: String? = null,
    val sessionIdentifier: String? = null,
    val extraInfo: String? = null,
) : DateSensitiveRemoteDataModel()
