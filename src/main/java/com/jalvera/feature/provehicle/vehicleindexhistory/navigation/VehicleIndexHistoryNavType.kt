/*
 * Keeps the history argument in a Bundle as a JSON string, with the same encoding used for bundle
 * values and route values.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class VehicleIndexHistoryNavType(private val json: Json) : NavType<BaseNavArg?>(true) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // An absent key gives null without decoding.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        // The literal null decodes to null, while an object with an unknown key throws.
        return json.decodeFromString(VehicleIndexHistoryArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only a VehicleIndexHistoryArg or null may be passed here; any other BaseNavArg type
        // fails the cast.
        return json.encodeToString(VehicleIndexHistoryArg.serializer().nullable, value as VehicleIndexHistoryArg?)
    }
}
