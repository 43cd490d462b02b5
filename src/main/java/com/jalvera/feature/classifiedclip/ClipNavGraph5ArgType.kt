/*
 * Carries the music-selection argument through a Bundle and a route as JSON text. put and
 * serializeAsValue encode it with the SelectMusicArg serializer, and get and parseValue decode it
 * back. The json field must be assigned before any call; the nav graph sets it right after
 * construction.
 */
package com.jalvera.feature.classifiedclip

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation.SelectMusicArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Stores a SelectMusicArg in the bundle as a JSON string.
class ClipNavGraph5ArgType() : NavType<BaseNavArg?>(isNullableAllowed = false) {
    /**
     * Because this is lateinit, calling any method before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var json: Json

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // When the key is missing, the result is null and nothing is parsed.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        // With the nullable serializer, the JSON literal null decodes to a null argument.
        return json.decodeFromString(SelectMusicArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        // This goes through serializeAsValue, so the bundle holds the same text the route carries.
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // The cast throws ClassCastException for any other BaseNavArg subtype, and null encodes as
        // null.
        return json.encodeToString(SelectMusicArg.serializer().nullable, value as SelectMusicArg?)
    }
}
