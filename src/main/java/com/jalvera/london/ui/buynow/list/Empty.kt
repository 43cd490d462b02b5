/*
 * Defines the empty state of the list screen, which keeps the auction list response.
 */
package com.jalvera.london.ui.buynow.list

import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse

internal data class Empty(
    val data: AuctionListResponse,
) : BuyNowListUiState()
