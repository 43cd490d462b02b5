package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.runtime.MutableState

import com.jalvera.arch.ui.london.util.trimText

internal suspend fun DeliveryUserOwnInfoIdentityCheck(
    showFieldErrors: MutableState<Boolean>,
    identityNumberError: MutableState<Boolean>,
    identityNumber: MutableState<String>
) {
    // The error is set only when errors are being shown; it is true when the trimmed number is
    // non-empty, so a blank entry clears it.
    if (showFieldErrors.value) {
        identityNumberError.value = !identityNumber.value.trimText().isNullOrEmpty()
    }
}
