/*
 * Stores a nav argument in a Bundle as a JSON string. It reads `VehicleIndexResultArg` back from
 * that string and writes it the same way, using the configured `Json`.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class VehicleIndexResultNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key gives null without decoding.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        // The JSON literal "null" decodes to null, and unknown keys in the text are ignored.
        return json.decodeFromString<VehicleIndexResultArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Any BaseNavArg other than `VehicleIndexResultArg` fails this cast. Because defaults are
        // not encoded, an argument whose two fields are both null encodes as "{}".
        return json.encodeToString<VehicleIndexResultArg?>(value as VehicleIndexResultArg?)
    }
}
