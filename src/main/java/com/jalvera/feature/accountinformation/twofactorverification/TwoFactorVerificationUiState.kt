/*
 * Models the screen state with a single Success variant. canChangeTwoFA stays null until the
 * user's permissions have loaded.
 */
package com.jalvera.feature.accountinformation.twofactorverification

import com.jalvera.core.ui.BaseUiState

sealed class TwoFactorVerificationUiState : BaseUiState() {
    data class Success(
        val isLoading: Boolean = false,
        val isTwoFactorVerified: Boolean = false,
        val canChangeTwoFA: Boolean? = null
    ) : TwoFactorVerificationUiState()
}
