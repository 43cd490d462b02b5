/*
 * Converts a navigation argument to and from a JSON string so it can travel in a Bundle under a
 * string key. get and put only move that string in and out of the Bundle, while parseValue and
 * serializeAsValue do the decoding and encoding with the injected Json and the nullable
 * MostFavoriteArg serializer.
 */
package com.jalvera.feature.mostfavorite

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.mostfavorite.navigation.MostFavoriteArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class MostFavoriteArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(
            MostFavoriteArg.Companion.serializer().nullable,
            value
        )
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // The value must be a MostFavoriteArg or null for the cast to succeed; a null value is
        // written as JSON null.
        return json.encodeToString(MostFavoriteArg.Companion.serializer().nullable, value as MostFavoriteArg?)
    }
}
