/*
 * A stateless singleton case of SellerListUiState. Match it with is or by identity.
 */
package com.jalvera.london.ui.seller.list

object EmptyScreen : SellerListUiState()
