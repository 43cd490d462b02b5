/*
 * Failure state of the buy-now detail screen, carrying a message string.
 */
package com.jalvera.london.ui.buynow.detail

data class Error(val message: String) : BuyNowDetailUiState()
