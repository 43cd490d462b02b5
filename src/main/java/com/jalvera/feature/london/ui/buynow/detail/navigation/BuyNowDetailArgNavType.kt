/*
 * Carries a BuyNowDetailArg through navigation as a JSON string. put encodes the value and stores
 * the string in the Bundle; get reads it back and decodes it through parseValue. Both directions
 * use the nullable BuyNowDetailArg serializer with the injected Json, so null round-trips as the
 * JSON literal null.
 */
package com.jalvera.feature.london.ui.buynow.detail.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class BuyNowDetailArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(
        bundle: Bundle,
        key: String
    ): BaseNavArg? {
        val decodedJsonArg = bundle.getString(key)
        return if (decodedJsonArg == null) {
            null
        } else {
            parseValue(decodedJsonArg)
        }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(BuyNowDetailArg.serializer().nullable, value)
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: BaseNavArg?
    ) {
        bundle.putString(key, this.serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        // Only a BuyNowDetailArg or null can be encoded here; any other BaseNavArg fails the cast.
        return json.encodeToString(BuyNowDetailArg.serializer().nullable, value as BuyNowDetailArg?)
    }
}
