/*
 * Holds the merged per-type seller lists shown once loading succeeds.
 */
package com.jalvera.feature.london.ui.seller.list

data class Success(val data: MutableList<SellerListForUi>) : SellerListUiState()
