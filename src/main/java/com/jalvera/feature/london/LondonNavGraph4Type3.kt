/*
 * Carries a FavoriteAuctionsArg between destinations as a JSON string in a Bundle. put and get
 * call serializeAsValue and parseValue, and both look up the serializer for that one class in the
 * injected json's serializersModule.
 */
package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.favorite.navigation.FavoriteAuctionsArg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class LondonNavGraph4Type3(
    nullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(nullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * A missing key makes getString return null, so parseValue is skipped and null is returned. A
     * stored "null" string also decodes to null, because the serializer is nullable.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? = bundle.getString(key)?.let { parseValue(value = it) }

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(deserializer = json.serializersModule.serializer<FavoriteAuctionsArg?>(), string = value)

    /**
     * The cast is only correct when value is a FavoriteAuctionsArg or null. A null value encodes
     * as the text null, which parseValue turns back into null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(
            serializer = json.serializersModule.serializer<FavoriteAuctionsArg?>() as KSerializer<BaseNavArg?>,
            value = value
        )
}
