/*
 * Screen state set once provision metadata has loaded successfully.
 */
package com.jalvera.london.ui.seller.payment.information

object SuccessProvisionMetaData : PaymentInfoUiState()
