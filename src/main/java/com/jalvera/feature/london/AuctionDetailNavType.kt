/*
 * Converts an AuctionDetailArg to and from the JSON string that a navigation Bundle holds. put
 * calls serializeAsValue, and get calls parseValue. Both use the injected Json with a nullable
 * serializer, so null survives the round trip as the text null.
 */
package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.regular.detail.navigation.AuctionDetailArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json


class AuctionDetailNavType(
    sparseValue: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(sparseValue) {

    /**
     * getString returns null for an absent key, and the let then skips parsing; bad JSON throws
     * SerializationException from parseValue.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return with(json) {
            decodeFromString(
                deserializer = AuctionDetailArg.serializer().nullable,
                string = value
            )
        }
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Only an AuctionDetailArg or null is accepted; another BaseNavArg subtype fails the cast with
     * ClassCastException.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        return with(json) {
            encodeToString(
                serializer = AuctionDetailArg.serializer().nullable,
                value = value as AuctionDetailArg?
            )
        }
    }
}
