/*
 * Sets the shared decoding rules: lenient syntax, unknown keys skipped, and mismatched values not
 * coerced.
 */
package com.jalvera.feature.payment.agreement

import kotlinx.serialization.json.JsonBuilder

internal object ParisAgreementJsonConfig {

    fun JsonBuilder.configureJson() {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = false
    }
}
