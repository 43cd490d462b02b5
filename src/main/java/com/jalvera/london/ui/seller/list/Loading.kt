/*
 * A stateless singleton case of SellerListUiState with no data, so one shared instance is used
 * everywhere.
 */
package com.jalvera.london.ui.seller.list

object Loading : SellerListUiState()
