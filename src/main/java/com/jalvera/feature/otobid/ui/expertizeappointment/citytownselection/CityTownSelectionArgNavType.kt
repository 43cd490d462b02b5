/*
 * Converts the city/town selection navigation argument to and from a JSON string so it can be
 * carried in a navigation Bundle. put and get store that string under the key, while
 * serializeAsValue and parseValue do the JSON work with the CityTownSelectionArg serializer, so
 * values round-trip only as that type.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.navigation.CityTownSelectionArg
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class CityTownSelectionArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? =
        bundle.getString(key)?.let {
            // A missing key returns null before any parsing is attempted.
            return@let parseValue(it)
        }

    override fun parseValue(value: String): BaseNavArg? =
        json.apply { serializersModule }.decodeFromString(
            serializer<CityTownSelectionArg?>(),
            value,
        )

    override fun put(
        bundle: Bundle,
        key: String,
        value: BaseNavArg?,
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String =
        json.apply { serializersModule }.encodeToString(serializer<CityTownSelectionArg?>(), value as CityTownSelectionArg?)
}
