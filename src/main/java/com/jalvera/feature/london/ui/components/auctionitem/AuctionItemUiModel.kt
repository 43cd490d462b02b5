package com.jalvera.feature.london.ui.components.auctionitem

import com.jalvera.feature.london.model.AuctionListUserType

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
    val otobidBidListType: String? = AuctionListUserType.JALVERA_USER.type,
    val badgeText: String? = null
)
