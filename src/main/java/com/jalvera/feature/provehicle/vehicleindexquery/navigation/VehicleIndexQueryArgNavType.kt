/*
 * Stores a VehicleIndexQueryArg in a Bundle as a JSON string, using the given Json in both
 * directions. put goes through serializeAsValue and get goes through parseValue, so both sides use
 * one format. A missing bundle key reads back as null.
 */
package com.jalvera.feature.provehicle.vehicleindexquery.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class VehicleIndexQueryArgNavType(private val json: Json) : NavType<VehicleIndexQueryArg?>(true) {
    override fun get(bundle: Bundle, key: String): VehicleIndexQueryArg? =
        bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): VehicleIndexQueryArg? {
        return json.decodeFromString<VehicleIndexQueryArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, arg: VehicleIndexQueryArg?) {
        bundle.putString(key, serializeAsValue(arg))
    }

    override fun serializeAsValue(value: VehicleIndexQueryArg?): String {
        // A null value is encoded as the JSON literal null, which parseValue decodes back to null.
        return json.encodeToString<VehicleIndexQueryArg?>(value)
    }
}
