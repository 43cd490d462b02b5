/*
 * Encodes the blacklist argument as JSON for the navigation Bundle and route, and decodes it back;
 * null round-trips as the text null.
 */
package com.jalvera.feature.london.ui.blacklist.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class BlackListNavArgNavType(
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed = true) {

    /**
     * A missing key yields null without parsing.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): BaseNavArg? = json.decodeFromString(
        deserializer = BlackListArg.serializer().nullable,
        string = value
    )

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) =
        bundle.putString(key, serializeAsValue(value))

    /**
     * Accepts only a BlackListArg or null; any other BaseNavArg fails the cast.
     */
    override fun serializeAsValue(value: BaseNavArg?): String = json.encodeToString(
        serializer = BlackListArg.serializer().nullable,
        value = value as BlackListArg?
    )
}
