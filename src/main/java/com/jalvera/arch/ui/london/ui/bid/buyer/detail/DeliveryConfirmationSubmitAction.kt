/*
 * Submit handler for the recipient form. It reads the fieldsAreOkay flag and either turns on field
 * errors, or clears them and passes a RecipientUser built from the current name, surname, phone
 * and identity values to the screen's confirmed handler.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail

import com.jalvera.arch.ui.london.data.buyer.select.RecipientUser

internal class DeliveryConfirmationSubmitAction(private val fieldsAreOkay: androidx.compose.runtime.MutableState<kotlin.Boolean>, private val showFieldErrors: androidx.compose.runtime.MutableState<kotlin.Boolean>, private val screen: BuyerDetailScreen, private val name: androidx.compose.runtime.MutableState<kotlin.String>, private val surname: androidx.compose.runtime.MutableState<kotlin.String>, private val phone: androidx.compose.runtime.MutableState<kotlin.String>, private val identityNumber: androidx.compose.runtime.MutableState<kotlin.String>) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {

        if (fieldsAreOkay.value.not()) {
            showFieldErrors.value = true
        }
        else {
            // Errors are cleared before confirming, so the marks from an earlier failed attempt
            // disappear once the fields pass.
            showFieldErrors.value = false
            screen.recipientConfirmedHandler().invoke(
                RecipientUser(
                    name = name.value,
                    surname = surname.value,
                    phone = phone.value,
                    identificationNumber = identityNumber.value
                )
            )
        }

    }
}
