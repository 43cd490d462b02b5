/*
 * Formats nullable Longs with dot-separated thousands groups, with null treated as zero.
 */
package com.jalvera.london.extension

import java.text.DecimalFormat

fun Long?.formatThousands() : String {
    return DecimalFormat("###,###,###").
        format(this ?: 0.toLong()).
            replace(",", ".")
}

/**
 * Uses the same grouping as formatThousands, then adds a space and the currency, which is "TL"
 * unless one is given.
 */
fun Long?.formatPriceWithCurrency(currency: String = "TL") : String {
    return DecimalFormat("###,###,###").
        format(this ?: 0.toLong()).
            replace(",", ".") + " $currency"
}
