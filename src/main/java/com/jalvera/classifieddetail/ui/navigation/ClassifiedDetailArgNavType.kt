/*
 * Turns the classified detail argument into a JSON string stored in a Bundle and back again, using
 * the injected Json both ways, so put and get mirror serializeAsValue and parseValue.
 */
package com.jalvera.classifieddetail.ui.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ClassifiedDetailArgNavType(private val json: Json) : NavType<ClassifiedDetailArg?>(
    isNullableAllowed = true
) {

    override fun get(bundle: Bundle, key: String): ClassifiedDetailArg? {
        // A missing key gives null without parsing.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): ClassifiedDetailArg? {
        // The nullable serializer turns the JSON literal null into a null argument.
        return json.decodeFromString(ClassifiedDetailArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: ClassifiedDetailArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: ClassifiedDetailArg?): String {
        return json.encodeToString(ClassifiedDetailArg.serializer().nullable, value)
    }
}
