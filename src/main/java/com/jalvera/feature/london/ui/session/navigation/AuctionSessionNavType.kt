/*
 * Moves an AuctionSessionArg in and out of navigation bundles and route strings by storing it as
 * JSON text. Reading a bundle fetches the string and decodes it, and writing encodes the value and
 * stores the string, so both directions use the same Json settings passed in.
 */
package com.jalvera.feature.london.ui.session.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class AuctionSessionNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key gives null without decoding anything.
        return bundle.getString(key)?.let(::parseValue)
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(
            deserializer = AuctionSessionArg.serializer().nullable,
            string = value
        )
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * The value must be an AuctionSessionArg or null, because the cast rejects any other
     * BaseNavArg subtype; null encodes as the JSON literal null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(
            serializer = AuctionSessionArg.serializer().nullable,
            value = value as AuctionSessionArg?
        )
    }
}
