/*
 * Sets Json to accept lenient input, skip unknown keys and omit null fields, reading absent ones
 * as null.
 */
package com.jalvera.feature.london.ui.blacklist

import kotlinx.serialization.json.JsonBuilder

internal object BlackListMessageJsonConfig : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) = builder.run {
        isLenient = true
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
