package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.seller.detail.navigation.SellerDetailArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Custom [NavType] for [SellerDetailArg] navigation arguments.
 *
 * It provides JSON serialization/deserialization of [SellerDetailArg]
 * through the given [Json] instance.
 *
 * @param isNullableAllowed Whether this NavType supports null values
 * @param json the [Json] used to encode and decode the argument
 */
class SellerDetailNavType(
    isNullableAllowed: Boolean,
    val json: Json,
) : NavType<BaseNavArg?>(
    isNullableAllowed = isNullableAllowed,
) {

    /**
     * A missing key yields null, and parseValue is never called for an absent entry.
     */
    override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? = bundle.getString(key)?.let { parseValue(value = it) }

    /**
     * Expects a string produced by serializeAsValue of this class, since both sides use the same
     * serializer wrapping.
     */
    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(
            deserializer = SellerDetailArg.serializer().nullable,
            string = value,
        )
    }

    override fun put(
        bundle: Bundle,
        key: String,
        arg: BaseNavArg?,
    ) {
        // The argument is kept in the Bundle as its encoded string, not as a typed value.
        bundle.putString(key, serializeAsValue(value = arg))
    }

    /**
     * Accepts only a SellerDetailArg or null. Passing another BaseNavArg subtype throws a
     * ClassCastException at the cast.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(
            SellerDetailArg.serializer().nullable,
            value as SellerDetailArg?,
        )
    }
}
