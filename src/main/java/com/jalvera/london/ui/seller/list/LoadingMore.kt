/*
 * A SellerListUiState case that holds a nullable, mutable list of SellerListResponse4UI items.
 */
package com.jalvera.london.ui.seller.list

import com.jalvera.london.data.remote.model.seller.list.SellerListResponse4UI

data class LoadingMore(
  val data: MutableList<SellerListResponse4UI>?,
) : SellerListUiState()
