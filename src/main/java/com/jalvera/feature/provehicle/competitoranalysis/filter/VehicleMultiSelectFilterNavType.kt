/*
 * Lets the navigation library carry the filter argument as JSON text. The route segment and the
 * Bundle both hold this text, and the Json passed in decides how it is read. get applies
 * parseValue to the Bundle string and yields null when none is stored. put stores the output of
 * serializeAsValue.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class VehicleMultiSelectFilterNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<FilterScreenCheckboxArg?>(isNullableAllowed) {

    override fun get(
        bundle: Bundle,
        key: String,
    ): FilterScreenCheckboxArg? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): FilterScreenCheckboxArg? = with(json) {
        decodeFromString<FilterScreenCheckboxArg?>(value)
    }

    override fun put(
        bundle: Bundle,
        key: String,
        arg: FilterScreenCheckboxArg?,
    ) {
        bundle.putString(key, serializeAsValue(arg))
    }

    override fun serializeAsValue(arg: FilterScreenCheckboxArg?): String {
        return with(json) {
            encodeToString<FilterScreenCheckboxArg?>(arg)
        }
    }
}
