/*
 * Converts the preview argument to and from a JSON string inside a Bundle, letting the preview
 * route carry it as a single string. put encodes through serializeAsValue and get decodes through
 * parseValue, both using the Json passed in. A missing key in get gives null without decoding.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class VehicleVirtualWebPreviewArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        val serializer = VehicleVirtualWebPreviewArg.serializer().nullable
        return json.decodeFromString(serializer, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        val serializer = VehicleVirtualWebPreviewArg.serializer().nullable
        // Any non-null value other than a VehicleVirtualWebPreviewArg makes this cast throw.
        return json.encodeToString(serializer, value as VehicleVirtualWebPreviewArg?)
    }
}
