/*
 * Seller detail UI state holding loaded detail data, which may be null.
 */
package com.jalvera.feature.london.ui.seller.detail

import com.jalvera.domain.london.model.response.seller.SellerDetailDomainModel

data class Success(val data: SellerDetailDomainModel?) : SellerDetailUiState()
