/*
 * Carries a nullable BasicInfoArg through navigation as a JSON string: put and get store it in a
 * Bundle through serializeAsValue and parseValue, and both use the nullable serializer with the
 * supplied Json.
 */
package com.jalvera.feature.otobid.ui.basicinfo.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class BasicInfoArgNavType(
    isNullableAllowed: Boolean,
    val json: Json
) : NavType<BasicInfoArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BasicInfoArg? {
        // A key absent from the bundle yields null without calling parseValue.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BasicInfoArg? {
        json.serializersModule
        return json.decodeFromString(BasicInfoArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BasicInfoArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BasicInfoArg?): String {
        json.serializersModule
        return json.encodeToString(BasicInfoArg.serializer().nullable, value)
    }
}
