/*
 * Carries a nullable navigation argument through a Bundle as a JSON string produced by the
 * injected Json. put and get only wrap serializeAsValue and parseValue, so both sides use the same
 * UnlinkedAccountArg serializer and format.
 */
package com.jalvera.feature.masterpass

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.masterpass.unlinkedaccount.navigation.UnlinkedAccountArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class UnlinkedAccountNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // When the key is absent, get returns null and skips decoding.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        val serializer = UnlinkedAccountArg.serializer()
        // Using the nullable serializer lets the JSON literal null decode to null.
        val result = json.decodeFromString(serializer.nullable, value)
        return result as BaseNavArg?
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        val serializer = UnlinkedAccountArg.serializer()
        // Accepts only null or an UnlinkedAccountArg; any other BaseNavArg subtype fails the cast.
        return json.encodeToString(serializer.nullable, value as UnlinkedAccountArg?)
    }
}
