/*
 * Converts the filter screen argument to and from a JSON string held in a navigation Bundle. put
 * encodes the value through serializeAsValue and stores the string under the key. get reads that
 * string back and decodes it with parseValue, and returns null when the key is absent. A null
 * argument is written as JSON null and decodes back to null.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class VehicleMultiSelectFilterArgNavType(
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
