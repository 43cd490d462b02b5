/*
 * Lets navigation store the nullable preview argument as a JSON string, with put and get routing
 * through serializeAsValue and parseValue under the injected Json settings.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Passing true allows null, which the nullable serializer writes as JSON null and reads back as
 * null.
 */
internal class VehicleVirtualPreviewFullArgNavType(private val json: Json) :
    NavType<VehicleVirtualPreviewFullArg?>(true) {

    override fun put(bundle: Bundle, key: String, value: VehicleVirtualPreviewFullArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(bundle: Bundle, key: String): VehicleVirtualPreviewFullArg? {
        // A missing key returns null without parsing.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): VehicleVirtualPreviewFullArg? {
        return json.decodeFromString(
            VehicleVirtualPreviewFullArg.serializer().nullable,
            value
        )
    }

    override fun serializeAsValue(value: VehicleVirtualPreviewFullArg?): String {
        return json
            .encodeToString(
                VehicleVirtualPreviewFullArg.serializer().nullable,
                value
            )
    }
}
