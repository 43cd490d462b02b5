package com.jalvera.feature.london.ui.components.auctionitem

import com.jalvera.model.realestateoffice.entity.london.list.BidListUserType
/**
 * Every field is nullable, so the UI must handle any missing value; otobidBidListType defaults to
 * the JALVERA_USER list type.
 */
data class AuctionItemUiModel(
    val auctionId: Long?,
    val thumbnailUrl: String?,
    val title: String?,
    val attributeList: List<String?>?,
    val plateNumber: String?,
    val cityName: String?,
    val auctionOrder: String?,
    val userType: String?,
    val otobidBidListType: String? = BidListUserType.JALVERA_USER.name,
    val badgeText: String? = null
)
