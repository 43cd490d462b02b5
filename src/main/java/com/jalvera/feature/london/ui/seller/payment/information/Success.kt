/*
 * UI state for a successful provision purchase, holding the domain response for the screen to
 * render.
 */
package com.jalvera.feature.london.ui.seller.payment.information

import com.jalvera.domain.london.model.response.seller.ProvisionPurchaseDomainModel

internal data class Success(val provisionPurchaseResponse: ProvisionPurchaseDomainModel) : PaymentInfoUiState()
