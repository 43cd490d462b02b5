/*
 * Checks an 11-digit national ID string and returns an error category, or null when every check
 * passes.
 */
package com.jalvera.london.ui.util

import com.jalvera.feature.otobid.util.TCKNErrorMessage

fun String?.validateTckn(): TCKNErrorMessage? {
    if (this.isNullOrEmpty()) return TCKNErrorMessage.EMPTY
    if (length != 11) {
        return TCKNErrorMessage.LENGTH_MISMATCH
    }
    if (this[0] == '0')  return TCKNErrorMessage.INVALID_FORMAT
    val tcknDigits: List<Int> = this.map { it - '0' } // Based on ASCII table
    if (tcknDigits.last() % 2 == 1)  return TCKNErrorMessage.INVALID_FORMAT
    var sum = 0
    // Sums the digits at even indexes 0–8, multiplies the sum by 7, then subtracts the digits at
    // odd indexes 1–7. The result mod 10 must equal the tenth digit.
    tcknDigits.dropLast(1).forEachIndexed { i, digit -> if (i and 1 == 0) sum += digit }
    sum *= 7
    tcknDigits.dropLast(2).forEachIndexed { i, digit -> if (i and 1 == 1) sum -= digit }
    if (sum.mod(10) != tcknDigits[9]) return TCKNErrorMessage.INVALID_FORMAT
    if (tcknDigits.dropLast(1).sum() % 10 != tcknDigits[10]) return TCKNErrorMessage.INVALID_FORMAT
    return null
}
