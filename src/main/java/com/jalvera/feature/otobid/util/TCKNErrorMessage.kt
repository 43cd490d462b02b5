/*
 * Checks an identity number and returns the first rule it breaks as a TCKNErrorMessage, or null
 * when it passes every check. The checks run in order: empty, length other than 11, leading zero,
 * then digit rules.
 */
package com.jalvera.feature.otobid.util

import androidx.annotation.StringRes
import com.jalvera.feature.otobid.R

fun validateTckn(tckn: String?): TCKNErrorMessage? {
    return if (tckn.isNullOrEmpty()) {
        TCKNErrorMessage.EMPTY
    } else if (tckn.length != 11) {
        TCKNErrorMessage.LENGTH_MISMATCH
    } else if (tckn[0] == '0') {
        TCKNErrorMessage.INVALID_FORMAT
    } else {
        val digits = tckn.map { it - '0' }
        // An odd last digit is rejected before any checksum is computed. The tenth digit must
        // equal (7 × the sum of indexes 0, 2, 4, 6, 8, minus the sum of indexes 1, 3, 5, 7) mod
        // 10. mod keeps a negative difference in 0–9. The last digit must equal the sum of the
        // first ten mod 10.
        if (digits.last() % 2 == 1) {
            TCKNErrorMessage.INVALID_FORMAT
        } else if (((digits.dropLast(1).filterIndexed { i, _ -> i % 2 == 0 }.sum() * 7)
                    - digits.dropLast(2).filterIndexed { i, _ -> i % 2 == 1 }.sum()).mod(10)
            != digits[9]
        ) {
            TCKNErrorMessage.INVALID_FORMAT
        } else if ((digits.dropLast(1).sum() % 10) != digits[10]) {
            TCKNErrorMessage.INVALID_FORMAT
        } else {
            null
        }
    }
}

/**
 * Why an identity number (TCKN) was rejected; [errorMessage] is the text shown under the field.
 */
enum class TCKNErrorMessage(@StringRes val errorMessage: Int) {
    EMPTY(R.string.tckn_error_empty),
    LENGTH_MISMATCH(R.string.tckn_error_length_mismatch),
    INVALID_FORMAT(R.string.tckn_error_invalid_format)
}
