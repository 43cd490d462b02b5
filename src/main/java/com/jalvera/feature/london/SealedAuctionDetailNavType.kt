/*
 * Keeps SealedAuctionDetailArg navigation arguments in a Bundle as JSON text. put stores what
 * serializeAsValue produces, and get fetches the string and decodes it with parseValue. Both sides
 * use the same injected Json and a nullable serializer.
 */
package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.sealed.detail.navigation.SealedAuctionDetailArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Custom [NavType] for [SealedAuctionDetailArg] navigation arguments.
 *
 * @param isNullableAllowed whether null values are allowed
 * @param json the [Json] used to encode and decode the argument
 */
class SealedAuctionDetailNavType(
    isNullableAllowed: Boolean,
    val json: Json,
) : NavType<BaseNavArg?>(
    isNullableAllowed = isNullableAllowed,
) {

    override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? = bundle.getString(key)?.let { parseValue(value = it) }

    /**
     * Decoding the text null yields null. Malformed JSON makes the Json decoder throw instead of
     * returning null.
     */
    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(
            deserializer = SealedAuctionDetailArg.serializer().nullable,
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
     * The argument must be a SealedAuctionDetailArg or null; a null value is written as the
     * four-character text null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(
            SealedAuctionDetailArg.serializer().nullable,
            value as SealedAuctionDetailArg?,
        )
    }
}
