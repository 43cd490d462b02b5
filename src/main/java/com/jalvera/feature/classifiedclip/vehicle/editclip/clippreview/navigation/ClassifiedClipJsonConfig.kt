/*
 * Acts as a Json builderAction, applied once when the Json instance is built.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation

import kotlinx.serialization.json.JsonBuilder

object ClassifiedClipJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        configureJson(builder)
    }

    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        // Null or unknown enum values fall back to the property's default instead of failing.
        builder.coerceInputValues = true
        builder.isLenient = false
    }
}
