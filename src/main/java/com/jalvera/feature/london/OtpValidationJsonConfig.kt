/*
 * Configures a Json builder to ignore unknown keys and accept lenient syntax, usable directly as a
 * builder block for Json.
 */
package com.jalvera.feature.london

import kotlinx.serialization.json.JsonBuilder

object OtpValidationJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        configureJson(json)
    }

    fun configureJson(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = true
            isLenient = true
            // False makes decoding fail on a null for a non-null property or on an unknown enum
            // name.
            coerceInputValues = false
        }
    }
}
