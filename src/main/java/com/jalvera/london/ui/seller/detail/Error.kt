/*
 * A SellerDetailUiState variant holding one message string, compared by that message alone.
 */
package com.jalvera.london.ui.seller.detail

data class Error(val message: String) : SellerDetailUiState()
