package com.jalvera.london.data.remote.model.filter

/**
 * How a range filter's values are shown, read from the "format" key.
 */
enum class FormatType(val endSign: String? = null) {
    AS_IS_FORMAT,
    SEPARATED_FORMAT,
    DECIMAL_FORMAT,
    CURRENCY_FORMAT("TL")
}
