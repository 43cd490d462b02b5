/*
 * Json settings for service fee arguments: unknown keys ignored, defaults written, strict syntax.
 */
package com.jalvera.feature.london.ui.servicefee

import kotlinx.serialization.json.JsonBuilder

internal val ServiceFeeJsonConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = false
}
