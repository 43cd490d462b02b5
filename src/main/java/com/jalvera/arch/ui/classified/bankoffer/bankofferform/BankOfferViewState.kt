/*
 * Holds the bank-offer form's field values and turns each field into an error message from string
 * resources, or null when it passes. Every error method returns null until validate() turns on the
 * private flag, so a fresh form shows no errors. validate() sets the flag and then asks each field
 * in turn. The flag is not a constructor property, so an instance made with copy() starts with it
 * off again, and it plays no part in equals or hashCode.
 */
package com.jalvera.arch.ui.classified.bankoffer.bankofferform

import android.content.Context
import com.jalvera.R
import com.jalvera.api.ApiUtils
import com.jalvera.arch.util.ValidationUtilities

data class BankOfferViewState(
    val name: String? = null,
    val identityNumber: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val amount: String? = null,
    val agreementCheck: Boolean = false,
    val context: Context
) {
    // Errors are only reported once validate() has been called.
    private var validationEnabled = false

    @JvmName("getNameError")
    fun nameError(): String? {
        if (!validationEnabled) return null
        if (ValidationUtilities.p(name))
            return context.getString(R.string.il)
        // Names shorter than two characters get a second message: "A" fails and "Al" passes.
        if (name?.length!! < 2)
            return context.getString(R.string.wy)

        return null
    }

    @JvmName("getIdentityNumberError")
    fun identityNumberError(): String? {
        if (!validationEnabled) return null

        if (ValidationUtilities.p(identityNumber))
            return context.getString(R.string.P1)

        // Fewer than 11 characters fails, so "1234567890" (10) is rejected. Longer values are not
        // rejected here.
        if (identityNumber?.length!! < 11)
            return context.getString(R.string.Q1)

        return null
    }

    @JvmName("getAddressError")
    fun addressError(): String? {
        if (!validationEnabled) return null
        // A single message covers both the first check and a length under 2.
        if (ValidationUtilities.p(address) || address?.length!! < 2)
            return context.getString(R.string.N1)
        return null
    }

    @JvmName("getPhoneError")
    fun phoneError(): String? {
        if (!validationEnabled) return null
        // The length is taken after trim(), so surrounding spaces do not count toward the minimum
        // of 15.
        if (ValidationUtilities.p(phone) || phone?.trim()?.length!! < 15)
            return context.getString(R.string.S1)
        return null
    }

    @JvmName("getEmailError")
    fun emailError(): String? {
        if (!validationEnabled) return null
        if (ValidationUtilities.p(email))
            return context.getString(R.string.O1)

        // Turkish-specific letters are rejected in e-mail addresses
        val regex = "^.*?([çğıöşü]).*$"
        // Checks run in order and only the first failure is reported: a missing "@", then Turkish
        // letters, then typos or rejection by ApiUtils.isValidEmail.
        if (!email?.contains("@")!!) {
            return context.getString(R.string.hl)
        } else if (email.matches(regex.toRegex())) {
            return context.getString(R.string.gl)
        } else if (email.endsWith(".con") ||
            email.contains("@gnail") || !ApiUtils.isValidEmail(email)
        ) {
            return context.getString(R.string.fl)
        }

        return null
    }

    @JvmName("getOfferAmountError")
    fun amountError(): String? {
        if (!validationEnabled) return null
        if (ValidationUtilities.p(amount))
            // The amount reuses the same message resource as the first name check.
            return context.getString(R.string.il)
        return null
    }

    /**
     * This is true only after validate() has run and the box is still unchecked.
     */
    @JvmName("isAgreementErrorVisible")
    fun isAgreementMissing(): Boolean {
        return validationEnabled && !agreementCheck
    }

    fun validate(): Boolean {
        // The flag must be set before the checks, because each error method returns null while it
        // is off. Without this, validate() would pass whenever agreementCheck is true.
        validationEnabled = true
        // The && stops at the first failing field. Later UI reads still get every field's message,
        // because each method recomputes it.
        return nameError() == null && identityNumberError() == null && addressError() == null && phoneError() == null &&
                emailError() == null && amountError() == null && agreementCheck
    }
}
