/*
 * Recomputes each recipient field's error flag from its current text, but only while
 * showFieldErrors is true; otherwise every flag keeps its previous value.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.runtime.MutableState

import com.jalvera.feature.london.extensions.validateIdentityNumber

internal fun validateDeliveryUserOtherInfo(
    showFieldErrors: MutableState<Boolean>,
    nameError: MutableState<Boolean>,
    name: MutableState<String>,
    surnameError: MutableState<Boolean>,
    surname: MutableState<String>,
    phoneError: MutableState<Boolean>,
    phone: MutableState<String>,
    identityNumberError: MutableState<Boolean>,
    identityNumber: MutableState<String>
) {
    if (showFieldErrors.value) {
        // Length counts every character in the stored string, so a one-letter name fails, a
        // two-letter name passes, and a 14-character phone fails while a 15-character one passes.
        nameError.value = name.value.length < 2
        surnameError.value = surname.value.length < 2
        phoneError.value = phone.value.length < 15
        // A non-empty validation result marks the identity number as invalid
        identityNumberError.value = identityNumber.value.validateIdentityNumber()?.isNotEmpty() ?: false
    }
}
