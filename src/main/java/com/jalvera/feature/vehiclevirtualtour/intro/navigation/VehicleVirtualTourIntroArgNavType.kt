/*
 * Converts the intro navigation argument to and from JSON strings so it can be stored in a Bundle
 * or a route. put and get delegate to serializeAsValue and parseValue, and a null argument is
 * written as JSON null.
 */
package com.jalvera.feature.vehiclevirtualtour.intro.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class VehicleVirtualTourIntroArgNavType(
    isNullable: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(
    isNullable
) {

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(VehicleVirtualTourIntroArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key returns null without parsing, while a stored string, including "null", is
        // decoded.
        return bundle.getString(key)?.let(::parseValue)
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only VehicleVirtualTourIntroArg or null may be passed, because any other BaseNavArg
        // subtype fails this cast.
        val argData = value as VehicleVirtualTourIntroArg?
        return json.encodeToString(VehicleVirtualTourIntroArg.serializer().nullable, argData)
    }
}
