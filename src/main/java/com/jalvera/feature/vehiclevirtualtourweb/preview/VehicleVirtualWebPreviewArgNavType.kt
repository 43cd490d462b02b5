/*
 * Converts the preview argument between an object and a JSON string in a Bundle, so navigation can
 * carry it as one string; put and get go through serializeAsValue and parseValue with the injected
 * Json.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.vehiclevirtualtourweb.preview.navigation.VehicleVirtualWebPreviewArg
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
        // A JSON null decodes to null; text that is not valid JSON for this type makes decoding
        // throw.
        return json.decodeFromString(serializer, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        val serializer = VehicleVirtualWebPreviewArg.serializer().nullable
        // The value must be null or a VehicleVirtualWebPreviewArg, or the cast throws;
        // VehicleVirtualWebPreviewArg("x") encodes as {"url":"x"}, and null encodes as null.
        return json.encodeToString(serializer, value as VehicleVirtualWebPreviewArg?)
    }
}
