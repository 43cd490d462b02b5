/*
 * Converts the blacklist navigation argument to and from a JSON string so it can travel in a
 * Bundle. put and serializeAsValue encode, while get and parseValue decode, all using the nullable
 * BlackListArg serializer and the injected Json.
 */
package com.jalvera.feature.london.ui.blacklist

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.blacklist.navigation.BlackListArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class BlackListMessageArgNavType(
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
     * Only a BlackListArg or null may be passed, because any other BaseNavArg fails the cast; null
     * is written as the text null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String = json.encodeToString(
        serializer = BlackListArg.serializer().nullable,
        value = value as BlackListArg?
    )
}
