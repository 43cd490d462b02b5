/*
 * Converts a navigation argument to and from a JSON string, always treating it as
 * UnusualAccessErrorArg. get and put call parseValue and serializeAsValue, so a value kept in a
 * Bundle uses the same text as one parsed from a route.
 */
package com.jalvera.feature.unusualaccesserror.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class UnusualAccessErrorArgNavType(
    isNullableAllowed: Boolean, private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(UnusualAccessErrorArg.serializer().nullable, value) as BaseNavArg?
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        // A null value is written as the JSON literal null, which get later decodes back to null.
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        // Only UnusualAccessErrorArg or null may be passed here; any other BaseNavArg fails this
        // cast.
        return json.encodeToString(UnusualAccessErrorArg.serializer().nullable, value as UnusualAccessErrorArg?)
    }
}
