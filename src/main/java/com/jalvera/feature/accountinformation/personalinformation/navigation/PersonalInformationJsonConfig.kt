/*
 * Sets the JSON options for the argument: unknown keys and loose syntax are accepted, and default
 * values are left out when encoding.
 */
package com.jalvera.feature.accountinformation.personalinformation.navigation

import kotlinx.serialization.json.JsonBuilder

internal object PersonalInformationJsonConfig {
    fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.encodeDefaults = false
    }
}
