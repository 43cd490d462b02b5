/*
 * Stores a navigation argument in a Bundle as a JSON string, encoding on put and decoding on get
 * with the supplied Json instance and the nullable CityWideVehicleMarketArg serializer, so a null
 * argument round-trips too.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation.CityWideVehicleMarketArg

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class CityWideVehicleMarketNavType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(CityWideVehicleMarketArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // The value must be a CityWideVehicleMarketArg or null, because any other BaseNavArg
        // subtype makes this cast throw.
        return json.encodeToString(CityWideVehicleMarketArg.serializer().nullable, value as CityWideVehicleMarketArg?)
    }

}
