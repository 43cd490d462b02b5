/*
 * Lets Navigation carry SealedAuctionDetailArg as a JSON string, both in a Bundle and in a route.
 * put and serializeAsValue encode with the nullable serializer, so a null argument becomes the
 * JSON literal null. get and parseValue decode the same way, and get returns null without decoding
 * when the key holds no string.
 */
package com.jalvera.feature.london.ui.sealed.detail.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class SealedAuctionDetailNavType(private val json: Json) :
    NavType<SealedAuctionDetailArg?>(isNullableAllowed = true) {

    override fun get(bundle: Bundle, key: String): SealedAuctionDetailArg? {
        return bundle.getString(key)?.let {
            parseValue(value = it)
        }
    }

    /**
     * Text that is not valid JSON for this argument makes decodeFromString throw instead of
     * returning null.
     */
    override fun parseValue(value: String): SealedAuctionDetailArg? {
        return json.decodeFromString(
            deserializer = SealedAuctionDetailArg.serializer().nullable,
            string = value
        )
    }

    override fun put(bundle: Bundle, key: String, value: SealedAuctionDetailArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: SealedAuctionDetailArg?): String {
        return json.encodeToString(
            serializer = SealedAuctionDetailArg.serializer().nullable,
            value = value
        )
    }
}
