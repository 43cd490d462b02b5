/*
 * Sets log-detail JSON options: unknown keys ignored, nulls written explicitly, invalid values not
 * coerced to defaults.
 */
package com.jalvera.feature.showlogs.logdetail

import kotlinx.serialization.json.JsonBuilder

object ShowLogDetailJsonConfig {
    fun configureJson(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = true
            explicitNulls = true
            coerceInputValues = false
        }
    }
}
