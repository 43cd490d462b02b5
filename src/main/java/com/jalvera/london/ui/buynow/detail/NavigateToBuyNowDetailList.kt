/*
 * Data-free singleton state that stands for navigating to the buy-now detail list.
 */
package com.jalvera.london.ui.buynow.detail

object NavigateToBuyNowDetailList : BuyNowDetailUiState()
