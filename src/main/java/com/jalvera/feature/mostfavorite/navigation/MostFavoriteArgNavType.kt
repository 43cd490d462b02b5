/*
 * Stores the screen's navigation argument in a Bundle as a JSON string and reads it back by
 * decoding it as MostFavoriteArg with the supplied Json.
 */
package com.jalvera.feature.mostfavorite.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MostFavoriteArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
): NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let(::parseValue)
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<MostFavoriteArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // The cast throws ClassCastException if any other BaseNavArg subtype is passed, and a null
        // value encodes as the JSON literal null.
        return json.encodeToString<MostFavoriteArg?>(value as MostFavoriteArg?)
    }
}
