/*
 * Immutable screen snapshot that the view model changes only through copy, so untouched fields
 * keep their values.
 */
package com.jalvera.feature.payment.agreement

import com.jalvera.core.ui.BaseUiState

data class ParisAgreementUiState(
    val isLoading: Boolean = false,
    val agreementType: String? = null,
    val title: String? = null,
    val content: String? = null
) : BaseUiState()
