package com.jalvera.feature.london.ui.buyer.detail

import kotlinx.serialization.json.JsonBuilder

// Configures the Json instance used to read the navigation argument.
internal object BuyerDetailJsonConfigurer: (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            // The Json here must read exactly what serializeAsValue writes, so these flags apply
            // to both directions.
            ignoreUnknownKeys = true
            isLenient = true
            prettyPrint = false
        }
    }
}
