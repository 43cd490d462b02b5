package com.jalvera.common.extensions

/**
 * The phone number without its formatting: only the leading "+" and the digits are kept, so
 * "+90 (532) 123 45 67" becomes "+905321234567".
 */
fun String?.toPlainPhoneNumber(): String? = this?.filterIndexed { index, char ->
    char.isDigit() || (char == '+' && index == 0)
}
