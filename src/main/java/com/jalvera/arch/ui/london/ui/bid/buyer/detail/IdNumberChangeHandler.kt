/*
 * Value-change callback for the identity number field: it stores accepted text and, on the first
 * edit after an error, clears both error flags.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import androidx.compose.runtime.MutableState

internal class IdNumberChangeHandler(
    private val identityNumberError: MutableState<Boolean>,
    private val showFieldErrors: MutableState<Boolean>,
    private val identityNumber: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Input longer than 11 characters is ignored
        if (value.length < 12) {
            // The flags are reset only while an error is showing.
            if (identityNumberError.value) {
                showFieldErrors.value = false
                identityNumberError.value = false
            }
            identityNumber.value = value
        }
    }
}
