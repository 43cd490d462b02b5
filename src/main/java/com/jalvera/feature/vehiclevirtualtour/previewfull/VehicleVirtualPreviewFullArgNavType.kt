/*
 * Converts the full-preview navigation argument to and from a JSON string so it can travel in a
 * navigation Bundle. put and get both use that string form through serializeAsValue and
 * parseValue. Because the serializer is nullable, a null argument is written as JSON null and read
 * back as null.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.vehiclevirtualtour.previewfull.navigation.VehicleVirtualPreviewFullArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class VehicleVirtualPreviewFullArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(VehicleVirtualPreviewFullArg.serializer().nullable, value)
    }

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key returns null without parsing anything.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }
    override fun serializeAsValue(value: BaseNavArg?): String {
        // value must be a VehicleVirtualPreviewFullArg or null, because any other BaseNavArg
        // subtype fails this cast.
        return json.encodeToString(VehicleVirtualPreviewFullArg.serializer().nullable, value as VehicleVirtualPreviewFullArg?)
    }
}
