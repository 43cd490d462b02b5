/*
 * Seller list state carrying a mutable list of rows that may be null.
 */
package com.jalvera.feature.london.ui.seller.list

data class LoadingMore(val data: MutableList<SellerListForUi>?) : SellerListUiState()
