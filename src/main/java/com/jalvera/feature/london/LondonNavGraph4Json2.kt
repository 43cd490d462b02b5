package com.jalvera.feature.london

import kotlinx.serialization.json.JsonBuilder

// Configures the Json instance used to encode navigation arguments.
object LondonNavGraph4Json2 : (JsonBuilder) -> Unit {
    /**
     * Encoding and decoding of this graph's arguments must use the same settings, or saved strings
     * may not parse back.
     */
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.prettyPrint = false
    }
}
