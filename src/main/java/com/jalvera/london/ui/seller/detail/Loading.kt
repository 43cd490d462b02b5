/*
 * A SellerDetailUiState singleton with no data, so every use shares one instance.
 */
package com.jalvera.london.ui.seller.detail

object Loading : SellerDetailUiState()
