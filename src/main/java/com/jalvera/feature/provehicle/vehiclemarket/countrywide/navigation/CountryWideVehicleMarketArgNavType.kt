/*
 * Converts the screen argument to and from JSON text with the supplied Json: put stores the string
 * from serializeAsValue, and get hands the stored string to parseValue, both using the nullable
 * serializer of CountryWideVehicleMarketArg.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// region NavArg Type
/**
 * Type-safe arg manager for Bundle storage
 *
 * Stores the argument in a Bundle as a JSON string.
 */
internal class CountryWideVehicleMarketArgNavType(
    isNullableValue: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableValue) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key gives null without decoding, and a stored null was written as the JSON
        // text null, which also decodes to null.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(CountryWideVehicleMarketArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only a CountryWideVehicleMarketArg or null may be passed, because the value is cast to
        // that type before encoding.
        return json.encodeToString(
            CountryWideVehicleMarketArg.serializer().nullable,
            value as CountryWideVehicleMarketArg?
        )
    }
}
// endregion
