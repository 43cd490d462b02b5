/*
 * Converts a nullable CategorySelectionArg navigation argument to and from a JSON string using the
 * injected Json. put and get keep that string in a Bundle under the key, and they go through
 * serializeAsValue and parseValue to do it.
 */
package com.jalvera.feature.otobid

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.categoryselection.navigation.CategorySelectionArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class OtobidNavGraphLambda12ArgType3(isNullableAllowed: Boolean, private val json: Json) :
        NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val value = bundle.getString(key)
        // A missing key returns null without decoding, and a stored "null" string also decodes to
        // null.
        return value?.let { parseValue(value) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(CategorySelectionArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        return bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        // The cast throws ClassCastException when given any other BaseNavArg subtype.
        return json.encodeToString(CategorySelectionArg.serializer().nullable, value as CategorySelectionArg?)
    }
}
