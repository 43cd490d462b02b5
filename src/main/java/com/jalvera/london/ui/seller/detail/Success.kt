/*
 * Success state holding the loaded seller detail response, which may be null.
 */
package com.jalvera.london.ui.seller.detail

import com.jalvera.london.data.remote.model.seller.detail.SellerDetailResponse

data class Success(
    val data: SellerDetailResponse?
) : SellerDetailUiState()
