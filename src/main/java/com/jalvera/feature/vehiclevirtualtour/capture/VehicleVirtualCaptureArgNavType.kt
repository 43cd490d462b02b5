/*
 * Converts a vehicle virtual capture argument to and from a JSON string for Navigation, always
 * treating it as VehicleVirtualCaptureArg. get and put call parseValue and serializeAsValue, so a
 * value kept in a Bundle uses the same text as one parsed from a route.
 */
package com.jalvera.feature.vehiclevirtualtour.capture

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.vehiclevirtualtour.capture.navigation.VehicleVirtualCaptureArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class VehicleVirtualCaptureArgNavType(
    isNullableAllowed: Boolean, private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(VehicleVirtualCaptureArg.serializer().nullable, value) as BaseNavArg?
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        // Only VehicleVirtualCaptureArg or null may be passed here; any other BaseNavArg fails
        // this cast.
        return json.encodeToString(VehicleVirtualCaptureArg.serializer().nullable, value as VehicleVirtualCaptureArg?)
    }
}
