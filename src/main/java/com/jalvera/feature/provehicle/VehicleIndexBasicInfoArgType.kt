/*
 * Carries a VehicleIndexBasicInfoArg through navigation as a JSON string in a Bundle. put writes
 * through serializeAsValue and get reads through parseValue, and all four use json, which must be
 * assigned before the first call or that access throws.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.navigation.VehicleIndexBasicInfoArg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Navigation type that stores a [VehicleIndexBasicInfoArg] in the bundle as a JSON string.
 */
internal class VehicleIndexBasicInfoArgType protected constructor() : NavType<BaseNavArg?>(isNullableAllowed = false) {
    lateinit var json: Json

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // An absent key returns null without decoding, and a stored "null" string also decodes to
        // null.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(VehicleIndexBasicInfoArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: BaseNavArg?): String {
        // The cast holds only when value is a VehicleIndexBasicInfoArg or null, and a null value
        // is written as the string "null".
        return json.encodeToString(
            VehicleIndexBasicInfoArg.serializer().nullable as KSerializer<BaseNavArg?>,
            value
        )
    }
}
