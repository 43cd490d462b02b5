/*
 * Converts a registered-card navigation argument between JSON text and a Bundle entry. get and put
 * keep the JSON as a plain string under the key and hand the conversion to parseValue and
 * serializeAsValue. Both use the nullable RegisteredCardArg serializer with the Json instance
 * passed in.
 */
package com.jalvera.feature.masterpass.registeredcards

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.masterpass.registeredcards.navigation.RegisteredCardArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Navigation type that reads and writes a [RegisteredCardArg] as a JSON string.
 */
class RegisteredCardArgNavType(nullable: Boolean, private val json: Json) : NavType<BaseNavArg?>(nullable) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key returns null without any parsing.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        val navTypeSerializer = RegisteredCardArg.serializer()
        // Because the serializer is nullable, the JSON literal null decodes to a null argument
        // instead of failing.
        return json.decodeFromString(navTypeSerializer.nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        val navTypeSerializer = RegisteredCardArg.serializer()
        // The value must be a RegisteredCardArg or null; any other BaseNavArg subtype fails this
        // cast with a ClassCastException.
        return json.encodeToString(navTypeSerializer.nullable, value as RegisteredCardArg?)
    }
}
