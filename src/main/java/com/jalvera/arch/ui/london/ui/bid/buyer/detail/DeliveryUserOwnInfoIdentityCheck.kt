package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.runtime.MutableState

import com.jalvera.feature.london.extensions.validateIdentityNumber

internal suspend fun DeliveryUserOwnInfoIdentityCheck(
    showFieldErrors: MutableState<Boolean>,
    identityNumberError: MutableState<Boolean>,
    identityNumber: MutableState<String>
) {
    // The error is set only when errors are being shown; it is true when the validation gives a
    // message, so a valid number clears it.
    if (showFieldErrors.value) {
        identityNumberError.value = !identityNumber.value.validateIdentityNumber().isNullOrEmpty()
    }
}
