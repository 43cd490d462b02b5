/*
 * Checks tour names. A valid name is not blank and has 2 to 60 characters.
 */
package com.jalvera.arch.ui.pro.revt.tour.naming

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.R

@StabilityInferred(parameters = 1)
object TourNamingViewItem {

    fun isValidName(name: String?) =
        !name.isNullOrBlank() && name.length in 2..60

    fun getNameErrorMessage(context: Context, name: String?): String? {

        // Blank input shows no error message, even though isValidName treats it as invalid.
        if (name.isNullOrBlank())
            return null

        return if (name.length !in 2..60)
            context.getString(R.string.tour_name_length_error)
        else null
    }
}
