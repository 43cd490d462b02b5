/*
 * Assembles the domain model for a whole auction list response by handing nested parts to other
 * mappers. Auctions go to AuctionDomainMapper, pagination to PaginationDomainMapper, display
 * settings to AdditionalDisplayPropertiesDomainMapper, and filters and sorting to the filter and
 * sort mappers. The group status is resolved to an AuctionStatus entry, and three properties
 * outside the constructor are set once it has run.
 */
package com.jalvera.domain.london.mapper.response.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.list.AuctionListRemoteDataModel
import com.jalvera.domain.london.mapper.response.filter.FilterOptionDomainMapper
import com.jalvera.domain.london.mapper.response.filter.SortOptionDomainMapper
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.list.AuctionListDomainModel
import javax.inject.Singleton

@Singleton
object AuctionListDomainMapper : BaseDomainMapper<AuctionListRemoteDataModel, AuctionListDomainModel> {
    /**
     * Each nested value keeps the same nullability: a null remote list or object gives null, not
     * an empty default.
     */
    fun map(model: AuctionListRemoteDataModel): AuctionListDomainModel {
        // containsAnyLivedAuctions falls back to true, unlike the other flags, which fall back to
        // false. auctionGroupStatus is the first AuctionStatus entry whose status equals the
        // remote value, so a value that matches no entry gives null rather than an error.
        return AuctionListDomainModel(
            appliedFilters = model.appliedFilters?.map { with(FilterOptionDomainMapper) { it.map() } },
            appliedSorting = model.appliedSorting?.let { with(SortOptionDomainMapper) { it.map() } },
            auctions = model.auctions?.map { AuctionDomainMapper.map(it) },
            defaultExtendedTime = model.defaultExtendedTime,
            defaultPage = model.defaultPage,
            defaultPageSize = model.defaultPageSize,
            filterOptionList = model.filterOptionList?.map { with(FilterOptionDomainMapper) { it.map() } },
            pageQueryParamName = model.pageQueryParamName,
            pageSizeQueryParamName = model.pageSizeQueryParamName,
            pagination = model.pagination?.let { PaginationDomainMapper.map(it) },
            reloadPeriod = model.reloadPeriod,
            sessionRemainingTime = model.sessionRemainingTime,
            sessionStartTime = model.sessionStartTime,
            sortOptionList = model.sortOptionList?.map { with(SortOptionDomainMapper) { it.map() } },
            sortQueryParamName = model.sortQueryParamName,
            userBidAuctionIds = model.userBidAuctionIds,
            userFavoriteAuctionIds = model.userFavoriteAuctionIds,
            additionalDisplayProperties = model.additionalDisplayProperties?.let { AdditionalDisplayPropertiesDomainMapper.map(it) },
            containsAnyLivedAuctions = model.containsAnyLivedAuctions ?: true,
            isRegularAuctionsDefiniteSale = model.isRegularAuctionsDefiniteSale ?: false,
            sessionName = model.sessionName,
            streamingStatus = model.streamingStatus,
            auctionGroupStatus = AuctionStatus.entries.firstOrNull { it.status == model.auctionGroupStatus },
        ).also {
            // groupInfo, sessionIdentifier and extraInfo are assigned after construction, so they
            // are not part of the constructor call and must be copied here, or they keep whatever
            // value the model starts with.
            it.groupInfo = model.groupInfo
            it.sessionIdentifier = model.sessionIdentifier
            it.extraInfo = model.extraInfo
        }
    }
}
