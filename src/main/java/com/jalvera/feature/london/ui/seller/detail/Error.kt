/*
 * Failure state for the seller detail screen, carrying a display message.
 */
package com.jalvera.feature.london.ui.seller.detail

internal data class Error(
    val message: String,
) : SellerDetailUiState()
