package com.jalvera.feature.payment.success

import com.jalvera.core.ui.BaseUiState
import com.jalvera.feature.payment.success.model.SuccessUiModel

/**
 * Screen state for the payment success flow; every screen starts in Loading until a fetch result
 * arrives.
 */
sealed class SuccessUiState : BaseUiState() {
    data object Loading : SuccessUiState()

    /**
     * @param data UI-ready model for the success screen, or null when no payment data was returned.
     */
    data class Success(val data: SuccessUiModel?) : SuccessUiState()
}
