/*
 * UI state that carries the mutable per-status seller lists to display.
 */
package com.jalvera.london.ui.seller.list

import com.jalvera.london.data.remote.model.seller.list.SellerListResponse4UI

data class Success(val data: MutableList<SellerListResponse4UI>) : SellerListUiState()
