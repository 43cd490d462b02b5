/*
 * UI state variant carrying a loaded AuctionListResponse for the buy-now list.
 */
package com.jalvera.london.ui.buynow.list

import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse

internal data class Success(
    val response: AuctionListResponse,
) : BuyNowListUiState()
