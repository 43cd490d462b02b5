/*
 * Seller list state for an empty result, carrying an optional button URL.
 */
package com.jalvera.feature.london.ui.seller.list

data class EmptyScreen(val buttonUrl: String?) : SellerListUiState()
