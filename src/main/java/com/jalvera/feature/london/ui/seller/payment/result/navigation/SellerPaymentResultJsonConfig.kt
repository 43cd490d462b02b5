/*
 * Holds the shared Json settings used to encode and decode the payment result navigation argument.
 */
package com.jalvera.feature.london.ui.seller.payment.result.navigation

import kotlinx.serialization.json.JsonBuilder

internal object SellerPaymentResultJsonConfig {
    fun JsonBuilder.configure() {
        encodeDefaults = true
        useAlternativeNames = true
        // Null properties are omitted from the encoded string instead of being written as null.
        explicitNulls = false
    }
}
