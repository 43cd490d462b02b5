/*
 * Describes the JSON body of a paged auction list. It carries the auctions, the filters and
 * sorting in effect and on offer, paging defaults, the query parameter names for page, page size
 * and sort, session timing, and the ids of auctions the user has bid on or favourited. Moshi
 * decodes it through a generated adapter, and Parcelize lets the result be written to a Parcel as
 * one object.
 */
package com.jalvera.london.data.remote.model.buynow.list

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.london.data.remote.model.Pagination
import com.jalvera.london.data.remote.model.filter.FilterOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable with no default, so the generated Moshi adapter sets any key missing
 * from the JSON to null instead of failing. Callers must handle null for every field, including
 * the auction list itself.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AuctionListResponse(
    @Json(name = "appliedFilters")
    val appliedFilters: List<FilterOption>?,
    @Json(name = "appliedSorting")
    val appliedSorting: AppliedSorting?,
    @Json(name = "auctions")
    val auctions: List<Auction>?,
    @Json(name = "defaultExtendedTime")
    val defaultExtendedTime: Long?,
    @Json(name = "defaultPage")
    val defaultPage: Int?,
    @Json(name = "defaultPageSize")
    val defaultPageSize: Int?,
    @Json(name = "filterOptionList")
    val filterOptionList: List<FilterOption>?,
    @Json(name = "pageQueryParamName")
    val pageQueryParamName: String?,
    @Json(name = "pageSizeQueryParamName")
    val pageSizeQueryParamName: String?,
    @Json(name = "pagination")
    val pagination: Pagination?,
    @Json(name = "reloadPeriod")
    val reloadPeriod: Int?,
    @Json(name = "sessionRemainingTime")
    val sessionRemainingTime: Long?,
    @Json(name = "sessionStartTime")
    val sessionStartTime: String?,
    @Json(name = "sortOptionList")
    val sortOptionList: List<SortOption>?,
    @Json(name = "sortQueryParamName")
    val sortQueryParamName: String?,
    @Json(name = "userBidAuctionIds")
    val userBidAuctionIds: List<Long>?,
    @Json(name = "userFavoriteAuctionIds")
    val userFavoriteAuctionIds: List<Long>?,
    @Json(name = "additionalDisplayProperties")
    val additionalDisplayProperties: AdditionalDisplayPropertiesModel?,
    @Json(name = "sessionName")
    val sessionName: String?
) : BaseRemoteDataModel(), Parcelable
