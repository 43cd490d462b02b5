/*
 * Converts the terms navigation argument to and from a JSON string, so it can travel as a route
 * value or a Bundle string. Both directions use the nullable serializer, so a null argument is
 * written as the JSON literal null and read back as null.
 */
package com.jalvera.feature.vehiclevirtualtour.terms

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.feature.vehiclevirtualtour.terms.navigation.VehicleVirtualTourTermsArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class VehicleVirtualTourTermsNavType(
    private val json: Json,
) : NavType<VehicleVirtualTourTermsArg?>(isNullableAllowed = true) {

    override fun parseValue(value: String): VehicleVirtualTourTermsArg? {
        json.serializersModule
        return json.decodeFromString(
            deserializer = VehicleVirtualTourTermsArg.serializer().nullable,
            string = value,
        )
    }

    override fun get(bundle: Bundle, key: String): VehicleVirtualTourTermsArg? {
        // A missing key gives null without parsing, while a stored string goes through parseValue,
        // where malformed JSON throws.
        return bundle.getString(key)?.let(::parseValue)
    }

    override fun put(bundle: Bundle, key: String, value: VehicleVirtualTourTermsArg?) {
        // The value is stored as the same JSON string that serializeAsValue produces, so get and
        // put stay symmetric.
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: VehicleVirtualTourTermsArg?): String {
        json.serializersModule
        return json.encodeToString(
            serializer = VehicleVirtualTourTermsArg.serializer().nullable,
            value = value,
        )
    }
}
