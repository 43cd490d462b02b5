/*
 * Carries a VehicleIndexResultArg through Navigation as a JSON string. put encodes the value with
 * serializeAsValue and stores it in the Bundle, and get reads that string back through parseValue.
 * The injected Json does both directions, so both sides use the same settings.
 */
package com.jalvera.feature.provehicle.vehicleindexresult

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class VehicleIndexResultNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun parseValue(value: String): BaseNavArg? {
        val serializer = VehicleIndexResultArg.serializer().nullable
        return json.decodeFromString(serializer, value)
    }

    override fun get(
        bundle: Bundle,
        key: String
    ): BaseNavArg? {
        // A missing key yields null without decoding anything.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: BaseNavArg?
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only a VehicleIndexResultArg or null can be encoded; any other BaseNavArg subtype fails
        // the cast with a ClassCastException.
        return json.encodeToString(VehicleIndexResultArg.serializer().nullable, value as VehicleIndexResultArg?)
    }
}
