/*
 * Json settings that accept unknown keys and loose syntax, and leave default-valued properties out
 * of the encoded output.
 */
package com.jalvera.feature.payment.threedsecure

import kotlinx.serialization.json.JsonBuilder

internal val ThreeDSecureJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = false
}
