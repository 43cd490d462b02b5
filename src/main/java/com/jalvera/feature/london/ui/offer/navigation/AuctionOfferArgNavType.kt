/*
 * Converts the auction offer argument to and from a JSON string, so that navigation can keep it in
 * a Bundle or in a route. Values are always decoded as AuctionOfferArg, and null round-trips as
 * JSON null through the nullable serializer.
 */
package com.jalvera.feature.london.ui.offer.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class AuctionOfferArgNavType(
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed = true) {

    /**
     * A missing key yields null without any parsing.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let(::parseValue)
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(AuctionOfferArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Expects an AuctionOfferArg or null, because the cast fails for any other BaseNavArg type.
     */
    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(serializer = AuctionOfferArg.serializer().nullable, value = value as AuctionOfferArg?)
}
