/*
 * Stores the screen argument in a Bundle as a JSON string and reads it back, using the injected
 * Json for both directions. put and get go through serializeAsValue and parseValue, so a Bundle
 * entry and a route value share one format.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Custom nav type for VehicleVirtualTourClassifiedList screen arg.
 */
internal class VehicleVirtualTourClassifiedListArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<VehicleVirtualTourClassifiedListArg?>(isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: VehicleVirtualTourClassifiedListArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(bundle: Bundle, key: String): VehicleVirtualTourClassifiedListArg? {
        val value = bundle.getString(key)
        // A missing key returns null without parsing, so the JSON decoder never sees an absent
        // value.
        return if (value != null) parseValue(value) else null
    }

    override fun parseValue(value: String): VehicleVirtualTourClassifiedListArg? {
        // Decoding to the nullable type turns the JSON literal null back into null; malformed text
        // makes kotlinx.serialization throw.
        return json.decodeFromString<VehicleVirtualTourClassifiedListArg?>(value)
    }

    override fun serializeAsValue(value: VehicleVirtualTourClassifiedListArg?): String {
        return json.encodeToString<VehicleVirtualTourClassifiedListArg?>(value)
    }
}
