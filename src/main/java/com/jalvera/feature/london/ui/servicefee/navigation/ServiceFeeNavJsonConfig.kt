/*
 * Json settings for the navigation argument type: unknown keys ignored, defaults encoded, strict
 * parsing.
 */
package com.jalvera.feature.london.ui.servicefee.navigation

import kotlinx.serialization.json.JsonBuilder

internal val ServiceFeeNavJsonConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = false
}
