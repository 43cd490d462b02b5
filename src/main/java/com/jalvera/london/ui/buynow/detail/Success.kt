/*
 * Loaded state holding the buy-now detail response, which may be null.
 */
package com.jalvera.london.ui.buynow.detail

import com.jalvera.london.data.remote.model.buynow.detail.BuyNowDetailResponse

data class Success(val data: BuyNowDetailResponse?) : BuyNowDetailUiState()
