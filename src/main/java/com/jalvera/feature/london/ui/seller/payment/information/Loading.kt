/*
 * Loading state of the payment info screen, a singleton with no data.
 */
package com.jalvera.feature.london.ui.seller.payment.information

internal object Loading : PaymentInfoUiState()
