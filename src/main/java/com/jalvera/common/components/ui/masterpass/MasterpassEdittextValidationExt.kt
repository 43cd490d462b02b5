/*
 * Extension helpers that turn the contents of a MasterPassEditText, or a plain string, into a
 * localized error message, or into null when the input passes. Each check reads the current
 * editable text on the spot, so it returns a fresh result each time it is called.
 */
package com.jalvera.common.components.ui.masterpass

import android.content.Context
import cardtek.masterpass.attributes.MasterPassEditText
import com.jalvera.common.components.R

fun MasterPassEditText?.getEmptyError(): String? {
    // A null field yields null, so a missing field never produces an error here.
    return this?.let {
        if (it.editableText.isEmpty()) {
            it.context.getString(R.string.emptyError)
        } else {
            null
        }
    }
}

fun String?.getLengthError(context: Context): String? {
    return if (this != null) {
        // The range is inclusive, so 3 and 20 characters pass while 2 or 21 return lengthError.
        when (length) {
            in 3..20 -> null
            else -> context.getString(R.string.lengthError)
        }
    } else {
        context.getString(R.string.lengthError)
    }

}

fun MasterPassEditText?.getCardNumberError(): String? {
    return this?.let {
        if (it.editableText.isEmpty()) {
            it.context.getString(R.string.cardNumberEmpty)
        } else if (!it.isValidCreditCardNumber) {
            it.context.getString(R.string.cardNumberInvalid)
        } else {
            null
        }
    }
}

fun MasterPassEditText?.getMinLengthError(): String? {
    // On a null receiver the text becomes "null" with length 4, so the branch is taken, but
    // context is null and the result is null; a field holding 5 characters returns minLength.
    return if (this?.editableText.toString().length < 6) {
        this?.context?.getString(R.string.minLength)
    } else {
        null
    }
}
