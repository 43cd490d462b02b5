package com.jalvera.arch.util.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The shared whole-number format, "1,500,000": commas group the thousands, which callers swap
 * for dots where the screen needs them.
 */
class JalveraDecimalFormat {

    companion object {

        @JvmStatic
        fun create(): DecimalFormat = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))

        @JvmStatic
        fun getInstance(): DecimalFormat = create()

        @JvmStatic
        fun getDecimalFormat(): DecimalFormat = create()
    }
}
