/*
 * Stateless placeholder state used before seller detail data arrives.
 */
package com.jalvera.feature.london.ui.seller.detail

internal object Loading : SellerDetailUiState()
