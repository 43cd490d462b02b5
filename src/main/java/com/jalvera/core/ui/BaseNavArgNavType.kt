/*
 * Stores BaseNavArg values in a Bundle as JSON strings: put encodes through serializeAsValue, and
 * get reads the string back through parseValue, so both directions go through the one Json
 * instance.
 */
package com.jalvera.core.ui

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * A [NavType] that stores [BaseNavArg] values as JSON strings.
 */
class BaseNavArgNavType protected constructor() : NavType<BaseNavArg?>(isNullableAllowed = false) {

    /**
     * Returns null when the key holds no string.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? = bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(json.serializersModule.serializer<BaseNavArg?>(), value)
    }

    override fun put(bundle: Bundle, key: String, navArg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(navArg))
    }

    override fun serializeAsValue(navArg: BaseNavArg?): String {
        return json.encodeToString(json.serializersModule.serializer<BaseNavArg?>(), navArg)
    }

    /**
     * Must be set before use.
     */
    lateinit var json: Json
}
