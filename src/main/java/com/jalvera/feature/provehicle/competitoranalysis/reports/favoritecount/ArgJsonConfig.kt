/*
 * Sets lenient JSON options: unknown keys are ignored, unfit input values fall back to property
 * defaults, and null properties are not written.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount

import kotlinx.serialization.json.JsonBuilder

object ArgJsonConfig {
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.explicitNulls = false
    }
}
