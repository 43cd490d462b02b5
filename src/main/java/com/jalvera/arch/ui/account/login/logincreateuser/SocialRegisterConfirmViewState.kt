/*
 * State for the registration confirmation screen, with checks for the name fields and HTML text
 * for the email. The two bad-word errors are mutable, so the take functions change the instance
 * they run on. Each take function checks the rules in a fixed order: too short, then blank, then a
 * pending bad-word error, which is returned once and then cleared.
 */
package com.jalvera.arch.ui.account.login.logincreateuser

import android.content.Context
import android.text.Html
import android.text.Spanned
import com.jalvera.R

data class SocialRegisterConfirmViewState(
    val email: String? = null,
    val agreementsText: String? = null,
    val isLoading: Boolean = false,
    var nameBadWordError: String? = null,
    var surnameBadWordError: String? = null
) {
    // A pending bad-word error is returned once and then cleared.
    fun takeNameError(name: String?, context: Context): String? {
        return when {
            // Example: "A" is not blank and has length 1, so it gets the wy message. "  " fails
            // this test and then matches the blank test below.
            !name.isNullOrBlank() && name.length < 2 -> context.getString(R.string.wy)


            name != null && name.isBlank() -> context.getString(R.string.il)

            // Reached only when name is null or at least two characters long. The error is cleared
            // so that a second call returns null.
            !nameBadWordError.isNullOrBlank() -> {
                val result = nameBadWordError
                nameBadWordError = null
                return result
            }

            else -> {
                // Also clears a blank bad-word value, so stale whitespace never lingers.
                nameBadWordError = null
                null
            }
        }
    }

    fun takeSurnameError(surname: String?, context: Context): String? {
        return when {
            !surname.isNullOrBlank() && surname.length < 2 -> context.getString(
                R.string.wy
            )

            surname != null && surname.isBlank() -> context.getString(R.string.il)

            // Same precedence as for the name: a pending surname error is returned once only when
            // the length and blank checks pass.
            !surnameBadWordError.isNullOrBlank() -> {
                val result = surnameBadWordError
                surnameBadWordError = null
                return result
            }

            else -> {
                surnameBadWordError = null
                null
            }
        }
    }

    fun getEmailHtml(context: Context): Spanned {
        // The el resource needs one placeholder for the email. A null email is formatted as the
        // text null.
        val formattedMessage = String.format(context.getString(R.string.el), email)
        return Html.fromHtml(formattedMessage)
    }

    fun areFieldsValid(name: String?, surname: String?): Boolean {
        // Both values must be non-blank and at least two characters long. Example: "Al" and "Li"
        // pass, and "A" fails. This repeats the length rule of the take functions but ignores
        // pending bad-word errors.
        return !surname.isNullOrBlank() && surname.length > 1 && !name.isNullOrBlank() && name.length > 1
    }

}
