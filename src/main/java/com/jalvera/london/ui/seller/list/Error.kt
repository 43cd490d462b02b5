/*
 * A SellerListUiState case that carries a message string. As a data class, two instances are equal
 * when their messages are equal.
 */
package com.jalvera.london.ui.seller.list

data class Error(
  val message: String,
) : SellerListUiState()
