/*
 * Holds display data for one auction item; every field defaults to null, so items can be partly
 * filled.
 */
package com.jalvera.arch.ui.london.data

data class BidItemUiModel(
    val auctionId: Long? = null,
    val thumbnailUrl: String? = null,
    val title: String? = null,
    val attributeList: List<String>? = null,
    val plateNumber: String? = null,
    val cityName: String? = null,
    val auctionOrder: String? = null,
    val userType: String? = null
)
