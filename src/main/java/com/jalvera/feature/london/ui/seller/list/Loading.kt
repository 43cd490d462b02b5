/*
 * Seller list loading state, a single shared instance with no data.
 */
package com.jalvera.feature.london.ui.seller.list

object Loading : SellerListUiState()
