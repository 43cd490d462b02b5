package com.jalvera.london.ui.seller.payment.information

import com.jalvera.london.data.remote.model.payment.ProvisionPurchaseResponse

/**
 * The state that carries the provision purchase response, whose 3D Secure content opens the
 * secure payment screen.
 */
data class Success(
    val response: ProvisionPurchaseResponse?
) : PaymentInfoUiState()
