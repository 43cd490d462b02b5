package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.regular.detail.navigation.AuctionDetailArg
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.json.Json

/**
 * Custom [NavType] for [AuctionDetailArg] navigation arguments.
 *
 * @param isNullableAllowed whether null values are allowed
 * @param json the [Json] used to encode and decode the argument
 */
class AuctionDetailNavType(
    isNullableAllowed: Boolean,
    val json: Json,
) : NavType<BaseNavArg?>(
    isNullableAllowed = isNullableAllowed,
) {

    /**
     * A missing key yields null, and parseValue is not called.
     */
    override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? = bundle.getString(key)?.let { parseValue(value = it) }

    /**
     * Expects a string produced by serializeAsValue in this class, since both use the same
     * serializer wrapping.
     */
    override fun parseValue(value: String): BaseNavArg? {
        json.a()
        return json.decodeFromString(
            deserializer = BuiltinSerializersKt.u(AuctionDetailArg.serializer()),
            string = value,
        )
    }

    override fun put(
        bundle: Bundle,
        key: String,
        arg: BaseNavArg?,
    ) {
        // The argument is stored in the Bundle as its encoded string, not as a typed value.
        bundle.putString(key, serializeAsValue(value = arg))
    }

    /**
     * Accepts only an AuctionDetailArg or null. Any other BaseNavArg subtype throws a
     * ClassCastException at the cast.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.a()
        return json.c(
            BuiltinSerializersKt.u(AuctionDetailArg.serializer()),
            value as AuctionDetailArg?,
        )
    }
}
