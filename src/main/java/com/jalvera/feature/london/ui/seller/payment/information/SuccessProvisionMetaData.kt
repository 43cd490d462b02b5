/*
 * A PaymentInfoUiState case that carries no data, so a single shared instance serves every use.
 */
package com.jalvera.feature.london.ui.seller.payment.information

internal object SuccessProvisionMetaData : PaymentInfoUiState()
