/*
 * Defines a loading-more list state that holds a nullable auction list response.
 */
package com.jalvera.london.ui.buynow.list

import com.jalvera.london.data.remote.model.buynow.list.AuctionListResponse

internal data class LoadingMore(val response: AuctionListResponse?) : BuyNowListUiState()
