/*
 * Converts the info screen argument between JSON text and Bundle strings for the navigation
 * library.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info.navigation

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class InfoArgNavType(isNullableValue: Boolean, private val json: Json) : NavType<BaseNavArg?>(isNullableValue) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key yields null without parsing.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(InfoArg.serializer().nullable, value)
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only an InfoArg or null can be written here, because any other BaseNavArg type fails the
        // cast; null encodes as the text null, which decodes back to null.
        return json.encodeToString(InfoArg.serializer().nullable, value as InfoArg?)
    }
}
