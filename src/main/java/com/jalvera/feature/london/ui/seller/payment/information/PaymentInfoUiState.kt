/*
 * Sealed root of the payment info UI states, extending the shared BaseUiState.
 */
package com.jalvera.feature.london.ui.seller.payment.information

import com.jalvera.core.ui.BaseUiState

internal sealed class PaymentInfoUiState : BaseUiState()
