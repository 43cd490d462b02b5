/*
 * Sealed root of payment info states; subclasses must stay in this package.
 */
package com.jalvera.london.ui.seller.payment.information

import com.jalvera.core.ui.BaseUiState

sealed class PaymentInfoUiState : BaseUiState()
