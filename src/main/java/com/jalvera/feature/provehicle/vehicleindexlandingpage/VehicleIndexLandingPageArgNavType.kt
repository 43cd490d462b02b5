/*
 * Lets navigation carry a VehicleIndexLandingPageArg as a JSON string. put stores the result of
 * serializeAsValue in the Bundle, and get reads that string back through parseValue; both use the
 * injected Json instance.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation.VehicleIndexLandingPageArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class VehicleIndexLandingPageArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key returns null without decoding, and a stored string is decoded with
        // parseValue.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<VehicleIndexLandingPageArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only a VehicleIndexLandingPageArg or null passes this cast, and the explicit type
        // argument selects the serializer for that nullable class.
        return json.encodeToString<VehicleIndexLandingPageArg?>(value as VehicleIndexLandingPageArg?)
    }
}
