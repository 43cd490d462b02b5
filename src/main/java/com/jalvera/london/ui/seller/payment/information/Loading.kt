/*
 * Stateless singleton state signalling that payment information is still being loaded.
 */
package com.jalvera.london.ui.seller.payment.information

object Loading : PaymentInfoUiState()
