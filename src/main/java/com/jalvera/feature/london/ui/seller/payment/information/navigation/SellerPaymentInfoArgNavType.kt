/*
 * Moves SellerPaymentInfoArg through navigation as JSON text. put writes the encoded text into a
 * Bundle under the key, and get reads it back through parseValue. Both directions use the nullable
 * serializer, so a null argument round-trips as the JSON null.
 */
package com.jalvera.feature.london.ui.seller.payment.information.navigation

import android.os.Bundle

import androidx.navigation.NavType

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class SellerPaymentInfoArgNavType(isNullable: Boolean, private val json: Json) :
    NavType<SellerPaymentInfoArg?>(isNullable) {
    /**
     * A missing key gives null without parsing.
     */
    override fun get(bundle: Bundle, key: String) = bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): SellerPaymentInfoArg? {
        // Decoding relies on the Json instance passed in, so its settings decide how missing or
        // invalid fields are handled.
        return json.decodeFromString(SellerPaymentInfoArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: SellerPaymentInfoArg?) = bundle.putString(key, serializeAsValue(value))

    override fun serializeAsValue(value: SellerPaymentInfoArg?): String {
        return json.encodeToString(SellerPaymentInfoArg.serializer().nullable, value)
    }
}
