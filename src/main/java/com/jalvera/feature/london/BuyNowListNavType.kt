/*
 * Converts BuyNowListArg navigation arguments to and from JSON strings held in a Bundle. put
 * writes the result of serializeAsValue under the key, and get reads that string back and hands it
 * to parseValue. Both sides use the injected Json with a nullable serializer, so a null argument
 * round-trips as null.
 */
package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.buynow.list.navigation.BuyNowListArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Custom [NavType] for [BuyNowListArg] navigation arguments.
 *
 * @param isNullableAllowed whether null values are allowed
 * @param json the [Json] used to encode and decode the argument
 */
class BuyNowListNavType(
    isNullableAllowed: Boolean,
    val json: Json,
) : NavType<BaseNavArg?>(
    isNullableAllowed = isNullableAllowed,
) {

    /**
     * Returns null without decoding when the key has no string value.
     */
    override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? = bundle.getString(key)?.let { parseValue(value = it) }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(
            deserializer = BuyNowListArg.serializer().nullable,
            string = value,
        )
    }

    override fun put(
        bundle: Bundle,
        key: String,
        arg: BaseNavArg?,
    ) {
        bundle.putString(key, serializeAsValue(value = arg))
    }

    /**
     * Throws ClassCastException if the value is a BaseNavArg that is not a BuyNowListArg.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(
            BuyNowListArg.serializer().nullable,
            value as BuyNowListArg?,
        )
    }
}
