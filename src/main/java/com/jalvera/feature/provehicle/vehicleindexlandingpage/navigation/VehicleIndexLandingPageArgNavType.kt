/*
 * Converts the landing-page argument to and from a JSON string so that the navigation library can
 * store it in a Bundle. Both put and get go through that string form.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class VehicleIndexLandingPageArgNavType(
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed = true) {

    /**
     * A missing key yields null without calling the parser.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle
            .getString(key)
            ?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(
            VehicleIndexLandingPageArg.serializer().nullable,
            value
        )

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Expects a VehicleIndexLandingPageArg or null; a null value encodes as the JSON literal null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.encodeToString(
            VehicleIndexLandingPageArg.serializer().nullable,
            value as VehicleIndexLandingPageArg?
        )
    }
}
