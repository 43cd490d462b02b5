/*
 * Lets navigation carry a VehicleIndexHistoryArg as a JSON string in a Bundle. put and
 * serializeAsValue encode it with the supplied Json, while get and parseValue decode it back.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexhistory.navigation.VehicleIndexHistoryArg

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class VehicleIndexHistoryArgNavType(isNullableAllowed: Boolean, val json: Json) : NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<VehicleIndexHistoryArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Values must be a VehicleIndexHistoryArg or null; any other BaseNavArg subtype fails this
        // cast.
        return json.encodeToString<VehicleIndexHistoryArg?>(value as VehicleIndexHistoryArg?)
    }
}
