/*
 * Lets Navigation keep an OfferDetailArg in a Bundle as JSON text. put encodes it through
 * serializeAsValue, and get reads the string back and decodes it with parseValue. The nullable
 * serializer lets null pass through in both directions.
 */
package com.jalvera.feature.offer.detail.flow.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class OfferDetailArgNavType(
    private val json: Json,
) : NavType<OfferDetailArg?>(isNullableAllowed = true) {
    override fun get(
        bundle: Bundle,
        key: String,
    ): OfferDetailArg? = bundle.getString(key)?.let {
        parseValue(it)
    }

    override fun parseValue(value: String): OfferDetailArg? = json.decodeFromString<OfferDetailArg?>(
        OfferDetailArg.serializer().nullable,
        value,
    )

    override fun put(
        bundle: Bundle,
        key: String,
        value: OfferDetailArg?,
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: OfferDetailArg?): String = json.encodeToString(OfferDetailArg.serializer().nullable, value)
}
