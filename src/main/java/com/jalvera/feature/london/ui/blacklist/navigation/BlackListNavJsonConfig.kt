/*
 * Lenient JSON settings for the route argument: unknown keys are skipped, and null fields are
 * neither written nor required.
 */
package com.jalvera.feature.london.ui.blacklist.navigation

import kotlinx.serialization.json.JsonBuilder

internal object BlackListNavJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) = builder.run {
        isLenient = true
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
