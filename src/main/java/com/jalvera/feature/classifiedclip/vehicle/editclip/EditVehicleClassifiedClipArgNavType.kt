/*
 * Converts the edit-clip navigation argument to and from a JSON string kept in a Bundle, using the
 * nullable serializer of EditVehicleClassifiedClipArg. put encodes through serializeAsValue, and
 * get decodes through parseValue.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.navigation.EditVehicleClassifiedClipArg

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Null toleranslı NavType implementation
 */
class EditVehicleClassifiedClipArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(
    isNullableAllowed
) {
    /**
     * A missing key gives null without decoding.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(
            EditVehicleClassifiedClipArg.serializer().nullable,
            value
        )

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * The value must be an EditVehicleClassifiedClipArg or null, and null encodes as the JSON
     * literal null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(
            EditVehicleClassifiedClipArg.serializer().nullable,
            value as EditVehicleClassifiedClipArg?
        )
}
