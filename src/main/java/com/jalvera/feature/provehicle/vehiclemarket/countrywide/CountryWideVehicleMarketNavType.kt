/*
 * Lets the navigation library carry a nullable country-wide market argument by storing it in the
 * Bundle as a JSON string. Writing encodes with the injected Json, and reading decodes the same
 * string back with the argument's nullable serializer.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation.CountryWideVehicleMarketArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class CountryWideVehicleMarketNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {
        /**
         * A missing key returns null without trying to parse anything.
         */
        override fun get(bundle: Bundle, key: String): BaseNavArg? {
            return bundle.getString(key)?.let {
                parseValue(it)
            }
        }

        /**
         * Because the serializer is nullable, the JSON text null decodes to a null argument.
         */
        override fun parseValue(value: String): BaseNavArg? {
            return json.decodeFromString(
                deserializer = CountryWideVehicleMarketArg.serializer().nullable,
                string = value
            )
        }

        override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
            bundle.putString(key, serializeAsValue(value))
        }

        /**
         * The value must be a CountryWideVehicleMarketArg or null, because any other BaseNavArg
         * subtype fails the cast.
         */
        override fun serializeAsValue(value: BaseNavArg?): String {
            return json.encodeToString(
                serializer = CountryWideVehicleMarketArg.serializer().nullable,
                value = value as CountryWideVehicleMarketArg?
            )
        }
    }
