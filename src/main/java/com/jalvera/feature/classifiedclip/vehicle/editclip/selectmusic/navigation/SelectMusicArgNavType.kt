/*
 * Stores a select-music argument in a navigation Bundle as a JSON string and rebuilds it from that
 * string. put and get both go through serializeAsValue and parseValue, so they share one nullable
 * serializer and the injected Json.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class SelectMusicArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(arg))
    }

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key yields null without parsing.
        return bundle.getString(key)?.let(::parseValue)
    }

    /**
     * Only SelectMusicArg or null is accepted, and null is written as the JSON literal null.
     */
    override fun serializeAsValue(arg: BaseNavArg?): String  =
        json.encodeToString(SelectMusicArg.serializer().nullable, arg as SelectMusicArg?)

    override fun parseValue(value: String): BaseNavArg? = json.decodeFromString(SelectMusicArg.serializer().nullable, value)
}
