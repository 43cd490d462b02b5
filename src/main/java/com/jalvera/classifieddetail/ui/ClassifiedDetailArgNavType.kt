/*
 * Stores a nullable navigation argument in a Bundle as a JSON string and reads it back with the
 * injected Json instance. put and get go through serializeAsValue and parseValue, so both
 * directions use the ClassifiedDetailArg serializer.
 */
package com.jalvera.classifieddetail.ui

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.classifieddetail.ui.navigation.ClassifiedDetailArg
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ClassifiedDetailArgNavType(
    allowsNull: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(allowsNull) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key gives null without any parsing.
        return bundle.getString(key)?.let {
           parseValue(it)
        }
    }

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(ClassifiedDetailArg.serializer().nullable, value)

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        // A null value is still written, as the JSON text null.
        bundle.putString(key, serializeAsValue(value = value))
    }

    // The serializer is typed to the concrete argument while the nav type works on the base type
    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(ClassifiedDetailArg.serializer().nullable as KSerializer<BaseNavArg?>, value)
}
