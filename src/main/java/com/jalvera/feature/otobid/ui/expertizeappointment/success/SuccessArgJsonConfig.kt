/*
 * JSON settings used to decode the success screen's navigation argument.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success

import kotlinx.serialization.json.JsonBuilder

/**
 * Default values are still written, and unknown keys in incoming JSON are skipped instead of
 * failing decoding.
 */
internal val SuccessArgJsonConfig: JsonBuilder.() -> Unit = {
    encodeDefaults = true
    ignoreUnknownKeys = true
    allowStructuredMapKeys = false
}
