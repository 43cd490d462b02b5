/*
 * Stores AuctionOfferArg navigation arguments in a Bundle as JSON strings. put encodes through
 * serializeAsValue and get decodes through parseValue, both with the injected Json, so reading and
 * writing share one set of settings.
 */
package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.offer.navigation.AuctionOfferArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString


/**
 * JSON NavType for AuctionOfferArg that implements bidirectional serialization.
 *
 * @property json Configured Json instance for serialization.
 */
class AuctionOfferNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key, or an entry that is not a string, gives null without any parsing.
        return bundle.getString(key)?.let(::parseValue)
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<AuctionOfferArg?>(value) as BaseNavArg?
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // The value must be an AuctionOfferArg or null. Null is written as the text null, which
        // parseValue turns back into null.
        return json.encodeToString<AuctionOfferArg?>(value as AuctionOfferArg?)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }
}
