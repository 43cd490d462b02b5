package com.jalvera.london.ui.seller.list

/**
 * Keeps the items already loaded, which may be null, so they stay visible while the next page
 * loads.
 */
data class LoadingMore(
  val data: List<Any?>?,
) : SellerListUiState()
