/*
 * Lets navigation store CitiesArg in bundles and route strings by writing it as JSON text with the
 * given Json instance. put and get go through serializeAsValue and parseValue, so bundle values
 * and route values share one format. Because the serializer is nullable, a null argument is
 * written as the JSON null literal.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class CitiesArgNavType(
    nullable: Boolean,
    private val json: Json,
) : NavType<CitiesArg?>(nullable) {
    override fun put(
        bundle: Bundle,
        key: String,
        value: CitiesArg?,
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(
        bundle: Bundle,
        key: String,
    ): CitiesArg? {
        // A missing key returns null without parsing, while malformed JSON throws from
        // decodeFromString.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun serializeAsValue(value: CitiesArg?): String {
        return json.encodeToString(
            CitiesArg.serializer().nullable,
            value,
        )
    }

    override fun parseValue(value: String): CitiesArg? {
        return json.decodeFromString(
            CitiesArg.serializer().nullable,
            value,
        )
    }
}
