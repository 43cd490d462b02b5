package com.jalvera.feature.london.extensions

import com.jalvera.common.feature.utils.isValidIdentityNumber

/**
 * Checks an identity number as the delivery forms hold it. Returns the text shown under the
 * field, or null when the number is valid.
 */
fun String.validateIdentityNumber(): String? =
    if (isValidIdentityNumber()) null else "Lütfen geçerli bir TC Kimlik No giriniz."
