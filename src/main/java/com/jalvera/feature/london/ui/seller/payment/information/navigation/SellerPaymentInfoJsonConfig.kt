package com.jalvera.feature.london.ui.seller.payment.information.navigation

import kotlinx.serialization.json.JsonBuilder

object SellerPaymentInfoJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) = with(jsonBuilder) {
        // Invalid input values, such as null for a non-nullable property, decode to the property's
        // default.
        coerceInputValues = true
        encodeDefaults = true
        // Null properties are left out when encoding, so a null auctionId encodes as {}, and
        // decoding {} gives a null auctionId again.
        explicitNulls = false
    }
}
